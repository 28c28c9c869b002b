/*
 * Pins Lunar.toMonthDayString for fixed Gregorian days, covering new year's days and eves,
 * mid-autumn, the 2023 leap second month, and a calendar set in a non-default time zone.
 */
package com.valbetec.dpdg.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** The lunar date SmsTemplateJieriActivity shows for today. */
public class LunarTest {

    private static String lunar(int y, int m, int d) {
        // Takes a 1-based month and passes m - 1 because GregorianCalendar counts months from 0,
        // and sets each case at 23:30, late in its day.
        return new Lunar(new GregorianCalendar(y, m - 1, d, 23, 30)).toMonthDayString();
    }

    @Test
    public void knownDays() {
        assertEquals("正月初一", lunar(2024, 2, 10));
        assertEquals("正月初一", lunar(2023, 1, 22));
        assertEquals("腊月三十", lunar(2024, 2, 9));
        assertEquals("八月十五", lunar(2024, 9, 17));
        assertEquals("冬月十八", lunar(2024, 12, 18));
        assertEquals("五月初五", lunar(1990, 5, 28));
    }

    @Test
    public void leapMonthDaysAreMarked() {
        assertEquals("二月三十", lunar(2023, 3, 21));
        // The day after 二月三十 opens the leap month, marked with 闰, and the regular third month
        // follows on 2023-04-20.
        assertEquals("闰二月初一", lunar(2023, 3, 22));
        assertEquals("三月初一", lunar(2023, 4, 20));
    }

    @Test
    public void calendarTimeZoneDoesNotShiftTheDay() {
        Calendar cal = Calendar.getInstance(java.util.TimeZone.getTimeZone("America/Los_Angeles"));
        cal.set(2024, Calendar.SEPTEMBER, 17, 23, 59);
        assertEquals("八月十五", new Lunar(cal).toMonthDayString());
    }
}
