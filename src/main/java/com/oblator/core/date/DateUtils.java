package com.oblator.core.date;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <b>日期操作类</b>
 * <p>
 */
public class DateUtils extends ToolMethods{

    /**
     * 获取当前日期
     *
     * @return String
     */
    public static String now() {
        // The month helper with a null shift adds zero months, so this is the current moment in
        // the default yyyy-MM-dd HH:mm:ss layout.
        return monthToStrCalendar(null, null, null, null);
    }

    /**
     * 获取格式化的当前日期
     *
     * @param pattern 指定格式
     * @return String
     */
    public static String now(String pattern) {
        // The pattern only shapes the output string; the moment itself is not shifted.
        return monthToStrCalendar(null, null, null, pattern);
    }

    /**
     * 获取当前日期Date
     *
     * @return Date
     */
    public static Date nowToDate() {
        // With a null shift and no input date, the result is the current moment with no fields cut
        // off.
        return monthToDateCalendar(null, null, null, null);
    }

    /**
     * 获取格式化的当前日期Date
     *
     * @param pattern 指定格式
     * @return Date
     */
    public static Date nowToDate(String pattern) {
        return monthToDateCalendar(null, null, null, pattern);
    }

    /**
     * 时间加len年
     *
     * @param len 加几年?
     * @return String
     */
    public static String yearMove(int len) {
        // The int is boxed to Integer for the helper; a negative len moves back in time.
        return yearToStrCalendar(null, null, len, null);
    }

    /**
     * 时间加len年
     *
     * @param len     加几年?
     * @param pattern 指定格式
     * @return String
     */
    public static String yearMove(int len, String pattern) {
        return yearToStrCalendar(null, null, len, pattern);
    }

    /**
     * 时间加len年
     *
     * @param date 时间字符串数据
     * @param len  加几年?
     * @return String
     */
    public static String yearMove(String date, int len) {
        // The string is read with the default yyyy-MM-dd HH:mm:ss layout, so a date-only string
        // does not parse and throws IllegalArgumentException.
        return yearToStrCalendar(null, date, len, null);
    }

    /**
     * 时间加len年
     *
     * @param date    时间字符串数据
     * @param len     加几年?
     * @param pattern 指定格式
     * @return String
     */
    public static String yearMove(String date, int len, String pattern) {
        // The same pattern both reads the input string and formats the result, so the input must
        // already be in that layout.
        return yearToStrCalendar(null, date, len, pattern);
    }

    /**
     * 时间加len年
     *
     * @param date 时间对象
     * @param len  加几年?
     * @return String
     */
    public static String yearMove(Date date, int len) {
        // Only the Date branch is taken because the string argument is null; these overloads never
        // pass both.
        return yearToStrCalendar(date, null, len, null);
    }

    /**
     * 时间加len年
     *
     * @param date    时间对象
     * @param len     加几年?
     * @param pattern 指定格式
     * @return String
     */
    public static String yearMove(Date date, int len, String pattern) {
        return yearToStrCalendar(date, null, len, pattern);
    }

    /**
     * 时间加len年
     *
     * @param len 加几年?
     * @return Date
     */
    public static Date yearMoveToDate(int len) {
        // Returns a Date, so no layout is applied to the result; only the year field moves.
        return yearToDateCalendar(null, null, len, null);
    }

    /**
     * 时间加len年
     *
     * @param len     加几年?
     * @param pattern 指定格式
     * @return Date
     */
    public static Date yearMoveToDate(int len, String pattern) {
        return yearToDateCalendar(null, null, len, pattern);
    }

    /**
     * 时间加len年
     *
     * @param date 时间字符串数据
     * @param len  加几年?
     * @return Date
     */
    public static Date yearMoveToDate(String date, int len) {
        return yearToDateCalendar(null, date, len, null);
    }

    /**
     * 时间加len年
     *
     * @param date    时间字符串数据
     * @param len     加几年?
     * @param pattern 指定格式
     * @return Date
     */
    public static Date yearMoveToDate(String date, int len, String pattern) {
        return yearToDateCalendar(null, date, len, pattern);
    }

    /**
     * 时间加len年
     *
     * @param date 时间对象
     * @param len  加几年?
     * @return Date
     */
    public static Date yearMoveToDate(Date date, int len) {
        return yearToDateCalendar(date, null, len, null);
    }

    /**
     * 时间加len年
     *
     * @param date    时间对象
     * @param len     加几年?
     * @param pattern 指定格式
     * @return Date
     */
    public static Date yearMoveToDate(Date date, int len, String pattern) {
        return yearToDateCalendar(date, null, len, pattern);
    }

