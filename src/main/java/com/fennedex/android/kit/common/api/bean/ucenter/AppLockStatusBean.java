package com.fennedex.android.kit.common.api.bean.ucenter;

import java.io.Serializable;

import lombok.Data;

/**
 * App 各种模块禁用接口
 */
@Data
public class AppLockStatusBean implements Serializable {

    /**
     * 解除消息禁言时间
     */
    private Long msgUnlockTime;

    /**
     * 解除动态禁言时间
     */
    private Long postUnlockTime;

    /**
     * 解除提现禁用时间
     */
    private Long withdrawUnlockTime;

}
