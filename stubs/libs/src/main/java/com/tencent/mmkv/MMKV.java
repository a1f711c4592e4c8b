// Stand-in for MMKV (com.tencent.mmkv): each ID is the app's SharedPreferences file of that name,
// written at once, so values persist like MMKV's.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("call MMKV.initialize first");
        }
        return new MMKV(appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * This commits at once and returns an editor of the backing preferences, where MMKV returns
     * itself; putBoolean does the same.
     */
    public SharedPreferences.Editor putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit().putString(key, value);
        editor.commit();
        return editor;
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(key, value);
        editor.commit();
        return editor;
    }
}
