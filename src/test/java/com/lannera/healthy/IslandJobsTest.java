/*
 * Drives six screens under Robolectric against the server reached through Backend. Each test logs
 * in with a phone number of its own and seeds data with Backend.call on MotionApi. It then builds
 * one activity and asserts on the boolean Backend.await returns for each condition. Screens that
 * lead on are checked with Backend.started, whose returned intent carries the extras asserted
 * here. The row helper gives the item view at an adapter position, or null while no holder is laid
 * out there, so a wait can test it for null.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.activity.ClockActivity;
import com.lannera.healthy.activity.IntegralRecordActivity;
import com.lannera.healthy.activity.JoinPunchActivity;
import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.MyPunchActivity;
import com.lannera.healthy.activity.RedeemGiftActivity;
import com.lannera.healthy.activity.VideoTrainActivity;
import com.lannera.healthy.bean.ClockBean;

import app.Backend;
import app.adapter.TaskFitAdapter;
import app.api.MotionApi;
import app.util.AppPrefs;
import app.util.JsonUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The six screens from another build (issue 16), each started against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IslandJobsTest {

    @Test
    public void choosePunchCards() {
        Backend.login("13860000001");
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class).setup().get();
        // Both parts of the wait matter: the adapter can exist before row 0 is laid out, and
        // clicking a null row would throw.
        assertTrue(Backend.await(() -> clock.adapter != null && row(clock.binding.recyclerView, 0) != null));
        // turn the first card off, then save the choice
        row(clock.binding.recyclerView, 0).performClick();
        // Saving ends the screen, shows the success toast, starts MyPunchActivity and sets the
        // punchSet pref; each of these is asserted below.
        clock.findViewById(R.id.btn_sure).performClick();
        assertTrue(Backend.await(clock::isFinishing));
        assertEquals("打卡设置成功", ShadowToast.getTextOfLatestToast());
        Backend.started(clock, MyPunchActivity.class);
        assertTrue(AppPrefs.getBoolean("punchSet", false));
        // Reads the saved cards back from the server: only row 0 was toggled, so the first card is
        // off and the second still on.
        List<ClockBean> saved = JsonUtils.parseArray(Backend.call(MotionApi::queryCard).getData(), ClockBean.class);
        assertTrue(saved.get(0).isOff() && !saved.get(1).isOff());
    }

    @Test
    public void seeMyPunchesAndTheRanking() {
        String name = Backend.login("13860000002").getUserName();
        // Card 1 is turned off on the server before the screen opens, so the first tab must leave
        // it out of its count.
        Backend.call(cb -> MotionApi.addCard("[{\"cid\":1,\"cardOff\":true}]", cb));
        MyPunchActivity punch = Robolectric.buildActivity(MyPunchActivity.class).setup().get();
        // the cards of a man (sex 1) but the one turned off
        assertTrue(Backend.await(() -> punch.firstTabFragment.punchAdapter != null));
        assertEquals(5, punch.firstTabFragment.punchAdapter.getItemCount());
        // Selecting tab 1 builds the second fragment; its ranking must list this user under the
        // name that Backend.login returned.
        punch.binding.tabLayout.getTabAt(1).select();
        assertTrue(Backend.await(() -> punch.secondTabFragment.adapter != null));
        assertTrue(punch.secondTabFragment.adapter.items.stream().anyMatch(r -> name.equals(r.getUserName())));
    }

    @Test
    public void joinAPunchProgramme() {
        Backend.login("13860000003");
        JoinPunchActivity join = Robolectric.buildActivity(JoinPunchActivity.class).setup().get();
        assertTrue(Backend.await(() -> row(join.binding.recyclerView, 0) != null));
        assertEquals(4, join.binding.recyclerView.getAdapter().getItemCount());
        ((TaskFitAdapter.TaskFitHolder) join.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
        assertEquals(101, Backend.started(join, MainActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void seePointsAndMoney() {
        Backend.login("13860000004");
        // three watched videos give 60 points, over the 50 that points-to-money needs
        for (String mid : new String[]{"101", "102", "103"}) {
            Backend.call(cb -> MotionApi.addVideo(mid, "1", cb));
        }
        RedeemGiftActivity gift = Robolectric.buildActivity(RedeemGiftActivity.class).setup().get();
        // integralMoney being set is the signal that the points data has arrived and been bound.
        assertTrue(Backend.await(() -> gift.binding.integralMoney != null));
        assertEquals("60", gift.binding.integralText.getText().toString());
        // With 60 points, the points-to-money button is enabled and the money-to-points button is
        // not.
        assertTrue(gift.binding.integralMoneyButton.isEnabled());
        assertFalse(gift.binding.moneyIntegralButton.isEnabled());
        gift.binding.integralMoneyButton.performClick();
        // The conversion asks for confirmation in a dialog, which ShadowDialog reports as the
        // latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageThroughThePointsRecord() {
        Backend.login("13860000005");
        // eleven favourites give eleven points records: one page of ten and one of one
        for (String mid : new String[]{"101", "102", "103", "104", "105", "106", "107", "108", "109", "110", "111"}) {
            Backend.call(cb -> MotionApi.addCollection(mid, cb));
        }
        ActivityController<IntegralRecordActivity> controller = Robolectric.buildActivity(IntegralRecordActivity.class).setup();
        IntegralRecordActivity record = controller.get();
        assertTrue(Backend.await(() -> record.adapter != null));
        // The first load fills one page of ten records.
        assertEquals(10, record.adapter.records.size());
        // onLoadMore is called directly, as a pull on the refresh layout would do, and fetches the
        // page holding the eleventh record.
        record.onLoadMore(record.binding.refreshLayout);
        assertTrue(Backend.await(() -> record.adapter.records.size() == 11));
        // back on the screen the record starts again from its first page
        controller.pause().resume();
        // After resume the list drops back to the ten records of the first page.
        assertTrue(Backend.await(() -> record.adapter.records.size() == 10));
    }

    @Test
    public void listVideoTrainingTasks() {
        Backend.login("13860000006");
        VideoTrainActivity train = Robolectric.buildActivity(VideoTrainActivity.class).setup().get();
        assertTrue(Backend.await(() -> row(train.binding.recyclerView, 0) != null));
        // The training list holds five tasks, and btn_punch leads to MainActivity with type 100.
        assertEquals(5, train.binding.recyclerView.getAdapter().getItemCount());
        train.findViewById(R.id.btn_punch).performClick();
        assertEquals(100, Backend.started(train, MainActivity.class).getIntExtra("type", 0));
    }

    /**
     * Does not scroll, so it only finds rows already laid out; callers wait until it stops
     * returning null.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
