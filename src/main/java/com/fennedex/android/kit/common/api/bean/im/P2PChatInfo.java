/*
 * Carries one-to-one chat data: coin balance, call charges, intimacy, suggested phrases, four
 * feature status flags, block state, tips and call-card counts. Lombok @Data generates accessors
 * for every field, including the public blocked.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.util.List;

import lombok.Data;

@Data
public class P2PChatInfo {

    // 币数目
    private int coins;
    // 视频通话收费
    private int videoCharge;
    // 音频通话收费
    private int voiceCharge;
    // 亲密度
    private double intimacy;
    // 动画类型
    private int animationType;
    // 推荐话术列表
    private List<String> recommendVerbals;
    private int mediaMsgStatus;
    private int audioCallStatus;
    private int videoCallStatus;
    private int locationStatus;
    // 是否被拉黑
    public boolean blocked;
    // 提示语
    private String tips;

    // 通话卡数量
    private int callCardCount;
    // 通话卡可分钟
    private int callCardMinutes;
}
