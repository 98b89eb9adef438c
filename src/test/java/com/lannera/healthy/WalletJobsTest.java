package com.lannera.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.RecordActivity;
import com.lannera.healthy.activity.WithdrawActivity;
import com.lannera.healthy.bean.BaseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.adapter.FragmentTabAdapter;
import app.api.MotionApi;
import app.fitness.tasks.ServiceRecordFragment;
import app.fitness.tasks.WalletFragment;
import app.listener.BaseBeanCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Test
    public void wallet() {
        Backend.login("13830000001");
        call(cb -> MotionApi.addSign(cb));
        watchVideos(101, 105);
        WalletFragment wallet = openWallet();
        assertEquals("0.5", wallet.binding.nameView.getText().toString());
        assertEquals("100", wallet.binding.titleView.getText().toString());
        assertEquals("1", wallet.binding.subtitleView.getText().toString());
        assertEquals(wallet.getString(R.string.cash_out), wallet.binding.submitButton.getText().toString());
        assertEquals(1, wallet.binding.frameContainer.getChildCount());
        wallet.binding.actionButton.performClick();
        assertEquals(wallet.getString(R.string.amount_insufficient_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdraw() {
        Backend.login("13830000002");
        watchVideos(101, 106);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        WalletFragment wallet = openWallet();
        MainActivity main = (MainActivity) wallet.getActivity();
        wallet.binding.submitButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, request.intent).setup().get();
        withdraw.findViewById(R.id.wechat_button).performClick();
        assertTrue(Backend.await(() -> "微信绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        RecyclerView amounts = withdraw.binding.listView;
        amounts.getChildAt(1).performClick();
        withdraw.binding.actionButton.performClick();
        assertEquals(withdraw.binding.noteText.getText().toString(), ShadowToast.getTextOfLatestToast());
        assertNull(withdraw.popup);
        amounts.getChildAt(0).performClick();
        withdraw.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.popup.getContentView().findViewById(R.id.button2).performClick();
        assertTrue(Backend.await(withdraw::isFinishing));
        shadowOf(main).receiveResult(request.intent, shadowOf(withdraw).getResultCode(), shadowOf(withdraw).getResultIntent());
        assertTrue(Backend.await(() -> wallet.binding.titleView.getText().toString().equals("20")));
        assertTrue(wallet.withdrawDialog.isShowing());
        ViewPager records = openRecords(wallet);
        records.setCurrentItem(2);
        View withdrawals = page(records, 2).getView();
        assertTrue(Backend.await(() -> rows(withdrawals).contains("+1.0")));
        wallet.binding.submitButton.performClick();
        assertEquals(wallet.getString(R.string.withdraw_limit_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void records() {
        Backend.login("13830000003");
        call(cb -> MotionApi.addSign(cb));
        String punch = call(cb -> MotionApi.addItem(3, "", cb)).getData();
        watchVideos(101, 111);
        ViewPager records = openRecords(openWallet());
        ServiceRecordFragment energy = page(records, 0);
        assertTrue(Backend.await(() -> texts(energy.getView()).contains(energy.getString(R.string.today))));
        assertEquals(10, rows(energy.getView()).size());
        energy.onLoadMore(energy.binding.refreshLayout);
        assertTrue(Backend.await(() -> rows(energy.getView()).size() == 12));
        List<String> earned = rows(energy.getView());
        assertEquals(11, earned.stream().filter("+20"::equals).count());
        assertTrue(earned.contains("+" + punch));
        ServiceRecordFragment punches = page(records, 1);
        assertTrue(Backend.await(() -> rows(punches.getView()).size() == 2));
        assertTrue(rows(punches.getView()).contains("+0.5"));
        assertTrue(rows(punches.getView()).contains("+" + Float.valueOf(punch)));
    }

    private static BaseBean call(Consumer<BaseBeanCallback> request) {
        BaseBean[] reply = new BaseBean[1];
        request.accept((id, bean) -> reply[0] = bean);
        Backend.await(() -> reply[0] != null);
        return reply[0];
    }

    private static void watchVideos(int firstMid, int lastMid) {
        for (int mid = firstMid; mid <= lastMid; mid++) {
            String motionId = String.valueOf(mid);
            call(cb -> MotionApi.addVideo(motionId, "1", cb));
        }
    }

    private static WalletFragment openWallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.viewPager.setCurrentItem(2);
        WalletFragment wallet = main.communityFragment;
        assertTrue(Backend.await(() -> wallet.integralMoney != null));
        return wallet;
    }

    private static ViewPager openRecords(WalletFragment wallet) {
        wallet.binding.statusText.performClick();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, shadowOf(wallet.getActivity()).getNextStartedActivity()).setup().get();
        return records.findViewById(R.id.viewPager);
    }

    private static ServiceRecordFragment page(ViewPager records, int position) {
        return (ServiceRecordFragment) ((FragmentTabAdapter) records.getAdapter()).getItem(position);
    }

    /** The amounts ("+N") of the record rows shown under a view. */
    private static List<String> rows(View root) {
        List<String> amounts = new ArrayList<>();
        for (String text : texts(root)) {
            if (text.startsWith("+")) {
                amounts.add(text);
            }
        }
        return amounts;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
