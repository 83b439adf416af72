package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad service's constants.
 */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
