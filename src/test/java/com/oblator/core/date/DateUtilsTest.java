/*
 * Checks DateUtils against expected values built separately with Calendar and SimpleDateFormat.
 * Results that depend on the clock are checked by assertMoved, which accepts the value shifted
 * from the moment either before or after the call, or by assertNear, which allows five seconds
 * either way for Date results. Tests that read today's date in several steps use Assume to skip
 * the run when midnight passes between those reads. Cases with fixed dates cover month-end
 * clamping, year rollover, which section ends are inclusive, and input that is bad or has the
 * wrong format.
 */
package com.oblator.core.date;

import org.junit.Assume;
import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Supplier;

import static org.hamcrest.CoreMatchers.anyOf;
import static org.hamcrest.CoreMatchers.is;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * DateUtils 各功能测试(期望值取自测试时的时钟)
 */
public class DateUtilsTest {

    /**
     * Default layout: the tests expect DateUtils to use it when a pattern is null or omitted, both
     * for formatting and for reading string input.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String DAY = "yyyy-MM-dd";

    /**
     * 把millis移动amount个field后按pattern格式化
     */
    private static String moved(long millis, int field, int amount, String pattern) {
        // Calendar.add carries into the larger fields and clamps the day to the month's length, so
        // in 2026, January 31 plus one month gives February 28.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.add(field, amount);
        return new SimpleDateFormat(pattern).format(cal.getTime());
    }

    /**
     * 结果须等于调用前或调用后的时钟移动后的值
     */
    private static void assertMoved(int field, int amount, String pattern, Supplier<String> call) {
        // Sampling the clock on both sides of the call covers a call that crosses a second or a
        // day boundary: at 10:20:30.999 before and 10:20:31.001 after, either formatted result
        // passes.
        long before = System.currentTimeMillis();
        String actual = call.get();
        long after = System.currentTimeMillis();
        assertThat(actual, anyOf(is(moved(before, field, amount, pattern)), is(moved(after, field, amount, pattern))));
    }

    /**
     * Date结果须在当前时钟移动后的前后5秒内
     */
    private static void assertNear(int field, int amount, Date actual) {
        // The expected value is taken after actual was produced, so the 5000 ms window absorbs the
        // time that has passed; it also shows that no time-of-day truncation is expected from
        // these Date methods, even when they are given DAY.
        Calendar cal = Calendar.getInstance();
        cal.add(field, amount);
        assertTrue(actual + " 不在 " + cal.getTime() + " 附近", Math.abs(cal.getTimeInMillis() - actual.getTime()) < 5000);
    }

    /**
     * Builds fixed Date values in the default layout for exact comparisons; it throws
     * ParseException if the text does not match PATTERN.
     */
    private static Date date(String text) throws ParseException {
        return new SimpleDateFormat(PATTERN).parse(text);
    }

    /**
     * Reads the clock on each call, so two calls made across midnight can differ; callers that
     * rely on a stable value re-check it with Assume.
     */
    private static String day(int amount) {
        return moved(System.currentTimeMillis(), Calendar.DAY_OF_MONTH, amount, DAY);
    }

    @Test
    public void nowGivesTheCurrentMoment() {
        // An offset of 0 lets the shift-based helpers check the unshifted current time.
        assertMoved(Calendar.DAY_OF_MONTH, 0, PATTERN, DateUtils::now);
        assertMoved(Calendar.DAY_OF_MONTH, 0, DAY, () -> DateUtils.now(DAY));
        assertNear(Calendar.DAY_OF_MONTH, 0, DateUtils.nowToDate());
        assertNear(Calendar.DAY_OF_MONTH, 0, DateUtils.nowToDate(DAY));
    }

