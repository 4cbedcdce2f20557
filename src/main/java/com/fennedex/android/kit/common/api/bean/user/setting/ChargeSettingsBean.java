/*
 * Groups text, voice and video charge choices, each as a list of AppChargeOptionBean, with current
 * charges, a charm level and a remark.
 */
package com.fennedex.android.kit.common.api.bean.user.setting;

import java.util.List;

import lombok.Data;

/**
 * Unlike the account and app settings beans, this is not Serializable. The list fields stay null
 * until they are set.
 */
@Data
public class ChargeSettingsBean {
    /**
     * 文字权限费
     */
    private List<AppChargeOptionBean> textOptions;

    /**
     * 语音权限费
     */
    private List<AppChargeOptionBean> voiceOptions;

    /**
     * 视频权限费
     */
    private List<AppChargeOptionBean> videoOptions;

    /**
     * 魅力值结算
     */
    private int charmLevel;


    /**
     * 文字对方聊天费用
     */
    private int textCharge;

    /**
     * 语音对方聊天费用
     */
    private int voiceCharge;

    /**
     * 视频对方聊天费用
     */
    private int videoCharge;

    /**
     * 提示
     */
    private String remark;
}
