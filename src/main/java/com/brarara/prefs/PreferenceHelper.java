/*
 * Reads and writes string values in the private preferences file brarara_app_pref, using the
 * Context passed to each call rather than the stored one.
 */
package com.brarara.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private Context context;
    public PreferenceHelper(Context context) {

        this.context = context;
    }


    public String readPreference(String key, Context context, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("brarara_app_pref", Context.MODE_PRIVATE);
        // A null key throws NullPointerException here, before the lookup.
        key = key.trim();
        return sharedPreferences.getString(key, defaultValue);
    }

    public void writePreference(String key, String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("brarara_app_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply updates memory at once and writes to disk in the background, so no success result
        // comes back.
        editor.apply();
    }
}
