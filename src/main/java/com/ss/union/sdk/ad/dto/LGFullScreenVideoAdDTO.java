/*
 * Request settings tagged TYPE_FULL_SCREEN_VIDEO, with no fields beyond the base.
 */
package com.ss.union.sdk.ad.dto;

public class LGFullScreenVideoAdDTO extends LGBaseConfigAdDTO {
    public LGFullScreenVideoAdDTO() {
        super(Type.TYPE_FULL_SCREEN_VIDEO);
    }
}
