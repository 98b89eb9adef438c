/*
 * Tests the wallet tab of MainActivity, the withdraw screen and the record pages after earnings
 * have been seeded through MotionApi: a sign-in, video views through watchVideos and a punch item.
 * openWallet builds MainActivity, turns its pager to page 2 and waits until the wallet's
 * integralMoney is set. openRecords clicks the status text and builds RecordActivity from the
 * intent that started. rows() keeps only the texts that start with "+", the amounts of record
 * rows, out of all text views that Backend.textViews finds under a view.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.RecordActivity;
import com.lannera.healthy.activity.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.adapter.FragmentTabAdapter;
import app.api.MotionApi;
import app.fitness.tasks.ServiceRecordFragment;
import app.fitness.tasks.WalletFragment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Test
    public void wallet() {
        Backend.login("13830000001");
        Backend.call(MotionApi::addSign);
        // Bounds are inclusive: 101 to 105 is five views, which together with the sign-in give the
        // shown amounts.
        watchVideos(101, 105);
        WalletFragment wallet = openWallet();
        assertEquals("0.5", wallet.binding.moneyText.getText().toString());
        assertEquals("100", wallet.binding.titleView.getText().toString());
        assertEquals("1", wallet.binding.subtitleView.getText().toString());
        assertEquals(wallet.getString(R.string.cash_out), wallet.binding.submitButton.getText().toString());
        assertEquals(1, wallet.binding.frameContainer.getChildCount());
        wallet.binding.actionButton.performClick();
        // The action button refuses with a toast while the amount is too small.
        assertEquals(wallet.getString(R.string.amount_insufficient_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdraw() {
        Backend.login("13830000002");
        // Six views here; Backend.wechat() prepares the WeChat binding used on the withdraw
        // screen.
        watchVideos(101, 106);
        Backend.wechat();
        WalletFragment wallet = openWallet();
        MainActivity main = (MainActivity) wallet.getActivity();
        wallet.binding.submitButton.performClick();
        // The withdraw screen is started for a result; the request is kept so its intent can be
        // paired with the result later.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, request.intent).setup().get();
        withdraw.findViewById(R.id.wechat_button).performClick();
        assertTrue(Backend.await(() -> "微信绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        RecyclerView amounts = withdraw.binding.listView;
        // The amount at child 1 is refused with the note text as a toast and opens no popup; the
        // amount at child 0 opens a confirm popup.
        amounts.getChildAt(1).performClick();
        withdraw.binding.actionButton.performClick();
        assertEquals(withdraw.binding.noteText.getText().toString(), ShadowToast.getTextOfLatestToast());
        assertNull(withdraw.popup);
        amounts.getChildAt(0).performClick();
        withdraw.binding.actionButton.performClick();
        // Idling shows the popup before its content view is used.
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.popup.getContentView().findViewById(R.id.button2).performClick();
        assertTrue(Backend.await(withdraw::isFinishing));
        // Handing the result back makes the wallet reload: its title reads 20 and the withdraw
        // dialog is showing.
        shadowOf(main).receiveResult(request.intent, shadowOf(withdraw).getResultCode(), shadowOf(withdraw).getResultIntent());
        assertTrue(Backend.await(() -> wallet.binding.titleView.getText().toString().equals("20")));
        assertTrue(wallet.withdrawDialog.isShowing());
        ViewPager records = openRecords(wallet);
        // Page 2 lists withdrawals, where the amount just taken out appears as +1.0.
        records.setCurrentItem(2);
        View withdrawals = page(records, 2).getView();
        assertTrue(Backend.await(() -> rows(withdrawals).contains("+1.0")));
        wallet.binding.submitButton.performClick();
        // A second withdrawal is refused with the limit toast.
        assertEquals(wallet.getString(R.string.withdraw_limit_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void records() {
        Backend.login("13830000003");
        Backend.call(MotionApi::addSign);
        // The punch item's returned data is its amount as a string; the energy page shows it as is
        // and the punch page as a float, so data of 5 gives +5 on one page and +5.0 on the other.
        String punch = Backend.call(cb -> MotionApi.addItem(3, "", cb)).getData();
        // 101 to 111 is eleven views, each expected as a +20 row.
        watchVideos(101, 111);
        ViewPager records = openRecords(openWallet());
        ServiceRecordFragment energy = page(records, 0);
        // The today label shows that the first page has been bound.
        assertTrue(Backend.await(() -> texts(energy.getView()).contains(energy.getString(R.string.today))));
        // Ten rows on the first page and twelve after one load more: the eleven video rows and the
        // punch amount.
        assertEquals(10, rows(energy.getView()).size());
        energy.onLoadMore(energy.binding.refreshLayout);
        assertTrue(Backend.await(() -> rows(energy.getView()).size() == 12));
        List<String> earned = rows(energy.getView());
        assertEquals(11, earned.stream().filter("+20"::equals).count());
        assertTrue(earned.contains("+" + punch));
        ServiceRecordFragment punches = page(records, 1);
        // The punch page holds two rows, +0.5 and the punch amount as a float.
        assertTrue(Backend.await(() -> rows(punches.getView()).size() == 2));
        assertTrue(rows(punches.getView()).contains("+0.5"));
        assertTrue(rows(punches.getView()).contains("+" + Float.valueOf(punch)));
        Backend.back((RecordActivity) records.getContext());
    }

    private static void watchVideos(int firstMid, int lastMid) {
        for (int mid = firstMid; mid <= lastMid; mid++) {
            String motionId = String.valueOf(mid);
            // The loop counter changes on each pass, so it is copied to an effectively final local
            // that the lambda can capture.
            Backend.call(cb -> MotionApi.addVideo(motionId, "1", cb));
        }
    }

    private static WalletFragment openWallet() {
        MainActivity main = Backend.main().get();
        // Page 2 of the main pager is the wallet; integralMoney being set marks its data as
        // loaded.
        main.binding.viewPager.setCurrentItem(2);
        WalletFragment wallet = main.walletFragment;
        assertTrue(Backend.await(() -> wallet.integralMoney != null));
        return wallet;
    }

    private static ViewPager openRecords(WalletFragment wallet) {
        wallet.binding.statusText.performClick();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, shadowOf(wallet.getActivity()).getNextStartedActivity()).setup().get();
        return records.findViewById(R.id.viewPager);
    }

    private static ServiceRecordFragment page(ViewPager records, int position) {
        // The page is the fragment the FragmentTabAdapter returns for that position, cast to
        // ServiceRecordFragment.
        return (ServiceRecordFragment) ((FragmentTabAdapter) records.getAdapter()).getItem(position);
    }

    /** The amounts ("+N") of the record rows shown under a view. */
    private static List<String> rows(View root) {
        return texts(root).stream().filter(text -> text.startsWith("+")).collect(Collectors.toList());
    }

    private static List<String> texts(View root) {
        return Backend.textViews(root).stream().map(text -> text.getText().toString()).collect(Collectors.toList());
    }
}
