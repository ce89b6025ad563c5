/*
 * Wraps one SharedPreferences file, reading straight from it and batching writes in a single
 * lazily created Editor. The put and remove methods queue changes and return this for chaining.
 * Nothing reaches storage until commit() runs, which writes synchronously and returns whether it
 * succeeded.
 */
package appnetframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：getInstance(Context) 用默认文件，getInstance(Context, name) 用指定文件；
 * put/remove 可链式调用，最后 commit() 写入。
 */
public class SharedPreferencesUtils {

    private final SharedPreferences preferences;
    /**
     * Created on the first write and kept afterwards, so puts made after a commit reuse the same
     * editor.
     */
    private SharedPreferences.Editor editor;

    private SharedPreferencesUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedPreferencesUtils getInstance(Context context) {
        // Uses the name "<package>_preferences", the same file that the platform's default shared
        // preferences use.
        return getInstance(context, context.getPackageName() + "_preferences");
    }

    public static SharedPreferencesUtils getInstance(Context context, String name) {
        // Goes through the application context so the wrapper does not hold an Activity; each call
        // builds a new wrapper with its own pending edits.
        return new SharedPreferencesUtils(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public SharedPreferencesUtils putString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public SharedPreferencesUtils putInt(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    public SharedPreferencesUtils putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
        return this;
    }

    public SharedPreferencesUtils remove(String key) {
        editor().remove(key);
        return this;
    }

    public boolean commit() {
        return editor().commit();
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
}
