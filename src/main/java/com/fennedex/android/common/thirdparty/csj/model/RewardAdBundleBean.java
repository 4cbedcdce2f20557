/*
 * Unpacks the reward verification extras from an Android Bundle into typed fields, all at once in
 * the constructor. A missing key yields Bundle's default: 0 for ints, 0f for floats, false for
 * booleans and null for strings.
 */
package com.fennedex.android.common.thirdparty.csj.model;

import android.os.Bundle;

import lombok.Data;
import lombok.NonNull;

@Data
public class RewardAdBundleBean {
    private int serverErrorCode; // 奖励验证结果码
    private String serverErrorMsg; // 奖励验证结果信息
    private String rewardName; // 奖励名称
    private float rewardAmount; // 奖励数量
    private float rewardPropose;
    private boolean hasVideoCompleteReward; // 是否有完播奖励
    private boolean serverVerify; // 是否服务器验证
    private String adnName; // 广告的平台名字
    private Float ecpm;  // 广告的收益

    public RewardAdBundleBean(@NonNull Bundle extraInfo) {
        // Explicit check that mirrors Lombok @NonNull, so a null bundle fails fast with this
        // message.
        if (extraInfo == null) {
            throw new NullPointerException("extraInfo is marked non-null but is null");
        } else {
            this.serverErrorCode = extraInfo.getInt("reward_extra_key_error_code");
            this.serverErrorMsg = extraInfo.getString("reward_extra_key_error_msg");
            this.rewardName = extraInfo.getString("reward_extra_key_reward_name");
            this.rewardAmount = extraInfo.getFloat("reward_extra_key_reward_amount");
            this.rewardPropose = extraInfo.getFloat("reward_extra_key_reward_propose");
            this.hasVideoCompleteReward = extraInfo.getBoolean("reward_extra_key_has_video_complete_reward");
            this.serverVerify = extraInfo.getBoolean("reward_extra_key_is_server_verify");
            this.adnName = extraInfo.getString("adnName");
            // getFloat never returns null, so ecpm becomes 0f rather than null when the key is
            // absent.
            this.ecpm = extraInfo.getFloat("ecpm");
        }
    }

}