    @Test
    public void yearMoveShiftsByYears() throws ParseException {
        Date base = date("2026-06-15 10:20:30");
        assertMoved(Calendar.YEAR, 2, PATTERN, () -> DateUtils.yearMove(2));
        assertMoved(Calendar.YEAR, -3, DAY, () -> DateUtils.yearMove(-3, DAY));
        assertEquals("2028-06-15", DateUtils.yearMove("2026-06-15", 2, DAY));
        assertEquals("2027-06-15 10:20:30", DateUtils.yearMove(base, 1));
        assertEquals("2025-06-15", DateUtils.yearMove(base, -1, DAY));
        assertNear(Calendar.YEAR, 2, DateUtils.yearMoveToDate(2));
        assertNear(Calendar.YEAR, -2, DateUtils.yearMoveToDate(-2, DAY));
        assertEquals(date("2029-06-15 00:00:00"), DateUtils.yearMoveToDate("2026-06-15", 3, DAY));
        assertEquals(date("2027-06-15 10:20:30"), DateUtils.yearMoveToDate(base, 1));
        // With a Date input the pattern does not drop the time; the expected value keeps 10:20:30,
        // unlike the string input above, which is read with DAY and yields midnight.
        assertEquals(date("2027-06-15 10:20:30"), DateUtils.yearMoveToDate(base, 1, DAY));
        assertMoved(Calendar.YEAR, -1, PATTERN, DateUtils::lastYear);
        assertMoved(Calendar.YEAR, -1, DAY, () -> DateUtils.lastYear(DAY));
        assertNear(Calendar.YEAR, -1, DateUtils.lastYearToDate());
        assertNear(Calendar.YEAR, -1, DateUtils.lastYearToDate(DAY));
        assertMoved(Calendar.YEAR, 1, PATTERN, DateUtils::nextYear);
        assertMoved(Calendar.YEAR, 1, DAY, () -> DateUtils.nextYear(DAY));
        assertNear(Calendar.YEAR, 1, DateUtils.nextYearToDate());
        assertNear(Calendar.YEAR, 1, DateUtils.nextYearToDate(DAY));
    }

    @Test
    public void monthMoveShiftsByMonths() throws ParseException {
        Date base = date("2026-06-15 10:20:30");
        assertMoved(Calendar.MONTH, 2, PATTERN, () -> DateUtils.monthMove(2));
        assertMoved(Calendar.MONTH, -3, DAY, () -> DateUtils.monthMove(-3, DAY));
        assertEquals("2026-08-15", DateUtils.monthMove("2026-06-15", 2, DAY));
        assertEquals("2026-07-15 10:20:30", DateUtils.monthMove(base, 1));
        assertEquals("2026-05-15", DateUtils.monthMove(base, -1, DAY));
        assertNear(Calendar.MONTH, 2, DateUtils.monthMoveToDate(2));
        assertNear(Calendar.MONTH, -2, DateUtils.monthMoveToDate(-2, DAY));
        assertEquals(date("2026-09-15 00:00:00"), DateUtils.monthMoveToDate("2026-06-15", 3, DAY));
        assertEquals(date("2026-07-15 10:20:30"), DateUtils.monthMoveToDate(base, 1));
        assertEquals(date("2026-07-15 10:20:30"), DateUtils.monthMoveToDate(base, 1, DAY));
        assertMoved(Calendar.MONTH, -1, PATTERN, DateUtils::lastMonth);
        assertMoved(Calendar.MONTH, -1, DAY, () -> DateUtils.lastMonth(DAY));
        assertNear(Calendar.MONTH, -1, DateUtils.lastMonthToDate());
        assertNear(Calendar.MONTH, -1, DateUtils.lastMonthToDate(DAY));
        assertMoved(Calendar.MONTH, 1, PATTERN, DateUtils::nextMonth);
        assertMoved(Calendar.MONTH, 1, DAY, () -> DateUtils.nextMonth(DAY));
        assertNear(Calendar.MONTH, 1, DateUtils.nextMonthToDate());
        assertNear(Calendar.MONTH, 1, DateUtils.nextMonthToDate(DAY));
    }