    /**
     * 获取当前日期上一年
     *
     * @return String
     */
    public static String lastYear() {
        // Calendar clamps the day: moving back one year from day 29 of February lands on day 28.
        return yearToStrCalendar(null, null, -1, null);
    }

    /**
     * 获取当前日期上一年
     *
     * @param pattern 指定格式
     * @return String
     */
    public static String lastYear(String pattern) {
        return yearToStrCalendar(null, null, -1, pattern);
    }

    /**
     * 获取当前日期上一年
     *
     * @return Date
     */
    public static Date lastYearToDate() {
        return yearToDateCalendar(null, null, -1, null);
    }

    /**
     * 获取当前日期上一年
     *
     * @param pattern 指定格式
     * @return Date
     */
    public static Date lastYearToDate(String pattern) {
        return yearToDateCalendar(null, null, -1, pattern);
    }

    /**
     * 获取当前日期下一年
     *
     * @return String
     */
    public static String nextYear() {
        return yearToStrCalendar(null, null, 1, null);
    }

    /**
     * 获取当前日期下一年
     *
     * @param pattern 指定格式
     * @return String
     */
    public static String nextYear(String pattern) {
        return yearToStrCalendar(null, null, 1, pattern);
    }

    /**
     * 获取当前日期下一年(年)
     *
     * @return Date
     */
    public static Date nextYearToDate() {
        return yearToDateCalendar(null, null, 1, null);
    }

    /**
     * 获取当前日期下一年
     *
     * @param pattern 指定格式
     * @return Date
     */
    public static Date nextYearToDate(String pattern) {
        return yearToDateCalendar(null, null, 1, pattern);
    }

    /**
     * 日期加len月(月)
     *
     * @param len 加几月?
     * @return String
     */
    public static String monthMove(int len) {
        // Calendar clamps the day to the target month's length: day 31 moved one month into a
        // 30-day month lands on day 30, and the time of day is kept.
        return monthToStrCalendar(null, null, len, null);
    }

    /**
     * 日期加len月(月)
     *
     * @param len     加几月?
     * @param pattern 指定格式
     * @return String
     */
    public static String monthMove(int len, String pattern) {
        return monthToStrCalendar(null, null, len, pattern);
    }

    /**
     * 日期加len月(月)
     *
     * @param date 时间字符串数据
     * @param len  加几月?
     * @return String
     */
    public static String monthMove(String date, int len) {
        // Parsed with the default layout, as in yearMove(String, int); an unparsable string throws
        // IllegalArgumentException.
        return monthToStrCalendar(null, date, len, null);
    }

    /**
     * 日期加len月(月)
     *
     * @param date    时间字符串数据
     * @param len     加几月?
     * @param pattern 指定格式
     * @return String
     */
    public static String monthMove(String date, int len, String pattern) {
        return monthToStrCalendar(null, date, len, pattern);
    }

    /**
     * 日期加len月(月)
     *
     * @param date 时间对象
     * @param len  加几月?
     * @return String
     */
    public static String monthMove(Date date, int len) {
        return monthToStrCalendar(date, null, len, null);
    }

    /**
     * 日期加len月(月)
     *
     * @param date    时间对象
     * @param len     加几月?
     * @param pattern 指定格式
     * @return String
     */
    public static String monthMove(Date date, int len, String pattern) {
        return monthToStrCalendar(date, null, len, pattern);
    }

    /**
     * 日期加len月(月)
     *
     * @param len 加几月?
     * @return Date
     */
    public static Date monthMoveToDate(int len) {
        return monthToDateCalendar(null, null, len, null);
    }

    /**
     * 日期加len月(月)
     *
     * @param len     加几月?
     * @param pattern 指定格式
     * @return Date
     */
    public static Date monthMoveToDate(int len, String pattern) {
        return monthToDateCalendar(null, null, len, pattern);
    }

    /**
     * 日期加len月(月)
     *
     * @param date 时间字符串数据
     * @param len  加几月?
     * @return Date
     */
    public static Date monthMoveToDate(String date, int len) {
        return monthToDateCalendar(null, date, len, null);
    }

    /**
     * 日期加len月(月)
     *
     * @param date    时间字符串数据
     * @param len     加几月?
     * @param pattern 指定格式
     * @return Date
     */
    public static Date monthMoveToDate(String date, int len, String pattern) {
        return monthToDateCalendar(null, date, len, pattern);
    }

    /**
     * 日期加len月(月)
     *
     * @param date 时间对象
     * @param len  加几月?
     * @return Date
     */
    public static Date monthMoveToDate(Date date, int len) {
        return monthToDateCalendar(date, null, len, null);
    }

    /**
     * 日期加len月(月)
     *
     * @param date    时间对象
     * @param len     加几月?
     * @param pattern 指定格式
     * @return Date
     */
    public static Date monthMoveToDate(Date date, int len, String pattern) {
        return monthToDateCalendar(date, null, len, pattern);
    }

