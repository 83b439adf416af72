/*
 * Reward-video request settings that add a user id, a reward name and amount, and an extra string.
 */
package com.ss.union.sdk.ad.dto;

public class LGRewardVideoAdDTO extends LGBaseConfigAdDTO {
    public String userID;
    public String rewardName;
    public int rewardAmount;
    public String extra;

    public LGRewardVideoAdDTO() {
        super(Type.TYPE_REWARD_VIDEO);
    }
}
