package kr.co.evvavel.bts35.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The rules the splash's update check and the colour wheel's favourites rest on. */
public class UtilsTest {

    @Test
    public void versionsCompareAsNumbersPartByPart() {
        // 1.2.0 is above 1.1.9 at the second part, even though 0 is less than 9 in the third part.
        assertTrue(new Version("1.2.0").compareTo(new Version("1.1.9")) > 0);
        assertTrue(new Version("1.0.0").compareTo(new Version("1.0.1")) < 0);
        assertEquals(0, new Version("1.0.0").compareTo(new Version("1.0.0")));
        assertTrue(new Version("1.0.0").equals(new Version("1.0.0")));
        // A missing part counts as 0.
        assertEquals(0, new Version("1.2").compareTo(new Version("1.2.0")));
        // equals agrees with compareTo, including a missing part counted as 0.
        assertTrue(new Version("1.2").equals(new Version("1.2.0")));
        assertTrue(new Version("1.2").compareTo(new Version("1.2.1")) < 0);
        // Parts compare as numbers, so 1.10 is above 1.9 because 10 > 9.
        assertTrue(new Version("1.10").compareTo(new Version("1.9")) > 0);
    }

    @Test
    public void emptyMeansNullEmptyTextOrEmptyList() {
        assertTrue(ObjectUtils.isEmpty(null));
        assertTrue(ObjectUtils.isEmpty(""));
        // An empty list counts as empty, like null and "".
        assertTrue(ObjectUtils.isEmpty(new ArrayList<ColorPref>()));
        assertFalse(ObjectUtils.isEmpty("id"));
        assertFalse(ObjectUtils.isEmpty(Collections.singletonList(new ColorPref(1, 0, 0, 0, 0, 0, 0))));
    }

    @Test
    public void favouritesSurviveGsonAndAreFoundBySlot() {
        // ColorPref takes the slot, red, green, blue and brightness, then the x and y of the pick.
        ArrayList<ColorPref> saved = new ArrayList<>(Arrays.asList(
                new ColorPref(1, 255, 0, 0, 120, 40, 50), new ColorPref(2, 0, 128, 255, 300, 60, 70)));
        // The list is read back through Gson, in the form it is stored.
        String json = new Gson().toJson(saved);
        ArrayList<ColorPref> read = new Gson().fromJson(json, new TypeToken<ArrayList<ColorPref>>(){}.getType());

        ColorPref second = read.get(1);
        assertEquals(Arrays.asList(2, 0, 128, 255, 300, 60, 70), Arrays.asList(second.getPickerIndex(), second.getRed(),
                second.getGreen(), second.getBlue(), second.getBrightness(), second.getSelected_x(), second.getSelected_y()));
        // A slot is found again whatever colour it now holds, so saving it replaces the entry.
        assertTrue(read.contains(new ColorPref(2, 9, 9, 9, 0, 1, 1)));
        // The same colour in slot 3 is not a match, because matching goes by slot, not colour.
        assertFalse(read.contains(new ColorPref(3, 255, 0, 0, 120, 40, 50)));
    }
}
