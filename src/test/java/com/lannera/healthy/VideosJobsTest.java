/*
 * Exercises the workout video screens under Robolectric. main() gives each test the MainActivity
 * of a freshly logged-in user on a device marked online. category() selects a tab of its category
 * fragment and waits for that PreviewFragment's adapter. openVideo() clicks a row of tab 0 and
 * builds TrainActivity from the intent MainActivity started. Rewards are checked through
 * TextAdPopup dialogs with shown(), which needs the popup to exist, be showing and match both
 * title and message. Server data comes from the catalogue of Backend.server(), which one test
 * edits in place and restores.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.activity.CollectionActivity;
import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.TrainActivity;
import com.lannera.healthy.fragment.PreviewFragment;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;

import app.Backend;
import app.adapter.AdAdapter;
import app.adapter.CommentAdapter;
import app.api.MotionApi;
import app.dialog2.TextAdPopup;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Workout videos (issue 11): tab 0's lists, the video screen and the collection against the
 * backend stand-in and its catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosJobsTest {

    @Test
    public void browse() {
        PreviewFragment warmUp = category(main("13810000001").get(), 0);
        // The first page of the first category holds ten videos; one load more brings the
        // eleventh.
        assertEquals(10, warmUp.adapter.getItemCount());
        assertEquals("颈部拉伸", name(warmUp, 0));
        // the cover is the stand-in's placeholder picture
        AdAdapter.AdViewHolder first = (AdAdapter.AdViewHolder) warmUp.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(Backend.await(() -> first.binding.image.getDrawable() != null));
        warmUp.binding.refreshLayout.autoLoadMore();
        assertTrue(Backend.await(() -> warmUp.adapter.getItemCount() == 11));
        assertEquals("睡前拉伸", warmUp.adapter.getItem(10).getMotionName());
        // other categories mix feed ads into their rows
        PreviewFragment shaping = category((MainActivity) warmUp.getActivity(), 1);
        // At least one of the feed ads must have produced a view.
        assertTrue(Backend.await(() -> shaping.adapter.ads.stream().anyMatch(ad -> ad.getView() != null)));
    }

    @Test
    public void watch() {
        MainActivity main = main("13810000002").get();
        TrainActivity train = openVideo(main, 0);
        // The video screen shows the name of the row that opened it and a list of ten entries.
        assertEquals("颈部拉伸", train.binding.subtitleText.getText().toString());
        assertEquals(10, train.binding.recyclerView.getAdapter().getItemCount());
        // With the full portrait list, the banner shows ten different texts.
        assertEquals(10, new HashSet<>(Arrays.asList(train.bannerAdapter.texts)).size());
        // with fewer than ten portraits the screen shows each of them
        JSONObject portraits = Backend.server().catalogue().getJSONObject("portraits");
        // The catalogue is edited in place, so its list is put back in finally even if the
        // assertion fails, and later openings see the original.
        Object all = portraits.get("data");
        portraits.put("data", Arrays.asList("1.png", "2.png", "3.png"));
        try {
            assertEquals(3, new HashSet<>(Arrays.asList(openVideo(main, 1).bannerAdapter.texts)).size());
        } finally {
            portraits.put("data", all);
        }
        // the ad slot spans the player, so the screen asks for its ad
        assertTrue(train.binding.frameContainer.getWidth() > 0);
        // The ad view is created only once the slot has been laid out with a width.
        assertTrue(Backend.await(() -> train.adView != null));
        // the 25 s clip plays to its end: watch reward
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(train.motionData.getMotionUrl()),
                new ShadowMediaPlayer.MediaInfo(25000, 0));
        // The clip length of 25000 ms must be registered for the URL before play starts, or
        // ShadowMediaPlayer has no media info for it.
        train.findViewById(R.id.start_play).performClick();
        // Robolectric draws no TextureView: the player gets its surface here
        train.binding.playView.textureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 220);
        // Only after the surface arrives can the player reach the prepared state.
        assertTrue(Backend.await(() -> train.binding.playView.state == Jzvd.STATE_PREPARED));
        // 26 s of looper time runs past the 25 s clip, so completion fires and the watch reward
        // dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        assertTrue(Backend.await(() -> shown(train.messageDialog, "Watched", "Got 20 energy")));
    }

    @Test
    public void favourite() {
        MainActivity main = main("13810000003").get();
        TrainActivity train = openVideo(main, 1);
        // The right title-bar button marks the video as a favourite: it gives the reward dialog
        // and swaps the icon to drawable 2131230952, the same id the list star must show
        // afterwards.
        train.findViewById(R.id.right).performClick();
        assertTrue(Backend.await(() -> shown(train.messageDialog, "Added to favourites", "Got 10 energy")));
        assertEquals(2131230952, shadowOf(((ImageView) train.findViewById(R.id.right)).getDrawable()).getCreatedFromResId());
        // back on the list, the row's star is on
        train.onBackPressed();
        // Robolectric passes no result between separately built activities, so TrainActivity's
        // code and intent are handed to MainActivity here; the request is the intent openVideo()
        // peeked and left queued.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), shadowOf(train).getResultCode(), shadowOf(train).getResultIntent());
        PreviewFragment warmUp = category(main, 0);
        // Row 1 is the video opened above.
        assertTrue(Backend.await(() -> shadowOf(((ImageView) row(warmUp.binding.recyclerView, 1)
                .findViewById(R.id.like_view)).getDrawable()).getCreatedFromResId() == 2131230952));
    }

    @Test
    public void comment() {
        TrainActivity train = openVideo(main("13810000004").get(), 2);
        TextView input = train.binding.commentInput;
        // Sending an empty comment only shows a toast.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("Comment cannot be empty", ShadowToast.getTextOfLatestToast());
        input.setText("跟着练了一遍");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A sent comment appears first in the comment list, and the input is cleared.
        assertTrue(Backend.await(() -> train.binding.secondaryRecyclerView.getAdapter() != null));
        CommentAdapter.CommentViewHolder first = (CommentAdapter.CommentViewHolder)
                train.binding.secondaryRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("跟着练了一遍", first.binding.commentText.getText().toString());
        assertEquals("", input.getText().toString());
        input.setText("再来一条");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A second comment sent right away is refused with a wait-a-minute toast, synchronously,
        // so no wait is needed.
        assertEquals("Please wait a minute before commenting again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collection() {
        ActivityController<MainActivity> controller = main("13810000005");
        MainActivity main = controller.get();
        PreviewFragment warmUp = category(main, 0);
        // Stars rows 3 and 4 from the list, then waits until both items are flagged as favourites.
        row(warmUp.binding.recyclerView, 3).findViewById(R.id.like_view).performClick();
        row(warmUp.binding.recyclerView, 4).findViewById(R.id.like_view).performClick();
        assertTrue(Backend.await(() -> warmUp.adapter.getItem(3).isCollection() && warmUp.adapter.getItem(4).isCollection()));
        // This main-page view starts CollectionActivity, which is built from the intent
        // MainActivity started.
        main.findViewById(2131296422).performClick();
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        PreviewFragment list = (PreviewFragment) collection.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(Backend.await(() -> list.adapter != null));
        assertEquals("Favourites", ((TextView) collection.findViewById(R.id.center)).getText().toString());
        // Row 1 of the favourites must be this named video.
        assertEquals("髋部灵活", name(list, 1));
        // Unstarring from the collection removes the row, leaving one.
        row(list.binding.recyclerView, 1).findViewById(R.id.like_view).performClick();
        assertTrue(Backend.await(() -> list.adapter.getItemCount() == 1));
        // the other favourite goes elsewhere: a refresh empties the list
        Backend.call(cb -> MotionApi.deleteCollection(list.adapter.getItem(0).getMid(), cb));
        // onRefresh is called directly, as a pull would; the emptied list shows the empty text.
        list.onRefresh(list.binding.refreshLayout);
        assertTrue(Backend.await(() -> list.adapter.getItemCount() == 0));
        assertEquals(View.VISIBLE, list.binding.emptyText.getVisibility());
        // back on the main page the lists reload without the favourite
        controller.pause().resume();
        // Row 3, unstarred in the collection, shows as not favourite after the main page resumes.
        assertTrue(Backend.await(() -> !warmUp.adapter.getItem(3).isCollection()));
    }

    @Test
    public void shareVideo() {
        MainActivity main = main("13810000006").get();
        PreviewFragment warmUp = category(main, 0);
        // The row's share button opens a popup whose weibo option gives the share reward through
        // the fragment's loading dialog.
        row(warmUp.binding.recyclerView, 4).findViewById(R.id.swipe_view).performClick();
        assertTrue(Backend.await(() -> warmUp.popup != null));
        warmUp.popup.getContentView().findViewById(R.id.weibo).performClick();
        assertTrue(Backend.await(() -> shown(warmUp.loadingDialog, "Shared", "Got 30 energy")));
        TrainActivity train = openVideo(main, 5);
        TextView share = train.findViewById(R.id.middle);
        assertEquals(train.getString(R.string.share), share.getText().toString());
        // The share text in the video screen's title bar must be laid out with a width before it
        // is clicked; its qq option gives the same reward.
        assertTrue(share.getWidth() > 0);
        share.performClick();
        assertTrue(Backend.await(() -> train.sharePopup != null));
        train.sharePopup.getContentView().findViewById(R.id.qq).performClick();
        assertTrue(Backend.await(() -> shown(train.messageDialog, "Shared", "Got 30 energy")));
    }

    /** The main page of a new user logged in with the phone, on a device that is online. */
    private static ActivityController<MainActivity> main(String phone) {
        // The order matters: the user is logged in and the device marked online before
        // MainActivity is built.
        Backend.login(phone);
        Backend.online();
        return Backend.main();
    }

    private static PreviewFragment category(MainActivity main, int tab) {
        // The tab fragments list must exist before a tab is selected and its fragment taken from
        // it.
        assertTrue(Backend.await(() -> main.categoryFragment.fragments != null));
        main.categoryFragment.binding.tabLayout.getTabAt(tab).select();
        PreviewFragment fragment = (PreviewFragment) main.categoryFragment.fragments.get(tab);
        assertTrue(Backend.await(() -> fragment.adapter != null));
        return fragment;
    }

    private static TrainActivity openVideo(MainActivity main, int position) {
        row(category(main, 0).binding.recyclerView, position).performClick();
        // Peeking leaves the intent queued, which favourite() relies on when it takes it back as
        // the request for receiveResult.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        TrainActivity train = Robolectric.buildActivity(TrainActivity.class, intent).setup().get();
        assertTrue(Backend.await(() -> train.bannerAdapter != null && train.binding.recyclerView.getAdapter() != null));
        return train;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A row scrolled to may need layout passes before its holder exists, so the lookup waits
        // and asserts rather than returning null.
        assertTrue(Backend.await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The video name a list row shows. */
    private static String name(PreviewFragment fragment, int position) {
        // row() scrolls the position into view first, so the holder looked up next exists.
        row(fragment.binding.recyclerView, position);
        return ((AdAdapter.AdViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(position))
                .binding.subtitle.getText().toString();
    }

    private static boolean shown(TextAdPopup popup, String title, String message) {
        // A null popup counts as not shown, so a wait can begin before the dialog has been
        // created.
        return popup != null && popup.isShowing() && popup.binding.title.getText().toString().equals(title)
                && popup.binding.messageView.getText().toString().equals(message);
    }
}
