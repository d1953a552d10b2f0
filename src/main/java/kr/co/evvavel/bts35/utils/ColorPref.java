package kr.co.evvavel.bts35.utils;

/**
 * One favourite colour slot of the colour wheel, stored with Gson under the preference
 * "ColorPref". pickerIndex (1 to 3) names the slot; brightness is the brightness slider's
 * selector x, and selected_x / selected_y the wheel's selector point.
 */
public class ColorPref {
    private int pickerIndex;
    private int red;
    private int green;
    private int blue;
    private int brightness;
    private int selected_x;
    private int selected_y;

    /**
     * Values are stored as given; nothing checks that pickerIndex is 1 to 3 or that the colour
     * parts lie within 0 to 255.
     */
    public ColorPref(int pickerIndex, int red, int green, int blue, int brightness, int selected_x, int selected_y) {
        this.pickerIndex = pickerIndex;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.brightness = brightness;
        this.selected_x = selected_x;
        this.selected_y = selected_y;
    }

    public int getPickerIndex() {
        return pickerIndex;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getSelected_x() {
        return selected_x;
    }

    public int getSelected_y() {
        return selected_y;
    }

    /**
     * Two entries are the same slot when their pickerIndex matches, so contains finds a slot's
     * entry whatever colour it holds.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ColorPref && pickerIndex == ((ColorPref) o).pickerIndex;
    }

    @Override
    public int hashCode() {
        // Only pickerIndex is hashed, as equals compares only it, so a hashed set holds at most
        // one entry per slot.
        return pickerIndex;
    }
}
