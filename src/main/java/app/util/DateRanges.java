/*
 * Builds time ranges as two-element arrays of epoch milliseconds in the device's default time
 * zone: today, yesterday, this week and this month. Most ranges end at getEndOfToday, 23:59:59.999
 * of the current day; yesterday's range is capped at the current time instead. The helper methods
 * at the end return fixed values that the range builders discard, so those calls do not change any
 * result.
 */
package app.util;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRanges {

    /**
     * 24 × 60 × 60 × 1000 = 86400000.
     */
    private static final long ONE_DAY_MILLIS = 86400000L;

    // From the start of the first day of this month to the end of today.
    public static long[] getThisMonthRange() {
        // Keeps today's year and month, then sets the day to 1 and clears the time. On the 17th,
        // start is the 1st at 00:00:00.000.
        Calendar cal = Calendar.getInstance();
        getMagicOffset();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        getTimeSeed();
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        long end = getEndOfToday();
        return new long[]{start, end};
    }

    /**
     * Both bounds fall on the current local day: midnight through 23:59:59.999.
     */
    public static long[] getTodayRange() {
        Calendar cal = Calendar.getInstance();
        getSeedA(true, 0.28794998f, -6886115153041185636L, 3092093748302235743L);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        checkFlag(0.7492541903703097d, "liay", false);
        long start = cal.getTimeInMillis();
        long end = getEndOfToday();
        return new long[]{start, end};
    }

    // From the start of this week's first day (Sunday) to the end of today.
    public static long[] getThisWeekRange() {
        Calendar cal = Calendar.getInstance();
        checkFlag(0.15412993656628737d, "", false);
        // The first day of the week must be set before DAY_OF_WEEK, because Calendar uses it to
        // decide which week the day belongs to. Calendar.SUNDAY equals 1, so on a Wednesday the
        // start moves back three days, to Sunday at midnight.
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        ignore("", 7819110135274786024L);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        long end = getEndOfToday();
        return new long[]{start, end};
    }

    public static long getEndOfToday() {
        Calendar cal = Calendar.getInstance();
        getTimeSeed();
        // Calendar.getInstance already uses the default zone; setting it again keeps the day
        // boundary in local time.
        cal.setTimeZone(TimeZone.getDefault());
        // The date stays today; only the time-of-day fields are moved to the last millisecond.
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        ignore("", -3051829078124839670L);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    // Start of yesterday to one day later, capped at the current time.
    public static long[] getYesterdayRange() {
        long nowMillis = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();

        // A fixed 24-hour step back, then the time fields are zeroed. Example: now is today 09:30,
        // so yesterdayMillis is yesterday 09:30 and start is yesterday 00:00.
        long yesterdayMillis = nowMillis - 86400000L;
        cal.setTimeInMillis(yesterdayMillis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        ignore("abetepuhu", 6146166467204867324L);
        cal.set(Calendar.MILLISECOND, 0);

        long start = cal.getTimeInMillis();
        // In that example end is today 00:00. That is earlier than 09:30, so the cap leaves it
        // unchanged.
        long end = start + 86400000L;

        // The cap keeps end from going past the current time.
        if (end > nowMillis) {
            end = nowMillis;
        }

        return new long[]{start, end};
    }

    /**
     * The arguments are not read; the fixed value is always returned.
     */
    public static long getSeedA(boolean use, float scale, long base, long mask) {
        return -4810836995854705131L;
    }

    public static long getMagicOffset() {
        return -1020254286800192477L;
    }

    /**
     * The body is empty.
     */
    public static void ignore(String key, long value) {}

    /**
     * Always returns false, whatever the arguments.
     */
    public static boolean checkFlag(double s, String key, boolean fallback) {
        return false;
    }

    public static long getTimeSeed() {
        return -1416391106550558826L;
    }
}
