package com.oblator.core.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 私有方法区
 */
class PrivateMethod {

    /**
     * 默认格式
     */
    static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取Calendar
     *
     * @param timeData    时间数据
     * @param strTimeData 时间字符串数据
     * @param len         调整多长时间
     * @param format      指定格式
     * @param sdf         日期格式化对象
     * @param state       状态机{日,月,年....}
     * @return Calendar
     */
    static Calendar getCalendar(Date timeData, String strTimeData, Integer len, String format, SimpleDateFormat sdf, ToolState state) {
        // The string helpers pass their own formatter so the input is parsed with the same layout
        // used for output. The Date helpers pass null, and one is built here.
        sdf = null == sdf ? new SimpleDateFormat(null == format ? PATTERN : format) : sdf;
        Calendar cal = Calendar.getInstance();
        // With no input, the base is the current moment. If both inputs are given, neither branch
        // sets the time, so the current moment is kept as well.
        if (null == timeData && null == strTimeData) {
            cal.setTime(new Date());
        } else if (null == timeData) {
            try {
                cal.setTime(sdf.parse(strTimeData));
            } catch (ParseException e) {
                // A string that does not match the format is rejected rather than shifting the
                // current time in its place.
                throw new IllegalArgumentException("异常提示 >>>>>>>>>>>>>>>>>>>>> 日期长度与格式化长度不匹配,建议调整为互相匹配的格式!", e);
            }
        } else if (null == strTimeData) {
            cal.setTime(timeData);
        }
        switch (state) {// 状态机
            case DAY:
                // A null len shifts by zero.
                cal.add(Calendar.DAY_OF_MONTH, null == len ? 0 : len);
                break;
            case MONTH:
                cal.add(Calendar.MONTH, null == len ? 0 : len);
                break;
            case YEAR:
                cal.add(Calendar.YEAR, null == len ? 0 : len);
                break;
            default:
                break;
        }
        return cal;
    }

    /**
     * 判断是否在区间时间内(格式yyyy-MM-dd)
     *
     * @param cal    日历对象
     * @param begin  开始时间
     * @param end    结束时间
     * @param now    需要判断的时间
     * @param isThis true代表结束日在本月、false代表结束日在下个月
     * @return true 在区间内 false 不在区间内
     * @throws ParseException 格式错误
     */
    static boolean isInSection(Calendar cal, String begin, String end, Date now, boolean isThis) throws ParseException {
        // Builds the begin and end days from the calendar's yyyy-MM- prefix (the first eight
        // characters) plus the day number; "5" is padded to "05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowStr = sdf.format(cal.getTime());
        begin = Integer.parseInt(begin) < 10 ? "0" + begin : begin;
        Date beginDay = sdf.parse(nowStr.substring(0, 8) + begin);
        // When isThis is false, cal moves forward one month. The caller sees this change and
        // relies on it.
        cal.add(Calendar.MONTH, isThis ? 0 : 1);
        nowStr = sdf.format(cal.getTime());
        end = Integer.parseInt(end) < 10 ? "0" + end : end;
        Date endDay = sdf.parse(nowStr.substring(0, 8) + end);
        // && binds tighter than ||, so both end days count as inside.
        return now.before(endDay) && now.after(beginDay) || now.equals(beginDay) || now.equals(endDay);
    }
}
