/*
 * Validates push tags and aliases: null or empty fails, and otherwise every character must be in
 * the allowed set.
 */
package com.torrivio.chengyang.jpush;

import java.util.regex.Pattern;

/**
 * JPush 工具
 */
public class ExampleUtil {
    // 有效的标签/别名：字母、数字、下划线、汉字及 @!#$&*+=.|
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_@!#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
