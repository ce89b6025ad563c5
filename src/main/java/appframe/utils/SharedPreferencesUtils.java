/*
 * Lazily created, process-wide holder of the private preferences file appframe_pref; clear wipes
 * every key in it.
 */
package appframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * appframe的SharedPreferences存储
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "appframe_pref";
    private static SharedPreferencesUtils instance;
    private final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context) {
        // Uses the application context, so the singleton does not keep the caller's Activity
        // alive; the first context passed decides, and later ones are ignored.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtils(context);
        }
        return instance;
    }

    /**
     * 清空保存的数据（退出登录）
     */
    public void clear() {
        // commit writes synchronously and blocks the calling thread until the file is saved.
        preferences.edit().clear().commit();
    }
}
