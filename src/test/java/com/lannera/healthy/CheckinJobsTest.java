/*
 * Drives the main screen through its tab-1 jobs and first-run popups against the test backend. It
 * covers the daily check-in and its week view, punching cards on time, late and from a push, the
 * fitness tasks and banner, the promotion popup, the step-by-step guide and the invite-code popup.
 * Each test logs in a fresh number through Backend, opens MainActivity with start(), then clicks
 * views and waits with await, which also advances the main looper so posted UI work runs. The
 * controller that start() keeps is how tests hand MainActivity a new intent.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Guide;
import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.WebActivity;
import com.lannera.healthy.bean.CidBean;
import com.lannera.healthy.view.ActivityCheckView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.Backend;
import app.adapter.TaskFitAdapter;
import app.adapter.TaskPunchAdapter;
import app.fitness.tasks.FitActivityFragment;
import app.fitness.tasks.PunchCardFragment;
import app.util.AppPrefs;
import app.util.DateUtils;

/**
 * Tab 1 of the main screen and the first-run chain (issue 12), against the backend stand-in; on a
 * phone-sized screen, so that the task list below the week and the banner has room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h760dp")
public class CheckinJobsTest {
    /**
     * Set by start(). newIntent on it delivers intents to the running MainActivity, so a test can
     * feed back an intent the screen itself started.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void sign() {
        Backend.login("13820000001");
        MainActivity main = start();
        // After login the check-in popup shows without any tap; submitting it yields the reward
        // message.
        assertTrue(await(() -> main.punchDataDialog != null && main.punchDataDialog.isShowing()));
        main.punchDataDialog.binding.submitButton.performClick();
        assertTrue(await(() -> main.messageDialog != null && main.messageDialog.isShowing()));
        // The message is the obtain string followed by the amount, 0.5 here.
        assertEquals(main.getString(R.string.obtain) + "0.5元", main.messageDialog.binding.messageView.getText().toString());
        // the week on tab 1 counts and marks today
        ActivityCheckView week = main.homeFragment.binding.checkView;
        // The header reads 1 after this single check-in.
        assertTrue(await(() -> "1".contentEquals(week.binding.headerText.getText())));
        int today = 0;
        // Finds today's slot by its date; the slot's label is its 1-based place, so index 2 reads
        // 3 followed by the day string.
        while (!week.items[today].getDate().equals(DateUtils.getCurrentDate())) {
            today++;
        }
        assertEquals((today + 1) + main.getString(R.string.day), week.items[today].binding.firstText.getText().toString());
        // the unit is the one the view shows with decimals
        assertEquals("0.5", week.items[today].binding.thirdText.getText().toString());
        // the calendar again: its button refuses a second check-in
        main.findViewById(R.id.right).performClick();
        assertTrue(await(() -> main.punchDataDialog.isShowing()));
        assertFalse(main.punchDataDialog.binding.submitButton.isEnabled());
    }

    @Test
    public void punch() {
        // the cards' windows are local times: at 13:00 the nap card (12:00-14:00) is on time, the
        // early-rise and breakfast cards are late
        Backend.at13(() -> {
            Backend.login("13820000002");
            MainActivity main = start();
            // Switches to the pager's second page before the card list is read.
            main.binding.viewPager.setCurrentItem(1);
            Backend.online();
            PunchCardFragment cards = main.homeFragment.firstTabFragment;
            RecyclerView list = cards.binding.recyclerView;
            // card() is null until the list has laid out that position, so the wait is on the
            // holder itself.
            assertTrue(await(() -> card(list, 2) != null));
            // on time: punched at once, the energy popup, the card done
            card(list, 2).binding.actionButton.performClick();
            assertTrue(await(() -> cards.loadingDialog != null && cards.loadingDialog.isShowing()));
            // The energy popup's text contains the reward of 10.
            assertTrue(cards.loadingDialog.binding.messageView.getText().toString().contains("10"));
            assertTrue(await(() -> !card(list, 2).binding.actionButton.isEnabled()));
            // late: the card's popup, the reward popup, the video to its end, then the punch
            card(list, 0).binding.getRoot().findViewById(R.id.layout).performClick();
            assertTrue(await(() -> cards.punchCardDialog != null && cards.punchCardDialog.isShowing()));
            cards.punchCardDialog.binding.actionButton.performClick();
            assertTrue(await(() -> cards.rewardDialog != null && cards.rewardDialog.isShowing()));
            cards.rewardDialog.binding.container.performClick();
            assertTrue(await(() -> !card(list, 0).binding.actionButton.isEnabled()));
            // the deep link of a push for the breakfast card: the same in the main screen's popups
            CidBean push = new CidBean();
            // cid 2 is the breakfast card, which sits at position 1 of the list, as the last
            // assertion checks.
            push.cid = "2";
            // Passed to the running screen as a new intent, carrying the bean under the
            // serializable extra.
            controller.newIntent(new Intent(main, MainActivity.class).putExtra("serializable", push));
            assertTrue(await(() -> main.punchCardDialog != null && main.punchCardDialog.isShowing()));
            main.punchCardDialog.binding.actionButton.performClick();
            assertTrue(await(() -> main.activityDialog != null && main.activityDialog.isShowing()));
            main.activityDialog.binding.container.performClick();
            assertTrue(await(() -> main.messageDialog != null && main.messageDialog.isShowing()));
            assertTrue(await(() -> !card(list, 1).binding.actionButton.isEnabled()));
        });
    }

    @Test
    public void fitTasks() {
        Backend.login("13820000003");
        MainActivity main = start();
        FitActivityFragment fit = showFitTab(main);
        // "share a video" leads to the videos tab
        assertTrue(await(() -> fit.binding.recyclerView.findViewHolderForAdapterPosition(1) != null));
        ((TaskFitAdapter.TaskFitHolder) fit.binding.recyclerView.findViewHolderForAdapterPosition(1)).binding.actionButton.performClick();
        // The button starts an activity; handing that intent back to MainActivity switches the
        // pager to page 0.
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void bannerH5() {
        Backend.login("13820000004");
        MainActivity main = start();
        FitActivityFragment fit = showFitTab(main);
        // The banner's first child is the view group that holds its pages.
        ViewGroup pages = (ViewGroup) fit.binding.bannerView.getChildAt(0);
        assertTrue(await(() -> pages.getChildCount() > 0));
        // each page shows the stand-in's placeholder banner
        assertTrue(await(() -> ((ImageView) pages.getChildAt(0).findViewById(R.id.image)).getDrawable() != null));
        pages.getChildAt(0).performClick();
        // The page's link arrives as the url extra of the WebActivity the click started.
        assertEquals("http://app.example/invite.html", Backend.started(main, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void promo() {
        Backend.login("13820000005");
        // Marked as checked in before the screen opens; the test then expects the activity popup.
        AppPrefs.markPunchedToday();
        MainActivity main = start();
        assertTrue(await(() -> main.activityDialog != null && main.activityDialog.isShowing()));
        // The right icon starts an activity, and feeding its intent back through newIntent selects
        // page 1.
        main.activityDialog.binding.rightIcon.performClick();
        // the stand-in's popup names type 101, tab 1
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(1, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void guide() {
        Backend.login("13820000006");
        // With the guide flag set, the guide starts once the activity popup is clicked.
        AppPrefs.setNeedGuide(true);
        MainActivity main = start();
        assertTrue(await(() -> main.activityDialog != null && main.activityDialog.isShowing()));
        main.activityDialog.binding.container.performClick();
        // Each tap on the mask moves to the next step, which shows up as a new Guide object in
        // guideView.
        Guide home = main.guideView;
        tapGuide(main);
        // The first step moves the pager to page 1.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertTrue(await(() -> main.guideView != home));
        Guide punch = main.guideView;
        tapGuide(main);
        assertNotSame(punch, main.guideView);
        // The third tap ends the guide: the flag clears and the check-in popup follows.
        tapGuide(main);
        assertFalse(AppPrefs.isNeedGuide());
        assertTrue(await(() -> main.punchDataDialog != null && main.punchDataDialog.isShowing()));
    }

    @Test
    public void code() {
        // Logs in one user only to get an invite code, then a second user who enters it.
        String inviter = String.valueOf(Backend.login("13820000007").getUserCode());
        Backend.login("13820000008");
        AppPrefs.setNeedCode(true);
        MainActivity main = start();
        assertTrue(await(() -> main.shareDialog != null && main.shareDialog.isShowing()));
        main.shareDialog.binding.thirdButton.performClick();
        // One digit short, the code keeps the confirm button off.
        main.shareDialog.binding.inputField.setText(inviter.substring(1));
        assertFalse(main.shareDialog.binding.firstButton.isEnabled());
        main.shareDialog.binding.inputField.setText(inviter);
        main.shareDialog.binding.firstButton.performClick();
        // accepted: on to the check-in
        assertTrue(await(() -> main.punchDataDialog != null && main.punchDataDialog.isShowing()));
        assertFalse(main.shareDialog.isShowing());
        // Opening the popup again for a user whose code was accepted: a second confirm is refused
        // with a toast and the popup stays open.
        main.showSignDialog();
        assertTrue(await(main.shareDialog::isShowing));
        main.shareDialog.binding.firstButton.performClick();
        assertTrue(await(() -> "已绑定过邀请码".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(main.shareDialog.isShowing());
    }

    private MainActivity start() {
        // Keeps the controller for the tests' newIntent calls.
        controller = Backend.main();
        return controller.get();
    }

    private static FitActivityFragment showFitTab(MainActivity main) {
        main.binding.viewPager.setCurrentItem(1);
        main.homeFragment.binding.tabLayout.getTabAt(1).select();
        return main.homeFragment.secondTabFragment;
    }

    /**
     * Backend.await that also runs the frames a device would draw meanwhile (pending bindings,
     * layouts, delayed posts), then one more.
     */
    private static boolean await(BooleanSupplier condition) {
        // Each poll first advances the main looper by 20 ms, so posted layouts and bindings run
        // before the condition is read.
        boolean met = Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
        // One more 20 ms after the wait, so work posted by the change the condition saw also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return met;
    }

    private static TaskPunchAdapter.TaskPunchHolder card(RecyclerView list, int position) {
        // Null while that position is not laid out yet.
        return (TaskPunchAdapter.TaskPunchHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the guide's mask, the content's top view. */
    private static void tapGuide(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        // The guide adds its mask as the last child of the content view, so that child is the one
        // on top.
        content.getChildAt(content.getChildCount() - 1).performClick();
    }
}
