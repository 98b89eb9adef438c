/*
 * Checks the once-a-day flags in AppPrefs, the config switches AdHelper reads for its ads, and how
 * DateUtils and DurationFormatter handle clock times and durations.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    @Test
    public void onceADayFlagsLapseWithTheDate() {
        assertFalse(AppPrefs.isPunchedToday());
        AppPrefs.markPunchedToday();
        AppPrefs.markEnergyWithdrawn();
        assertTrue(AppPrefs.isPunchedToday());
        assertTrue(AppPrefs.isEnergyWithdrawnToday());
        // Withdrawing energy leaves the punch withdrawal flag unset, because each flag has its own
        // entry.
        assertFalse(AppPrefs.isPunchWithdrawnToday());
        // Writing an old date under the entries the marks use clears both flags, so each flag
        // holds the day it was set and is compared with today.
        AppPrefs.put("todayPunch", "2000-01-01");
        AppPrefs.put("energyWithdraw", "2000-01-01");
        assertFalse(AppPrefs.isPunchedToday());
        assertFalse(AppPrefs.isEnergyWithdrawnToday());
    }

    @Test
    public void anAdIsHiddenOnlyWhenSwitchedOffOnTheHuaweiChannel() {
        AppPrefs.setConfig("{\"showBannerAd\":false,\"showPunchAd\":true,\"channel\":[\"Huawei\"]}");
        // The banner switch is false and its channel is listed, so the banner is hidden, while
        // showPunchAd is true and keeps its ad shown.
        assertTrue(AdHelper.isBannerAdHidden());
        assertFalse(AdHelper.isPunchAdHidden());
        // The same switch off, with a different channel listed, keeps the banner shown.
        AppPrefs.setConfig("{\"showBannerAd\":false,\"channel\":[\"xiaomi\"]}");
        assertFalse(AdHelper.isBannerAdHidden());
        // With no config at all the ad shows.
        AppPrefs.setConfig(null);
        assertFalse(AdHelper.isBannerAdHidden());
    }

    @Test
    public void timesAndDurationsFormat() {
        Calendar inAnHour = Calendar.getInstance();
        inAnHour.add(Calendar.HOUR_OF_DAY, 1);
        String colon = new SimpleDateFormat("HH:mm").format(inAnHour.getTime());
        // past midnight the hour ahead is early tomorrow, so compare on today's clock
        boolean sameDay = inAnHour.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        assertEquals(sameDay, DateUtils.isTimeAfterNow(colon));
        // A dot between hour and minute is read the same as a colon.
        assertEquals(sameDay, DateUtils.isTimeAfterNow(colon.replace(':', '.')));
        assertEquals(!sameDay, DateUtils.isTimeBeforeNow(colon));
        // Text that is not a time gives false, not an exception.
        assertFalse(DateUtils.isTimeAfterNow("later"));
        assertEquals("2024-03-05", DateUtils.formatDateString("2024-03-05 08:09:10"));
        assertEquals("08:09:10", DateUtils.formatTimeString("2024-03-05 08:09:10"));
        // 65 000 ms is 1 min 5 s, written as 01:05; 7 205 000 ms is 2 h 0 min 5 s, which gains an
        // hour field and becomes 02:00:05.
        assertEquals("01:05", DurationFormatter.formatDuration(65_000));
        assertEquals("02:00:05", DurationFormatter.formatDuration(7_205_000));
    }
}
