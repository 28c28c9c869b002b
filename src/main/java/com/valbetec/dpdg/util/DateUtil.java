/*
 * Parses an optional date string into a Calendar, shifts or reformats it, and prints it with one
 * of a few fixed patterns. The public methods that take a date string go through toCalendar and
 * format, and the methods that take no string go through format. Each call builds a new
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.valbetec.dpdg.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。参数 date 为 "" 时表示今天，否则为 "yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm:ss"。
 */
public class DateUtil {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * date 加 days 天（可为负），返回 yyyy-MM-dd。报表的 昨日/近7天/近30天 用 ("", -1/-7/-30)。
     */
    public static String getDateAdd(String date, int days) {
        Calendar cal = toCalendar(date);
        // Adding to DAY_OF_MONTH rolls over month and year boundaries, so -1 on the first of a
        // month gives the last day of the previous month.
        cal.add(Calendar.DAY_OF_MONTH, days);
        return format(cal.getTime(), "yyyy-MM-dd");
    }

    /**
     * style 0: yyyy-MM-dd；1: yyyy年MM月dd日；其他: yyyy-MM-dd HH:mm:ss
     */
    public static String formatDatetime(String date, int style) {
        String pattern;
        switch (style) {
            case 0:
                pattern = "yyyy-MM-dd";
                break;
            case 1:
                pattern = "yyyy年MM月dd日";
                break;
            default:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
        }
        return format(toCalendar(date).getTime(), pattern);
    }

    /** 日（两位） */
    public static String getDay(String date) {
        return format(toCalendar(date).getTime(), "dd");
    }

    /** 今天是星期几 */
    public static String getWeek() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKS,
        // whose first entry is Sunday.
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getTodayStr() {
        return format(new Date(), "yyyy-MM-dd");
    }

    public static String getTodayDateTimeStr() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    private static Calendar toCalendar(String date) {
        Calendar cal = Calendar.getInstance();
        if (date != null && !date.isEmpty()) {
            // The pattern is chosen by length alone. Up to 10 characters parse as a date, and
            // anything longer parses as a date with time.
            String pattern = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            try {
                cal.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return cal;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
