/*
 * Stores string and boolean values in one private SharedPreferences file named by spName. init
 * must run before any getter or setter, because prefs stays null until then.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public static String spName = "sp_utils";

    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string.
        return prefs.getString(key, "");
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean value) {
        return prefs.getBoolean(key, value);
    }
}
