/*
 * Static helpers over two private SharedPreferences files. "KOBELCO" holds general values of
 * several types, and "KOBELCO_FCM" holds strings used only by the Fcm methods. Every write opens
 * its own editor and calls commit, which writes synchronously on the calling thread, so the value
 * is stored before the method returns. Reads return the given default when a key is absent.
 */
package com.galretix.kobelco.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreference {

    private static SharedPreferences getSharedPreferences(
            Context context) {
        return context.getSharedPreferences("KOBELCO", Context.MODE_PRIVATE);
    }


    private static SharedPreferences getFcmSharedPreferences(
            Context context) {
        // Kept in a separate file, so clearAllPreferences and remove leave these values untouched.
        return context.getSharedPreferences("KOBELCO_FCM", Context.MODE_PRIVATE);
    }

    public static boolean checkKeyExist(String key, Context context) {
        // Looks only in the general file; keys written with putFcmString are not found here.
        return getSharedPreferences(context).contains(key);
    }

    public static void putString(String key, String value, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null value behaves like remove for this key.
        editor.putString(key, value);
        editor.commit();
    }

    public static void putFcmString(String key, String value, Context context) {
        SharedPreferences sharedPreferences = getFcmSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putInt(String key, int value, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putFloat(String key, float value,
                                Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value,
                                  Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void clearAllPreferences(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // Clears only the general file; FCM strings survive.
        sharedPreferences.edit().clear().commit();
    }

    public static void remove(String name, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(name);
        editor.commit();
    }

    public static String getString(String key, String def, Context context) {
        // On any exception, such as a null context or a key stored with another type, the default
        // is returned. The other getters do not catch, so a type mismatch there throws
        // ClassCastException.
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            return sharedPreferences.getString(key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static String getFcmString(String key, String def, Context context) {
        SharedPreferences sharedPreferences = getFcmSharedPreferences(context);
        return sharedPreferences.getString(key, def);
    }


    public static int getInt(String key, int def, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getInt(key, def);
    }

    public static long getLong(String key, long def, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getLong(key, def);
    }

    public static float getFloat(String key, float def, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getFloat(key, def);
    }

    public static boolean getBoolean(String key, boolean def, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getBoolean(key, def);
    }

}
