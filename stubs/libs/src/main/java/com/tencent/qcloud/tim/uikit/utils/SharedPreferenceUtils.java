// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): stores a list as JSON in SharedPreferences.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.List;

public class SharedPreferenceUtils {
    public static <T> void putListData(SharedPreferences preferences, String key, List<T> list) {
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }

    /** The stored list, or an empty one when nothing is stored under the key. */
    public static <T> LinkedList<T> getListData(SharedPreferences preferences, String key, Class<T> cls) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return new LinkedList<>();
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(LinkedList.class, cls).getType());
    }
}
