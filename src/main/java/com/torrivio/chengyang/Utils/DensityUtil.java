/*
 * Converts dp to pixels using the screen density, adding 0.5 so the truncating cast rounds to
 * nearest.
 */
package com.torrivio.chengyang.Utils;

import android.content.Context;

/**
 * 单位转换
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
