/*
 * Static helpers over one private SharedPreferences file. Every write goes through commit, so it
 * finishes on the calling thread. Every getter returns a fixed default when the key is missing.
 * Integer lists are kept as comma-joined strings.
 */
package kr.co.evvavel.bts35.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 기본 Preference 사용 클래스
 */
public class PreferenceManager {
    /**
     * Every helper reads and writes this one file, so renaming it leaves values saved earlier out
     * of reach.
     */
    public static final String PREFERENCES_NAME = "rebuild_preference";
    private static final String DEFAULT_VALUE_STRING = "";
    private static final boolean DEFAULT_VALUE_BOOLEAN = false;
    /**
     * Missing numeric keys read as -1, so a stored -1 and an absent key look the same to callers.
     */
    private static final int DEFAULT_VALUE_INT = -1;
    private static final long DEFAULT_VALUE_LONG = -1L;
    private static final float DEFAULT_VALUE_FLOAT = -1F;


    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit blocks until the value is written. Its success flag is not checked here or in the
        // other writers.
        editor.commit();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void setFloat(Context context, String key, float value) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences prefs = getPreferences(context);
        // Returns "" when the key was never stored.
        String value = prefs.getString(key, DEFAULT_VALUE_STRING);
        return value;
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences prefs = getPreferences(context);
        boolean value = prefs.getBoolean(key, DEFAULT_VALUE_BOOLEAN);
        return value;
    }

    public static int getInt(Context context, String key) {
        SharedPreferences prefs = getPreferences(context);
        int value = prefs.getInt(key, DEFAULT_VALUE_INT);
        return value;
    }

    public static long getLong(Context context, String key) {
        SharedPreferences prefs = getPreferences(context);
        long value = prefs.getLong(key, DEFAULT_VALUE_LONG);
        return value;
    }

    public static float getFloat(Context context, String key) {
        SharedPreferences prefs = getPreferences(context);
        float value = prefs.getFloat(key, DEFAULT_VALUE_FLOAT);
        return value;
    }

    public static void removeKey(Context context, String key) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every key in this file, including values such as the stored ticket and language.
     */
    public static void clear(Context context) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Each value is followed by a comma, so [3, 5] is stored as "3,5,", and an empty list is
     * stored as "".
     */
    public static void saveIntListPrefs(Context context, String strKey, List<Integer> array) {
        String temp = "";
        for (Integer val : array) {
            temp = temp + val + ",";
        }
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(strKey, temp);
        editor.commit();

    }

    public static ArrayList<Integer> readIntArrayPrefs(Context context, String strKey) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        String temp = prefs.getString(strKey, "");
        // StringTokenizer skips empty tokens, so the trailing comma adds nothing, and "3,5," reads
        // back as [3, 5]. A missing key gives an empty list. A token that is not an integer makes
        // parseInt throw NumberFormatException.
        StringTokenizer st = new StringTokenizer(temp, ",");
        ArrayList<Integer> tempArray = new ArrayList<>();
        while (st.hasMoreTokens()) {
            tempArray.add(Integer.parseInt(st.nextToken()));
        }
        return tempArray;
    }



}