    /**
     * 获取当前日期上个月
     *
     * @return String
     */
    public static String lastMonth() {
        // Same clamping as monthMove: from day 31, if the previous month has 30 days the result is
        // day 30.
        return monthToStrCalendar(null, null, -1, null);
    }

    /**
     * 获取当前日期上个月
     *
     * @param pattern 指定格式
     * @return String
     */
    public static String lastMonth(String pattern) {
        return monthToStrCalendar(null, null, -1, pattern);
    }

    /**
     * 获取当前日期上个月(月)
     *
     * @return Date
     */
    public static Date lastMonthToDate() {
        return monthToDateCalendar(null, null, -1, null);
    }

    /**
     * 获取当前日期上个月(月)
     *
     * @param pattern 指定格式
     * @return Date
     */
    public static Date lastMonthToDate(String pattern) {
        return monthToDateCalendar(null, null, -1, pattern);
    }

    /**
     * 获取当前日期下个月
     *
     * @return String
     */
    public static String nextMonth() {
        return monthToStrCalendar(null, null, 1, null);
    }

    /**
     * 获取当前日期下个月
     *
     * @param pattern 指定格式
     * @return String
     */
    public static String nextMonth(String pattern) {
        return monthToStrCalendar(null, null, 1, pattern);
    }

    /**
     * 获取当前日期下个月(月)
     *
     * @return Date
     */
    public static Date nextMonthToDate() {
        return monthToDateCalendar(null, null, 1, null);
    }

    /**
     * 获取当前日期下个月(月)
     *
     * @param pattern 指定格式
     * @return Date
     */
    public static Date nextMonthToDate(String pattern) {
        return monthToDateCalendar(null, null, 1, pattern);
    }

    /**
     * 获取当前日期增加len天(日)
     *
     * @param len 指定增加多少天?
     * @return String
     * <p>
     * 需要减法时len为负数！！！
     */
    public static String dayMove(Integer len) {
        // len is an Integer here: null means no shift, which gives the current moment.
        return dayToStrCalendar(null, null, len, null);
    }

    /**
     * 获取指定日期增加len天
     *
     * @param date    时间字符串对象
     * @param len     指定增加多少天?
     * @param pattern 指定格式
     * @return String
     * <p>
     * 需要减法时len为负数！！！
     */
    public static String dayMove(String date, Integer len, String pattern) {
        // The pattern is also the layout expected of the input string.
        return dayToStrCalendar(null, date, len, pattern);
    }

    /**
     * 获取指定日期增加len天(日)
     *
     * @param date 时间对象
     * @param len  指定增加多少天?
     * @return String
     * <p>
     * 需要减法时len为负数！！！
     */
    public static String dayMove(Date date, Integer len) {
        return dayToStrCalendar(date, null, len, null);
    }

    /**
     * 获取指定日期增加len天
     *
     * @param date    时间对象
     * @param len     指定增加多少天?
     * @param pattern 指定格式
     * @return String
     * <p>
     * 需要减法时len为负数！！！
     */
    public static String dayMove(Date date, Integer len, String pattern) {
        return dayToStrCalendar(date, null, len, pattern);
    }

    /**
     * 获取当前日期增加len天(日)
     *
     * @param len 指定增加多少天?
     * @return Date
     * <p>
     * 需要减法时len为负数！！！
     */
    public static Date dayMoveToDate(Integer len) {
        // A null len yields the current moment unchanged.
        return dayToDateCalendar(null, null, len, null);
    }

    /**
     * 获取指定日期增加len天
     *
     * @param date    时间字符串对象
     * @param len     指定增加多少天?
     * @param pattern 指定格式
     * @return Date
     * <p>
     * 需要减法时len为负数！！！
     */
    public static Date dayMoveToDate(String date, Integer len, String pattern) {
        return dayToDateCalendar(null, date, len, pattern);
    }

    /**
     * 获取指定日期增加len天(日)
     *
     * @param date 时间对象
     * @param len  指定增加多少天?
     * @return Date
     * <p>
     * 需要减法时len为负数！！！
     */
    public static Date dayMoveToDate(Date date, Integer len) {
        return dayToDateCalendar(date, null, len, null);
    }

    /**
     * 获取指定日期增加len天
     *
     * @param date    时间对象
     * @param len     指定增加多少天?
     * @param pattern 指定格式
     * @return Date
     * <p>
     * 需要减法时len为负数！！！
     */
    public static Date dayMoveToDate(Date date, Integer len, String pattern) {
        return dayToDateCalendar(date, null, len, pattern);
    }

    /**
     * 获取当前日期明天(日)
     *
     * @return String
     */
    public static String tomorrow() {
        return dayToStrCalendar(null, null, 1, null);
    }

