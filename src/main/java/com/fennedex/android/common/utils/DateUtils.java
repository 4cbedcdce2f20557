package com.fennedex.android.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Server times are strings "yyyy-MM-dd HH:mm:ss" (a date alone, "yyyy-MM-dd", is
 * also read) or epoch milliseconds.
 */
public class DateUtils {
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * Parses a server time. Returns null for null, empty or unreadable text.
     */
    public static Date toDate(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        String text = time.trim();
        String pattern = text.length() > PATTERN_DATE.length() ? PATTERN_DATE_TIME : PATTERN_DATE;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Epoch milliseconds of a server time, 0 when it cannot be read.
     */
    public static long dateToStamp(String time) {
        Date date = toDate(time);
        return date == null ? 0 : date.getTime();
    }

    public static String toString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The date moved by amount units of a Calendar field, e.g. add(d, Calendar.HOUR, -2).
     */
    public static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * Midnight at the start of the date's day.
     */
    public static Date getDayFirstTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Full years since the birth date, counting a birthday only once it is reached this year. An
     * unreadable or future date gives 0.
     */
    public static int getAgeByBirth(String birth) {
        Date birthDate = toDate(birth);
        if (birthDate == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birthDate);
        if (born.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Whole seconds from now until endTime (epoch ms), never negative; null gives 0.
     */
    public static long remainingSeconds(Long endTime) {
        if (endTime == null) {
            return 0;
        }
        return Math.max(0, (endTime - System.currentTimeMillis()) / 1000);
    }

    /**
     * True when endTime (epoch ms) is still to come.
     */
    public static boolean isAfterNow(Long endTime) {
        return endTime != null && endTime > System.currentTimeMillis();
    }

    /**
     * Time left as "mm:ss", or "HH:mm:ss" from one hour up. Negative values count as 0.
     */
    public static String formatCountdown(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
