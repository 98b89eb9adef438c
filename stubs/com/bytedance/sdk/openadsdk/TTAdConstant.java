// Stand-in for the Pangle ad SDK's constants (com.bytedance.sdk.openadsdk.TTAdConstant): the
// show scene of rewarded videos.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
