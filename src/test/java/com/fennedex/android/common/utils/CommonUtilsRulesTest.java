/*
 * Checks plain-value rules of the common utilities under Robolectric with a bare Application. The
 * rules covered are phone masking, the two emptiness checks, age from a birth date, server date
 * parsing, countdown text, byte size text and the assistant uid check. Each test gives a case on
 * each side of a rule.
 */
package com.fennedex.android.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fennedex.android.common.upgrade.utils.UpgradeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CommonUtilsRulesTest {

    @Test
    public void phoneMaskOnlyForElevenDigits() {
        // An 11-digit number keeps its first three and last four digits with four stars between
        // them. A 5-digit input comes back as it is.
        assertEquals("138****5678", StringUtils.maskPhoneNumber("13812345678"));
        assertEquals("12345", StringUtils.maskPhoneNumber("12345"));
    }

    @Test
    public void blankCountsAsEmptyOnlyForIsNullOrEmpty() {
        // For a whitespace-only string, isNullOrEmpty reports empty and isEmpty does not.
        assertTrue(StringUtils.isNullOrEmpty("  "));
        assertFalse(StringUtils.isEmpty("  "));
    }

    @Test
    public void ageCountsBirthdayOnlyOnceReached() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -20);
        // Going back twenty years and forward one day puts the birthday tomorrow, so the age is
        // still 19. Unparsable text gives 0 rather than an exception.
        c.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrowTwentyYearsAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
        assertEquals(19, DateUtils.getAgeByBirth(tomorrowTwentyYearsAgo));
        assertEquals(0, DateUtils.getAgeByBirth("not a date"));
    }

    @Test
    public void unreadableServerTimeGivesNullAndZeroStamp() {
        // A slash-separated date is not read as a server time and gives null. An empty string
        // stamps to 0.
        assertNull(DateUtils.toDate("2024/01/01"));
        assertEquals(0, DateUtils.dateToStamp(""));
    }

    @Test
    public void countdownShowsHoursOnlyFromOneHour() {
        // 3,599,000 ms is 59 min 59 s and stays in mm:ss. 3,600,000 ms is exactly one hour and
        // adds the hour field. A negative value shows as zero.
        assertEquals("59:59", DateUtils.formatCountdown(3_599_000));
        assertEquals("01:00:00", DateUtils.formatCountdown(3_600_000));
        assertEquals("00:00", DateUtils.formatCountdown(-5));
    }

    @Test
    public void byteSizesUseTheLargestUnitBelow1024() {
        // Below 1024 the count is shown as is with B. 2048 becomes 2 KB and 5*1024*1024 becomes 5
        // MB, both with two decimals.
        assertEquals("512B", UpgradeUtil.formatByte(512));
        assertEquals("2.00KB", UpgradeUtil.formatByte(2048));
        assertEquals("5.00MB", UpgradeUtil.formatByte(5L * 1024 * 1024));
    }

    @Test
    public void assistantNeedsANumericUid() {
        // The non-numeric uid is rejected and 22222222 is accepted.
        assertFalse(IMUtils.isAssistant("assistant"));
        assertTrue(IMUtils.isAssistant("22222222"));
    }
}
