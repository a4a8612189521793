package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装（用户信息、设备设置、网络模式等）
 */
public class PreferenceHelper {

    private static final String PREFS_NAME = "ad_prefs";

    public SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 系统按名称缓存 SharedPreferences，这里每次只包一层，不保存旧的 Context
     */
    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
