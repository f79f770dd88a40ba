/*
 * Gives the app one shared SharedPreferences store through a lazily created singleton.
 * initPreferenceManger builds it once from the application context, and getPreferenceManger
 * returns that instance, or null before the first init. Reads return null or false for absent
 * keys, and writes are applied asynchronously.
 */
package com.dorrovik.bottomnavigation.apputil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the app's SharedPreferences. {@link #initPreferenceManger(Context)} must run first, in the
 * Application.
 */
public class PreferenceManger {

    private static final String PREF_NAME = "bottomnavigation_pref";
    private static PreferenceManger mInstance;
    private final SharedPreferences mPreferences;

    private PreferenceManger(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void initPreferenceManger(Context context) {
        if (mInstance == null) {
            // Using the application context keeps the singleton from holding on to an activity.
            mInstance = new PreferenceManger(context.getApplicationContext());
        }
    }

    public static PreferenceManger getPreferenceManger() {
        return mInstance;
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void setString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes the user's values. The FCM token belongs to the device, so it is kept.
     */
    public void clearSession() {
        String token = getString(PrefKeys.FCMTOKEN);
        // The token is read before clearing and put back in the same edit. If no token was stored,
        // putting null leaves the key absent.
        mPreferences.edit().clear().putString(PrefKeys.FCMTOKEN, token).apply();
    }
}
