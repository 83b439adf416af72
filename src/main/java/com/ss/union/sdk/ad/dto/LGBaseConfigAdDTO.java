/*
 * Mutable request settings shared by the banner, reward-video and full-screen-video requests. Each
 * subclass passes its fixed Type to the protected constructor, and the caller assigns the public
 * fields directly.
 */
package com.ss.union.sdk.ad.dto;

import android.content.Context;

public class LGBaseConfigAdDTO {
    public Context context;
    public String codeID;
    public boolean supDeekLink;
    public int videoPlayOrientation;
    /**
     * 期望的图片尺寸，必须设置
     */
    public ExpectedImageSize expectedImageSize;
    /**
     * Fixed at construction, so a request's kind cannot change.
     */
    public final Type type;

    protected LGBaseConfigAdDTO(Type type) {
        this.type = type;
    }

    public static class ExpectedImageSize {
        public int width;
        public int height;

        public ExpectedImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum Type {
        TYPE_BANNER(1), TYPE_REWARD_VIDEO(2), TYPE_FULL_SCREEN_VIDEO(3);

        private final int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
