/*
 * Validates and formats user-facing strings: regex checks for phone numbers, verification codes,
 * passwords and ID numbers, an MD5 hex digest, masking of a string's middle, HTML-to-text
 * conversion and coloured spans. Each validator returns false on null instead of throwing, and the
 * patterns are compiled once as static fields.
 */
package appnetframe.utils;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * 字符串校验与格式化
 */
public class StringUtils {

    /**
     * Eleven digits starting with 1 and then 3-9, so "13812345678" matches and "12812345678" does
     * not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Four to six digits only: "12345" passes, while "123" and "12a4" fail.
     */
    private static final Pattern VERIFY_CODE = Pattern.compile("^\\d{4,6}$");
    /*密码须为6-16位字母或数字*/
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /*15位或18位身份证号（末位可为X）*/
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    /**
     * MD5 摘要（32位小写十六进制）
     */
    public static String getEncryStr(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff makes the byte unsigned before formatting, so -1 becomes "ff";
                // each byte yields exactly two hex characters, 32 in total.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // If the MD5 algorithm is unavailable, the input is returned unchanged.
            return str;
        }
    }

    public static boolean isMobileNum(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isVerifyCode(String code) {
        return code != null && VERIFY_CODE.matcher(code).matches();
    }

    public static boolean isPwd(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    public static boolean isIdCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }

    /**
     * null、空串或只有空白字符时为 true
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs == null) {
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * null 转为 ""
     */
    public static String isEmptyString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 保留前 head 位和后 tail 位，中间用 * 代替，如 hideMiddleString("370102199001011234", 4, 4)
     * 得到 "3701**********1234"
     */
    public static String hideMiddleString(String str, int head, int tail) {
        // When the string is no longer than head + tail there is nothing to hide, so it comes back
        // as is; length 8 with 4 and 4 is unchanged.
        if (str == null || str.length() <= head + tail) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, head));
        // One star per hidden character: for length 18 with head 4 and tail 4, i runs from 4 to
        // 13, giving 10 stars.
        for (int i = head; i < str.length() - tail; i++) {
            sb.append('*');
        }
        sb.append(str.substring(str.length() - tail));
        return sb.toString();
    }

    /**
     * 把 html 富文本转为可显示的文字
     */
    public static CharSequence getCharSequenceByRichText(String richText) {
        if (richText == null) {
            return "";
        }
        // The flagged overload exists from API 24; older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(richText, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(richText);
    }

    /**
     * 文字 [start, end) 区间用 color 着色
     */
    public static CharSequence getHighLightText(String text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within the text, or setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
