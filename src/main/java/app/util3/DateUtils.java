/*
 * Date and time helpers built on Calendar and SimpleDateFormat: truncating timestamps to local
 * midnight, comparing and counting calendar days, parsing and formatting fixed patterns, and
 * reading year, month and weekday. Every method is static and builds its own Calendar or format,
 * so calls share no state. isAtLeastOneDayApart is the only one that calls another method here,
 * truncateToDay. Most methods use the device default time zone, while parseUtcTimestamp pins UTC
 * and formatDateTimeGmt8 pins GMT+08.
 */
package app.util3;

import app.util3.DebugLog;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.core.util.Pair;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * 日期时间工具：格式化、解析、差值、时间戳互转等。
 */
@SuppressLint({"SimpleDateFormat"})
public final class DateUtils {

    /** 将时间戳截断到当日 0 点（毫秒）。 */
    public static long truncateToDay(long millis) {
        // Calendar.getInstance uses the default time zone, so the result is local midnight, not
        // UTC midnight.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** 两个时间戳（毫秒）是否至少相差 1 天（按日截断比较）。 */
    public static boolean isAtLeastOneDayApart(long startTime, long endTime) {
        // Both ends are truncated first, so 23:59 and 00:01 of the next day count as apart, two
        // times on the same day do not, and an endTime on an earlier day gives false.
        long startDay = truncateToDay(startTime);
        long endDay = truncateToDay(endTime);
        return endDay > startDay;
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss" 为 UTC 毫秒时间戳；空串返回 0，解析失败返回当前时间。
     */
    public static long parseUtcTimestamp(String time) {
        long timestamp = 0L;
        if (TextUtils.isEmpty(time)) {
            return timestamp;
        }
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The input is read as UTC wall time, so "2020-01-01 00:00:00" gives 1577836800000
            // whatever the device zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(time);
            return date.getTime();
        } catch (Exception e) {
            // A malformed string is logged and replaced by the current time, unlike empty or null
            // input, which gives 0.
            DebugLog.logException("dev", "convertToTimestamp error = " + time, e);
            return System.currentTimeMillis();
        }
    }

    /** 解析 "yyyyMMdd" 为毫秒时间戳，抛出 ParseException。 */
    public static long parseCompactDate(String dateStr) throws ParseException {
        // Uses the default time zone and lenient parsing, and lets ParseException reach the
        // caller.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = sdf.parse(dateStr);
        return date.getTime();
    }

    /** 两个时间戳之间的天数差（含年跨）。 */
    public static int daysBetween(long smallDate, long bigDate) {
        Calendar smallCalendar = Calendar.getInstance();
        smallCalendar.setTimeInMillis(smallDate);
        Calendar bigCalendar = Calendar.getInstance();
        bigCalendar.setTimeInMillis(bigDate);
        int smallDayOfYear = smallCalendar.get(Calendar.DAY_OF_YEAR);
        int bigDayOfYear = bigCalendar.get(Calendar.DAY_OF_YEAR);
        int smallYear = smallCalendar.get(Calendar.YEAR);
        int bigYear = bigCalendar.get(Calendar.YEAR);
        // Within one year the day-of-year values are subtracted directly; across years the full
        // length of each year from smallYear up to but not including bigYear is added first.
        if (smallYear == bigYear) {
            return bigDayOfYear - smallDayOfYear;
        }
        int days = 0;
        while (smallYear < bigYear) {
            // Gregorian leap-year rule: 2000 and 2024 add 366 days, while 1900 and 2023 add 365.
            if (smallYear % 4 == 0 && smallYear % 100 != 0 || smallYear % 400 == 0) {
                days += 366;
            } else {
                days += 365;
            }
            smallYear++;
        }
        // Example: Dec 31 2023 (day 365) to Jan 1 2024 (day 1): 2023 adds 365, then 365 + 1 - 365
        // = 1.
        return days + bigDayOfYear - smallDayOfYear;
    }

    /** 当天的日期字符串，格式 "yyyy_MM_dd"。 */
    public static String getTodayString() {
        return new SimpleDateFormat("yyyy_MM_dd").format(new Date());
    }

    /** 格式化为 "yyyy-MM-dd HH:mm:ss"（GMT+08）。 */
    public static String formatDateTimeGmt8(long timestamp) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date(timestamp));
    }

    /** 获取时间戳的年月：返回 Android Pair&lt;Integer,Integer&gt; 第一个为年第二个为月（0~11）。 */
    public static Pair<Integer, Integer> getYearMonth(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Calendar.MONTH is zero-based, so March yields 2.
        return new Pair<>(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    /** 时间戳转周几的索引：1=周一...7=周日。 */
    public static int getWeekdayIndex(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int dayForWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 = Sunday to 7 = Saturday; Sunday maps to 7 and the rest shift
        // down by one, so Monday (2) becomes 1.
        return dayForWeek == 1 ? 7 : dayForWeek - 1;
    }

    /** 无夏令时的 SimpleTimeZone（使用默认时区 rawOffset）。 */
    public static SimpleTimeZone getNoDstTimeZone() {
        // Only the raw offset is kept, so daylight saving is dropped and a zone at UTC+1 with
        // summer time stays at +1 hour all year.
        return new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), "NO_DST");
    }

    /** 格式化 "yyyyMMdd"。 */
    public static String formatCompactDate(long timestamp) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp));
    }

    /**
     * 按默认时区 rawOffset 取该时间戳所在的 24 小时段起点：减去 (时间戳 + 偏移) 对 24 小时取模的余数。
     */
    public static long startOfDayByOffset(long timestamp) {
        long offset = TimeZone.getDefault().getRawOffset();
        // Adding the offset turns the instant into local wall-clock millis, and the remainder is
        // the time since local midnight. Example: with an offset of 28,800,000 and a timestamp of
        // 3,600,000, (28,800,000 + 3,600,000) % 86,400,000 = 32,400,000. The result is
        // -28,800,000, which is 00:00 local.
        return timestamp - ((offset + timestamp) % (24L * 60L * 60L * 1000L));
    }
}
