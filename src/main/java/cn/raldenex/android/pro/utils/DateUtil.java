/*
 * Parses and formats date strings, building a new SimpleDateFormat on every call. It also builds
 * schedule labels and relative "time ago" text, and orders Date objects as a Comparator. Parsers
 * log failures instead of throwing and return a fallback: epochDate for most, the current time for
 * parseDateLoose and 0 for parseGmt8Millis. Every pattern except the one in parseGmt8Millis uses
 * the device's default time zone.
 */
package cn.raldenex.android.pro.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 功能：日期计算
 */
public class DateUtil
        implements Comparator<Object> {

    public static String formatTime(Date date) {

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return formatter.format(date);
    }

    public static Date parseDateTime(String dateTimeString) {
        // Returned when parsing fails. The pattern needs seconds, so a value that has only hours
        // and minutes fails here.
        Date time = epochDate();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            time = formatter.parse(dateTimeString);
        } catch (ParseException e) {
            Logger.logError(e);
        }
        return time;
    }

    public static Date parseDateMinute(String dateTimeString) {
        Date time = epochDate();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            time = formatter.parse(dateTimeString);
        } catch (ParseException e) {
            Logger.logError(e);
        }
        return time;
    }

    /**
     * M-d格式
     */
    public static String formatMonthDay(Date date) {

        SimpleDateFormat formatter = new SimpleDateFormat("M-d", Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * 1900年1月1日
     */
    public static Date epochDate() {
        // Takes local midnight of the fixed base date and adds the zone's offset at that instant.
        // In a zone at a fixed +8 hours, local midnight falls 8 hours before UTC midnight, so
        // adding 28,800,000 ms lands exactly on UTC midnight.
        long dateMilliseconds = parseDateLoose("1900-01-01").getTime();

        // Get the timezone offset for the date you are converting.
        int timezoneOffset = TimeZone.getDefault().getOffset(dateMilliseconds);

        return new Date(dateMilliseconds + timezoneOffset);
    }

    /**
     * 格式："yyyy-M-d" 例如：1900-1-1
     */
    public static Date parseDateLoose(String dateString) {
        // Unlike the other parsers, a failure here returns the current time, not epochDate.
        Date result = new Date();
        // Single M and d still accept zero-padded numbers, so padded and unpadded months and days
        // both parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
        try {
            result = formatter.parse(dateString);
        } catch (ParseException e) {
            Logger.logError(e);
        }
        return result;
    }

    public static Date parseDate(String dateString) {
        Date result = epochDate();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            result = formatter.parse(dateString);
        } catch (ParseException e) {
            Logger.logError(e);
        }
        return result;
    }

    @SuppressWarnings ("Duplicates")
    public static long parseGmt8Millis(String dateString) {
        // "2015-10-19 07:33:42"
        long millis = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // The zone is fixed at GMT+8 whatever the device uses, so a time of 08:00:00 yields
            // the millisecond count for 00:00:00 UTC on the same day.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            Date date = sdf.parse(dateString);
            millis = date.getTime();
        } catch (Exception e) {
            // Catches every Exception, not just ParseException, so any failure is logged and the
            // method returns 0.
            Logger.logError(e);
        }
        return millis;
    }

    /**
     * Compares two dates
     */
    @Override
    public int compare(Object o1, Object o2) {

        // An argument that is not a Date throws ClassCastException.
        return ((Date) o1).compareTo((Date) o2);
    }

    // 常量 -----------------------------------------
    public static String[] weekdayNames = {"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Builds "M-d weekday HH:mm-HH:mm". The start string must include seconds and the end string
     * is read only to minutes; the day comes from the text before the first space of the start
     * string. If the start has month 03, day 05 and time 09:00:00 and the end time is 10:30, the
     * result is 3-5, that day's weekday, then 09:00-10:30.
     */
    public static String formatSchedule(String startTimeStr, String endTimeStr) {
        Date startTime = DateUtil.parseDateTime(startTimeStr);
        Date endTime = DateUtil.parseDateMinute(endTimeStr);
        Date day = DateUtil.parseDate(startTimeStr.split(" ")[0]);

        return DateUtil.formatMonthDay(day)
                + " "
                + DateUtil.weekdayName(day)
                + " "
                + DateUtil.formatTime(startTime)
                + "-"
                + DateUtil.formatTime(endTime);
    }


    public static String weekdayName(Date date) {
        // 从日期获得对应的星期
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        cal.setTime(date); // 设置当前日期
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives indices 0
        // to 6 into weekDays.
        int dayIndex = cal.get(Calendar.DAY_OF_WEEK) - 1; // 获得当前日期是一个星期的第几天
        if (dayIndex < 0) {
            dayIndex = 0;
        }
        return weekDays[dayIndex];
    }


    /**
     * 格式化时间，相对于当前时间已经逝去的时间 (时间戳，秒为单位)
     * 如果时间戳小于1分钟，显示：刚刚
     * 如果时间戳大于1分钟小于1小时，显示 ： "时间戳/60" 分钟前
     * 如果时间戳大于一小时小于1天，显示 ： "时间戳/60/60" 小时前
     * 如果时间戳大于1天小于30天，显示 ： ("时间戳/60/60/24" 天前
     * 如果时间戳大于1个月小于12个月，显示 ： "时间戳/60/60/24/30" 个月前
     * 显示 ： “时间戳/60/60/24/30/12” 年前
     */
    public static String formatRelativeTime(long time) {
        // A timestamp in the future gives a negative value that matches no range, so the final
        // else returns the just-now text.
        long elapsedSeconds = System.currentTimeMillis() / 1000 - time;
        if (elapsedSeconds < 60 && elapsedSeconds >= 0) {
            return "刚刚";
        } else if (elapsedSeconds >= 60 && elapsedSeconds < 3600) {
            return elapsedSeconds / 60 + "分钟前";
        } else if (elapsedSeconds >= 3600 && elapsedSeconds < 3600 * 24) {
            // Integer division truncates, so 7,199 seconds elapsed shows as 1 hour.
            return elapsedSeconds / 3600 + "小时前";
        } else if (elapsedSeconds >= 3600 * 24 && elapsedSeconds < 3600 * 24 * 30) {
            return elapsedSeconds / 3600 / 24 + "天前";
        } else if (elapsedSeconds >= 3600 * 24 * 30 && elapsedSeconds < 3600 * 24 * 30 * 12) {
            // A month counts as 30 days and a year as 12 such months, 360 days; 3600*24*30*12 is
            // 31,104,000, which fits in an int.
            return elapsedSeconds / 3600 / 24 / 30 + "个月前";
        } else if (elapsedSeconds >= 3600 * 24 * 30 * 12) {
            return elapsedSeconds / 3600 / 24 / 30 / 12 + "年前";
        } else {
            return "刚刚";
        }
    }

    public static String formatMonthDayFromDate( String date ) {
        String[] parts = date.split( "-" );
        // parseInt drops leading zeros, so month 03 and day 05 become "3-5". Fewer than three
        // parts, or a non-numeric part, makes this throw.
        return Integer.parseInt( parts[ 1 ] ) + "-" + Integer.parseInt( parts[ 2 ] );
    }

    /**
     * 小数的格式
     */
    public static String formatDecimal(String string) {
        // DecimalFormat rounds half-even, so 3.14 gives 3.1, 3.25 gives 3.2 and 2 gives 2.0. A
        // non-numeric string makes BigDecimal throw NumberFormatException.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化小数
        return decimalFormat.format(new BigDecimal(string));
    }
}
