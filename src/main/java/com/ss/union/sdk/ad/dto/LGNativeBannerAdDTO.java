/*
 * Banner request settings; requestAdCount defaults to one ad.
 */
package com.ss.union.sdk.ad.dto;

public class LGNativeBannerAdDTO extends LGBaseConfigAdDTO {
    public int requestAdCount = 1;

    public LGNativeBannerAdDTO() {
        super(Type.TYPE_BANNER);
    }
}
