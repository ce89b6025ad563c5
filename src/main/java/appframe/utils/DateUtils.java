/*
 * Date helpers built on Calendar and SimpleDateFormat: yyyy-MM-dd strings offset from today, the
 * Chinese weekday name for such a string, and the current time as HH:mm. All values use the
 * device's default time zone.
 */
package appframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，日期格式 yyyy-MM-dd
 */
public class DateUtils {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 今天
     */
    public static String getCurrentDate() {
        return getCurrentDate(0);
    }

    /**
     * 今天加上days天
     */
    public static String getCurrentDate(int days) {
        // Calendar.add rolls over month and year, so adding 1 on a month's last day yields the
        // first of the next month; negative days go backwards.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 今天加上days天
     */
    public static String addDay(int days) {
        return getCurrentDate(days);
    }

    /**
     * 日期(yyyy-MM-dd)是星期几
     */
    public static String getWeek(String date) {
        try {
            // A fresh formatter per call avoids sharing one, since SimpleDateFormat instances are
            // not thread-safe.
            Date d = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKS
            // starting at 星期日; unparsable input returns "".
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 当前时间 HH:mm
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }
}
