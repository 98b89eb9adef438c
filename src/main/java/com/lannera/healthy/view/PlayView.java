/*
 * Hooks the player's state callbacks, letting the player handle each one first and then reporting
 * it to the listener. setOnPlayListener must be called before playback, as every callback uses the
 * listener without a null check.
 */
package com.lannera.healthy.view;

import android.content.Context;
import android.util.AttributeSet;

import app.listener.PlayListener;
import cn.jzvd.JzvdStd;

/**
 * 视频播放视图: the JiaoZi standard player that reports its playback to a PlayListener.
 */
public class PlayView extends JzvdStd {
    public PlayListener listener;

    public PlayView(Context context) {
        super(context);
    }

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlayListener(PlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatePlaying() {
        // Playing follows either a pause (resumed) or the preparation of the video (started).
        boolean resumed = state == STATE_PAUSE;
        // The pause check is read before this call, which moves the state on to playing, so a
        // resume is still told apart from a first start.
        super.onStatePlaying();
        if (resumed) {
            listener.onPlayResume();
        } else {
            listener.onPlayStart();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        listener.onPlayPause();
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        listener.onProgress(progress, position, duration);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        listener.onFinish();
    }
}
