/*
 * Prints one sample call of several DateUtils helpers to standard output: the current time, day
 * and month shifts of a fixed date, tomorrow, a day-of-month section check, a clock-time window
 * and the layout of a digit string.
 */
import com.oblator.core.date.DateUtils;

/**
 * DateUtils 使用示例(不打入jar包)
 * 运行: mvn -B test 之后, java -cp target/classes example/DateUtilsExample.java
 */
public class DateUtilsExample {

    public static void main(String[] args) {
        System.out.println("now()                          = " + DateUtils.now());
        System.out.println("now(\"yyyy-MM-dd\")              = " + DateUtils.now("yyyy-MM-dd"));
        System.out.println("dayMove(\"2026-01-31\", 1, ...)  = " + DateUtils.dayMove("2026-01-31", 1, "yyyy-MM-dd"));
        // The tests expect 2026-02-28 for this call, so it shows that moving past January 31 lands
        // on the last day of February.
        System.out.println("monthMove(\"2026-01-31\", 1, ..) = " + DateUtils.monthMove("2026-01-31", 1, "yyyy-MM-dd"));
        System.out.println("tomorrow(\"yyyy-MM-dd\")         = " + DateUtils.tomorrow("yyyy-MM-dd"));
        System.out.println("isInSection(\"1\", \"31\", true)   = " + DateUtils.isInSection("1", "31", true));
        System.out.println("isInTime(\"00:00\", \"12:00\", ..) = " + DateUtils.isInTime("00:00", "12:00", "HH:mm"));
        System.out.println("parseToStr(\"20261217083000\")   = " + DateUtils.parseToStr("20261217083000"));
    }
}
