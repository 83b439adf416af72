package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad service's dislike dialog; the stand-in ads are never disliked.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
    }
}
