package com.telnolia.qipei.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app sends and shows them ("yyyy-MM-dd", or "yyyy-MM" for a month), and the
 * calendars the date pickers open on.
 */
public class DateUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String forNowDate() {
        return forNowDate(DAY);
    }

    /** Today in the given pattern. */
    public static String forNowDate(String pattern) {
        return format(new Date(), pattern);
    }

    /** Today plus the given number of days (negative: back), as "yyyy-MM-dd". */
    public static String forDateAddDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), DAY);
    }

    /** The picked date as "yyyy-MM-dd". */
    public static String getTime(Date date) {
        return format(date, DAY);
    }

    /**
     * The picked date as a month, "yyyy-MM": the month pickers and the "this month" ranges (which
     * add "-01") use it, whichever way the flag of the picker that calls it is set.
     */
    public static String getTime(Date date, boolean isTag) {
        return format(date, MONTH);
    }

    /** Now, for a picker to open on. */
    public static Calendar formatNowDate() {
        return Calendar.getInstance();
    }

    /** Now plus the given number of years: the latest date a picker offers. */
    public static Calendar formatAddOtherDate(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    /** Now less the given number of years: the earliest date a picker offers. */
    public static Calendar formatreduceOtherDate(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar;
    }

    /**
     * Whether the first day ("yyyy-MM-dd") is on or after the second: an end date may not be
     * earlier than its start. A text that is not a date does not block the choice.
     */
    public static boolean isDateOneBigger(String first, String second) {
        return notBefore(first, second, DAY);
    }

    /**
     * As isDateOneBigger, by month ("yyyy-MM"; a full date counts by its month).
     */
    public static boolean isDateOneBiggerNian(String first, String second) {
        return notBefore(first, second, MONTH);
    }

    private static boolean notBefore(String first, String second, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date one = format.parse(first);
            Date two = format.parse(second);
            return !one.before(two);
        } catch (ParseException | NullPointerException e) {
            return true;
        }
    }
}
