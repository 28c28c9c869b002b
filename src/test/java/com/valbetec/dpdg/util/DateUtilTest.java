package com.valbetec.dpdg.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDate;

/** Report presets: ReportMemberFragment / StoreReportFragment fill start and end with getDateAdd("", n). */
public class DateUtilTest {

    @Test
    public void reportPresetRanges() {
        LocalDate today = LocalDate.now();
        // 昨日
        assertEquals(today.minusDays(1).toString(), DateUtil.getDateAdd("", -1));
        // 近7天: -7 .. -1
        assertEquals(today.minusDays(7).toString(), DateUtil.getDateAdd("", -7));
        // 近30天: -30 .. -1
        assertEquals(today.minusDays(30).toString(), DateUtil.getDateAdd("", -30));
        // todayDate, the URL dates and the once-a-day update key are the same yyyy-MM-dd day
        assertEquals(today.toString(), DateUtil.getDateAdd("", 0));
        assertEquals(today.toString(), DateUtil.getTodayStr());
        assertEquals(today.toString(), DateUtil.formatDatetime("", 0));
    }

    @Test
    public void addCrossesMonthYearAndLeapDay() {
        assertEquals("2024-02-29", DateUtil.getDateAdd("2024-03-01", -1));
        assertEquals("2023-12-29", DateUtil.getDateAdd("2024-01-05", -7));
        assertEquals("2023-12-02", DateUtil.getDateAdd("2024-01-01 08:30:00", -30));
    }
}
