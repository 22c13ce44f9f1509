package com.oblator.core.date;

import com.oblator.core.string.StrUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * 工具类方法
 */
class ToolMethods extends PrivateMethod {
    /**
     * 时间加len年
     *
     * @param timeData    时间数据
     * @param strTimeData 时间字符串数据
     * @param len         调整多长时间
     * @param format      指定格式
     * @return String
     */
    static String yearToStrCalendar(Date timeData, String strTimeData, Integer len, String format) {
        // The same formatter is passed on so that parsing and output share one layout.
        SimpleDateFormat sdf = new SimpleDateFormat(null == format ? PATTERN : format);
        return sdf.format(getCalendar(timeData, strTimeData, len, format, sdf, ToolState.YEAR).getTime());
    }

    /**
     * 时间加len年
     *
     * @param timeData    时间数据
     * @param strTimeData 时间字符串数据
     * @param len         调整多长时间
     * @param format      指定格式
     * @return Date
     */
    static Date yearToDateCalendar(Date timeData, String strTimeData, Integer len, String format) {
        // No formatter is passed; getCalendar builds one from format only to parse strTimeData.
        return getCalendar(timeData, strTimeData, len, format, null, ToolState.YEAR).getTime();
    }

    /**
     * 时间加len月
     *
     * @param timeData    时间数据
     * @param strTimeData 时间字符串数据
     * @param len         调整多长时间
     * @param format      指定格式
     * @return String
     */
    static String monthToStrCalendar(Date timeData, String strTimeData, Integer len, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(null == format ? PATTERN : format);
        return sdf.format(getCalendar(timeData, strTimeData, len, format, sdf, ToolState.MONTH).getTime());
    }

    /**
     * 时间加len月
     *
     * @param timeData    时间数据
     * @param strTimeData 时间字符串数据
     * @param len         调整多长时间
     * @param format      指定格式
     * @return Date
     */
    static Date monthToDateCalendar(Date timeData, String strTimeData, Integer len, String format) {
        return getCalendar(timeData, strTimeData, len, format, null, ToolState.MONTH).getTime();
    }

    /**
     * 时间加len天
     *
     * @param timeData    时间数据
     * @param strTimeData 时间字符串数据
     * @param len         调整多长时间
     * @param format      指定格式
     * @return String
     */
    static String dayToStrCalendar(Date timeData, String strTimeData, Integer len, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(null == format ? PATTERN : format);
        return sdf.format(getCalendar(timeData, strTimeData, len, format, sdf, ToolState.DAY).getTime());
    }

    /**
     * 时间加len天
     *
     * @param timeData    时间数据
     * @param strTimeData 时间字符串数据
     * @param len         调整多长时间
     * @param format      指定格式
     * @return Date
     */
    static Date dayToDateCalendar(Date timeData, String strTimeData, Integer len, String format) {
        return getCalendar(timeData, strTimeData, len, format, null, ToolState.DAY).getTime();
    }

    /**
     * 判断当前日期是否在指定区间（yyyy-MM-dd）、指定（1-31）区间
     *
     * @param begin  开始时间(yyyy-MM-dd)、指定（1-31）开始时间
     * @param end    结束时间(yyyy-MM-dd)、指定（1-31）结束时间
     * @param isThis 是否查询当前月的?(指定（1-31）区间有效)
     * @return true 在区间内 false 不在区间内
     */
    static Boolean nowIsInSection(String begin, String end, Boolean isThis) {
        // isDateSection is true only when both strings have the yyyy-MM-dd length of 10; otherwise
        // begin must be at most two characters and is read as a day of month.
        boolean isDateSection = (10 == begin.length() && 10 == end.length()), flag;
        if (!isDateSection && 2 < begin.length()) {
            System.out.println("\t\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>异常提示:日期格式错误!!\t");
            return false;
        } else {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                String nowStr = sdf.format(cal.getTime());
                // Formatting and then parsing drops the time of day, so now equals a begin or end
                // day exactly on that day.
                Date now = sdf.parse(nowStr);
                // 指定日期区间
                if (isDateSection) {
                    Date beginDay = sdf.parse(begin);
                    Date endDay = sdf.parse(end);
                    // Inclusive on both ends, because && binds tighter than ||.
                    flag = now.before(endDay) && now.after(beginDay) || now.equals(beginDay) || now.equals(endDay);
                } else {
                    // isThis is unboxed here, so it must not be null in day-of-month mode.
                    if (isThis) {
                        flag = isInSection(cal, begin, end, now, true);
                    } else {
                        // 先查上月到本月的区间，再查本月到下月的区间
                        cal.add(Calendar.MONTH, -1);
                        // Starts from last month, checking begin in last month to end in this
                        // month. The call advances cal by one month.
                        boolean lastToThisMonth = isInSection(cal, begin, end, now, false);
                        // This is the same call, but cal now points at this month, so it checks
                        // begin in this month to end in next month.
                        boolean thisToNextMonth = isInSection(cal, begin, end, now, false);
                        flag = lastToThisMonth || thisToNextMonth;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }
        return flag;
    }

    /**
     * 判断当前时间是否在[startTime, endTime)区间，注意时间格式要一致
     *
     * @param beginTimeStr 开始时间
     * @param endTimeStr   结束时间
     * @param format       时间格式
     * @return true代表存在、false代表不存在
     */
    static boolean nowIsInTime(String beginTimeStr, String endTimeStr, String format) {
        if (StrUtils.isBlank(beginTimeStr) || StrUtils.isBlank(endTimeStr)) {
            System.out.println("\t\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>异常提示:参数缺失!!\t");
            return false;
        }
        SimpleDateFormat df = new SimpleDateFormat(format);
        Date nowTime = null, beginTime = null, endTime = null;
        try {
            // Round-tripping the current time through format keeps only the fields in format. All
            // three times then share the same default day, so only those fields are compared.
            nowTime = df.parse(df.format(new Date()));
            beginTime = df.parse(beginTimeStr);
            endTime = df.parse(endTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        Calendar date = Calendar.getInstance();
        // A failed parse has returned false above, so none of the three is null here.
        date.setTime(Objects.requireNonNull(nowTime));
        Calendar begin = Calendar.getInstance();
        begin.setTime(Objects.requireNonNull(beginTime));
        Calendar end = Calendar.getInstance();
        end.setTime(Objects.requireNonNull(endTime));
        // Begin is inclusive and end is exclusive.
        return date.after(begin) && date.before(end) || date.equals(begin);
    }
}
