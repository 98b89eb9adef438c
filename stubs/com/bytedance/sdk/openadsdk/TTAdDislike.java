// Stand-in for the Pangle ad SDK's dislike dialog type (com.bytedance.sdk.openadsdk.TTAdDislike):
// only its callback, which the app implements.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