    /**
     * 获取当前日期明天
     *
     * @param pattern 指定格式
     * @return String
     */
    public static String tomorrow(String pattern) {
        return dayToStrCalendar(null, null, 1, pattern);
    }

    /**
     * 获取当前日期明天(日)
     *
     * @return Date
     */
    public static Date tomorrowToDate() {
        return dayToDateCalendar(null, null, 1, null);
    }

    /**
     * 获取当前日期明天
     *
     * @param pattern 指定格式
     * @return Date
     */
    public static Date tomorrowToDate(String pattern) {
        return dayToDateCalendar(null, null, 1, pattern);
    }

    /**
     * 获取当前日期昨天(日)
     *
     * @return String
     */
    public static String yesterday() {
        return dayToStrCalendar(null, null, -1, null);
    }

    /**
     * 获取当前日期昨天
     *
     * @param pattern 指定格式
     * @return String
     */
    public static String yesterday(String pattern) {
        return dayToStrCalendar(null, null, -1, pattern);
    }

    /**
     * 获取当前日期昨天(日)
     *
     * @return Date
     */
    public static Date yesterdayToDate() {
        return dayToDateCalendar(null, null, -1, null);
    }

    /**
     * 获取当前日期昨天
     *
     * @param pattern 指定格式
     * @return Date
     */
    public static Date yesterdayToDate(String pattern) {
        return dayToDateCalendar(null, null, -1, pattern);
    }

    /**
     * 判断当前日期是否在指定区间（yyyy-MM-dd）、指定（1-31）区间
     *
     * @param begin  开始时间(yyyy-MM-dd)、指定（1-31）开始时间
     * @param end    结束时间(yyyy-MM-dd)、指定（1-31）结束时间
     * @param isThis 是否查询当前月的?(指定（1-31）区间有效)
     * @return true-在指定时间内、false-不在指定时间内、异常以false处理
     */
    public static Boolean isInSection(String begin, String end, Boolean isThis) {
        // There are two modes. If both strings have length 10, they are compared as whole
        // yyyy-MM-dd dates. If they are at most two characters, they are days of month (1-31)
        // within the current month, or spanning neighbouring months. Any parse error gives false.
        return nowIsInSection(begin, end, isThis);
    }

    /**
     * 判断当前时间是否在指定时间内
     *
     * @param beginTimeStr 参照时间的开始时间 如-->无格式: 120000、121212、0000 or
     *                     22:00:00 or 22:00
     * @param endTimeStr   参照时间的结束时间 如--> 22:00:00 or 22:00
     * @param format       beginTimeStr,endTimeStr时使用的格式 如--> HH:mm:ss or HH:mm
     * @return boolean
     */
    public static boolean isInTime(String beginTimeStr, String endTimeStr, String format) {
        // Begin is inclusive and end exclusive; both strings must match format. A range that wraps
        // past midnight, such as 22:00 to 06:00, never matches.
        return nowIsInTime(beginTimeStr, endTimeStr, format);
    }

    /**
     * 格式化日期
     *
     * @param date    日期对象
     * @param pattern 制定格式
     * @return String
     */
    public static String parseToStr(Date date, String pattern) {
        // A null pattern falls back to yyyy-MM-dd HH:mm:ss, the same default used by the shift
        // helpers.
        SimpleDateFormat sdf = new SimpleDateFormat(null == pattern ? PATTERN : pattern);
        return sdf.format(date);
    }

    /**
     * 将str变为yyyy-MM-dd HH:mm:ss格式
     *
     * @param str 参数
     * @return 字符串
     */
    public static String parseToStr(String str) {
        // Expects digits laid out as yyyyMMddHHmmss and keeps only the fields the length covers;
        // for example, "12345678" gives "1234-56-78".
        int length = str.length();
        // Fewer than four characters cannot hold a year, so the string is rejected; a null str
        // throws before this check.
        if (4 > length) {
            throw new RuntimeException("时间字符串格式错误=====>" + str);
        } else if (6 > length) {
            // Odd lengths drop the trailing unpaired digit: five characters return only the first
            // four.
            return str.substring(0, 4);
        } else if (8 > length) {
            return str.substring(0, 4) + "-" + str.substring(4, 6);
        } else if (10 > length) {
            return str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8);
        } else if (12 > length) {
            return str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8) + " " +
                    str.substring(8, 10);
        } else if (14 > length) {
            return str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8) + " " +
                    str.substring(8, 10) + ":" + str.substring(10, 12);
        } else {
            // Characters past the fourteenth are ignored.
            return str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8) + " " +
                    str.substring(8, 10) + ":" + str.substring(10, 12) + ":" + str.substring(12, 14);
        }
    }
}