    @Test
    public void dayMoveShiftsByDays() throws ParseException {
        Date base = date("2026-06-15 10:20:30");
        assertMoved(Calendar.DAY_OF_MONTH, 5, PATTERN, () -> DateUtils.dayMove(5));
        assertEquals("2026-06-10", DateUtils.dayMove("2026-06-15", -5, DAY));
        assertEquals("2026-06-16 10:20:30", DateUtils.dayMove(base, 1));
        assertEquals("2026-06-14", DateUtils.dayMove(base, -1, DAY));
        assertNear(Calendar.DAY_OF_MONTH, -5, DateUtils.dayMoveToDate(-5));
        assertEquals(date("2026-06-18 00:00:00"), DateUtils.dayMoveToDate("2026-06-15", 3, DAY));
        assertEquals(date("2026-06-16 10:20:30"), DateUtils.dayMoveToDate(base, 1));
        assertEquals(date("2026-06-16 10:20:30"), DateUtils.dayMoveToDate(base, 1, DAY));
        assertMoved(Calendar.DAY_OF_MONTH, 1, PATTERN, DateUtils::tomorrow);
        assertMoved(Calendar.DAY_OF_MONTH, 1, DAY, () -> DateUtils.tomorrow(DAY));
        assertNear(Calendar.DAY_OF_MONTH, 1, DateUtils.tomorrowToDate());
        assertNear(Calendar.DAY_OF_MONTH, 1, DateUtils.tomorrowToDate(DAY));
        assertMoved(Calendar.DAY_OF_MONTH, -1, PATTERN, DateUtils::yesterday);
        assertMoved(Calendar.DAY_OF_MONTH, -1, DAY, () -> DateUtils.yesterday(DAY));
        assertNear(Calendar.DAY_OF_MONTH, -1, DateUtils.yesterdayToDate());
        assertNear(Calendar.DAY_OF_MONTH, -1, DateUtils.yesterdayToDate(DAY));
    }

    @Test
    public void isInSectionWithDates() {
        // A null third argument makes both bounds full dates in yyyy-MM-dd form; yesterday to
        // tomorrow contains today, while two to three days ahead does not.
        assertTrue(DateUtils.isInSection(day(-1), day(1), null));
        assertFalse(DateUtils.isInSection(day(2), day(3), null));
    }

    @Test
    public void isInSectionWithDaysOfMonth() {
        // With true, the bounds are days of the current month.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String d = String.valueOf(today);
        boolean thisMonth = DateUtils.isInSection("10", "20", true);
        // 跨月区间: 本月d日到下月1日, 上月28日到本月d日
        boolean fromToday = DateUtils.isInSection(d, "1", false);
        // Runs before the Assume check so that all three calls and today refer to the same day; if
        // the date changed meanwhile, the test is skipped instead of failing.
        boolean toToday = DateUtils.isInSection("28", d, false);
        Assume.assumeTrue(today == Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Days 10 to 20 count inclusively, so on day 10 or day 20 the result is expected to be
        // true.
        assertEquals(10 <= today && today <= 20, thisMonth);
        assertTrue(fromToday);
        assertTrue(toToday);
    }

    @Test
    public void isInTimeWithWindowAroundNow() {
        long now = System.currentTimeMillis();
        // The bounds carry the full date, so near midnight a window shifted by hours still
        // compares correctly across the day change.
        String hourAgo = moved(now, Calendar.HOUR_OF_DAY, -1, PATTERN);
        String hourOn = moved(now, Calendar.HOUR_OF_DAY, 1, PATTERN);
        assertTrue(DateUtils.isInTime(hourAgo, hourOn, PATTERN));
        assertFalse(DateUtils.isInTime(hourOn, moved(now, Calendar.HOUR_OF_DAY, 2, PATTERN), PATTERN));
    }

    @Test
    public void isInTimeTakesBeginAndLeavesEnd() {
        String today = day(0);
        // Both calls are made before the date is checked again; the expectation is that a window
        // starting today counts and a window ending today does not.
        boolean begin = DateUtils.isInTime(today, day(1), DAY);
        boolean end = DateUtils.isInTime(day(-1), today, DAY);
        Assume.assumeTrue(today.equals(day(0)));
        assertTrue(begin);
        assertFalse(end);
    }

    @Test
    public void parseToStrFormatsDate() throws ParseException {
        Date base = date("2026-06-15 10:20:30");
        assertEquals("2026/06/15", DateUtils.parseToStr(base, "yyyy/MM/dd"));
        // A null pattern falls back to the yyyy-MM-dd HH:mm:ss layout.
        assertEquals("2026-06-15 10:20:30", DateUtils.parseToStr(base, null));
    }

    @Test
    public void parseToStrLaysOutDigits() {
        // Digit strings are laid out by length: 14 digits give a full timestamp, 8 give only the
        // date, and 13 give hours and minutes while the odd final digit is dropped.
        assertEquals("2026-12-17 08:30:00", DateUtils.parseToStr("20261217083000"));
        assertEquals("2026-12-17", DateUtils.parseToStr("20261217"));
        assertEquals("2026-12-17 08:30", DateUtils.parseToStr("2026121708300"));
    }

    @Test
    public void stringInputIsReadWithItsPatternOrTheDefault() throws ParseException {
        // A string input is read with the supplied pattern and written back in that same pattern.
        assertEquals("18/12/2026", DateUtils.dayMove("17/12/2026", 1, "dd/MM/yyyy"));
        assertEquals("2027-06-15 10:20:30", DateUtils.yearMove("2026-06-15 10:20:30", 1));
        assertEquals(date("2026-07-15 10:20:30"), DateUtils.monthMoveToDate("2026-06-15 10:20:30", 1));
        try {
            // Without a pattern, the string must match PATTERN; a date-only string fails, and the
            // failure is expected as an IllegalArgumentException whose cause is the
            // ParseException.
            DateUtils.yearMove("2026-06-15", 1);
            fail("与格式不符的字符串应抛出异常");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof ParseException);
        }
    }

