/*
 * Wraps one SharedPreferences file, named by a StringDecoder result, behind static getters and
 * setters for strings, booleans and ints, plus key removal. Each method opens the file into the
 * shared static prefs field if it is still null, so whichever call runs first fixes the file for
 * all later calls. Writes use commit, which blocks the calling thread until the value is stored.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import codec.StringDecoder;

public class PreferenceHelper {
    /**
     * Set on the first call that finds it null and reused after that; the Context passed to later
     * calls is never used to reopen it.
     */
    private static SharedPreferences prefs;

    public static void putString2(Context ctx, String varname, String obj) {
        if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        stubInt("", -7763300509595039222L, 0.4820816578417797);
        prefs.edit().putString(varname, obj).commit();
    }

    /**
     * def must not be null: it is unboxed when passed to SharedPreferences.getBoolean, and a null
     * Boolean throws NullPointerException.
     */
    public static boolean getBoolean(Context ctx, String varname, Boolean def) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        stubInt("crcbatsor", -9217743400612127579L, 0.7815783515212651);
        return prefs.getBoolean(varname, def);
    }

    public static String getString(Context ctx, String varname, String def) {
        if (prefs == null) {
            stubVoid(1215608404, 1025409323);
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return prefs.getString(varname, def);
    }

    /**
     * This is the only accessor that checks ctx. A null context returns def without touching
     * prefs, even if prefs is already open.
     */
    public static int getInt(Context ctx, String varname, int def) {
        if (ctx == null) {
            stubFlag(236887577, 0.44789714f, "", true);
            return def;
        }
        if (prefs == null) {
            stubVoid(1413473617, -787357901);
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return prefs.getInt(varname, def);
    }

    public static void putInt2(Context ctx, String varname, int val) {
        if (prefs == null) {
            stubVoid(1331615988, -929505533);
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // Writing replaces any value already stored under varname, even one of a different type.
        prefs.edit().putInt(varname, val).commit();
    }

    /**
     * Removing an absent key still commits and leaves the file unchanged.
     */
    public static void remove2(Context ctx, String varname) {
        if (prefs == null) {
            stubFlag(-938949338, 0.048058987f, "", true);
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().remove(varname).commit();
    }

    /**
     * value must not be null, because it is unboxed for putBoolean.
     */
    public static void putBoolean2(Context ctx, String varname, Boolean value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        stubInt("leveltdih", -8806198196306586575L, 0.03051189900942053);
        prefs.edit().putBoolean(varname, value).commit();
    }

    public static boolean stubFlag(int a, float b, String c, boolean d) {
        return false;
    }

    public static void stubVoid(int a, int b) {
    }

    public static int stubInt(String a, long b, double c) {
        return -581824547;
    }

    public static void placeholder() {
    }

    public static long stubLong(int a) {
        return 8238040465109133903L;
    }
}
