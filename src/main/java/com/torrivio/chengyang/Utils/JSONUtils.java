/*
 * Reads a string from an org.json object, returning the default on a null object or key, a missing
 * key, or a JSON null.
 */
package com.torrivio.chengyang.Utils;

import org.json.JSONObject;

/**
 * org.json 取值工具
 */
public class JSONUtils {

    /**
     * 取key对应的字符串，json为空、没有该key或值为null时返回defaultValue
     */
    public static String getString(JSONObject json, String key, String defaultValue) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return defaultValue;
        }
        return json.optString(key, defaultValue);
    }
}
