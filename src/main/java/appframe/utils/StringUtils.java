/*
 * Regex checks for password, SMS code and mobile-number input, plus a helper that colors part of a
 * text. Each check returns false for null or empty input before matching.
 */
package appframe.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串校验与格式化
 */
public class StringUtils {

    /**
     * 密码：6-16位字母或数字
     */
    public static boolean isPwd(String pwd) {
        // Only ASCII letters and digits count: "abc123" passes, while "abc12" (5 characters) and
        // "abc-123" fail.
        return !TextUtils.isEmpty(pwd) && pwd.matches("^[A-Za-z0-9]{6,16}$");
    }

    /**
     * 短信验证码：4-6位数字
     */
    public static boolean isVerifyCode(String code) {
        return !TextUtils.isEmpty(code) && code.matches("^\\d{4,6}$");
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isMobileNum(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1\\d{10}$");
    }

    /**
     * 将text中[start, end)的文字设为color颜色
     */
    public static CharSequence getHighLightText(String text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // Needs 0 ≤ start ≤ end ≤ text length, else setSpan throws; for "abcdef" with 0 and 3,
        // "abc" is colored.
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
