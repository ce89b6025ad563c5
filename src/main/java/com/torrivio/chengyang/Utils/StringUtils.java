/*
 * Blank check that trims first, so "  " counts as empty.
 */
package com.torrivio.chengyang.Utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、空串或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
