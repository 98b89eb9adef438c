// Stand-in for the Pangle ad SDK's express ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd and
// its listeners): renders an empty view and reports it with the requested size; shows and clicks
// are reported.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    /** Interaction type reported with shows and clicks: the empty ad opens nothing. */
    private static final int INTERACTION_NONE = 0;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    /**
     * Ignored here; the SDK reports the user's dislike choice through this callback when the ad is
     * closed.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        final View view = new View(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v, INTERACTION_NONE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> listener.onAdClicked(v, INTERACTION_NONE));
        listener.onRenderSuccess(view, slot.expressViewWidth, slot.expressViewHeight);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
