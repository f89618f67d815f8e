package com.example.baseinstallation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.baseinstallation.common.Constant;

/**
 * The app's one key/value store (preferences file Constant.SP_NAME). Each value keeps its Java
 * type: saveData stores by the type of the value (String, Integer, Boolean, Float, Long) and
 * getData reads with the type of the default, returning the default when the key is absent.
 * The forms without a Context use the application Context given once to init.
 */
public class SharedPreferencesUtil {

    /**
     * Application Context given to init; also used by TipsToast.gank(String) and
     * FileUtil.getInstallIntent(File).
     */
    static Context sAppContext;

    /**
     * Called once by the application class before any context-free call.
     */
    public static void init(Context context) {
        sAppContext = context.getApplicationContext();
    }

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(String key, Object data) {
        saveData(sAppContext, key, data);
    }

    public static Object getData(String key, Object defValue) {
        return getData(sAppContext, key, defValue);
    }

    public static void saveData(Context context, String key, Object data) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data == null) {
            editor.remove(key);
        } else {
            editor.putString(key, data.toString());
        }
        editor.apply();
    }

    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = getSp(context);
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        }
        Object value = sp.getAll().get(key);
        return value != null ? value : defValue;
    }

    /**
     * Removes every key (logout).
     */
    public static void clear(Context context) {
        getSp(context).edit().clear().apply();
    }
}