    @Test
    public void shiftClampsAtMonthEndAndCrossesYear() {
        // 2024-02-29 plus one year has no February 29, so it clamps to 2025-02-28; stepping one
        // day past December 31 or one month before January 31 crosses into the adjacent year.
        assertEquals("2025-02-28", DateUtils.yearMove("2024-02-29", 1, DAY));
        assertEquals("2026-02-28", DateUtils.monthMove("2026-01-31", 1, DAY));
        assertEquals("2027-01-01", DateUtils.dayMove("2026-12-31", 1, DAY));
        assertEquals("2025-12-31", DateUtils.monthMove("2026-01-31", -1, DAY));
    }

    @Test
    public void sectionCountsBothEndsInside() {
        String today = day(0);
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Unlike isInTime, sections count both ends: today is inside when it is the begin or the
        // end, for full dates and for days of the month alike.
        boolean beginEnd = DateUtils.isInSection(today, day(5), null);
        boolean endEnd = DateUtils.isInSection(day(-5), today, null);
        boolean beginDay = DateUtils.isInSection(String.valueOf(dayOfMonth), "31", true);
        boolean endDay = DateUtils.isInSection("1", String.valueOf(dayOfMonth), true);
        Assume.assumeTrue(today.equals(day(0)));
        assertTrue(beginEnd);
        assertTrue(endEnd);
        assertTrue(beginDay);
        assertTrue(endDay);
    }

    @Test
    public void badInputGivesFalseOrThrows() {
        // Bounds in another layout or without separators give false instead of an exception, as do
        // blank or null isInTime bounds.
        assertFalse(DateUtils.isInSection("2026/01/01", "2099/12/31", null));
        assertFalse(DateUtils.isInSection("20260101", "20991231", null));
        assertFalse(DateUtils.isInTime(" ", "23:59", "HH:mm"));
        assertFalse(DateUtils.isInTime("00:00", null, "HH:mm"));
        try {
            // Fewer than four digits are expected to raise a RuntimeException whose message quotes
            // the input.
            DateUtils.parseToStr("202");
            fail("少于四位应抛出异常");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("202"));
        }
    }
}
