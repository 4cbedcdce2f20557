package com.fennedex.android.kit.common.api.bean.finance;

import lombok.Data;

/**
 * VIP权益
 */
@Data
public class VIPBenefitItem {

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String desc;

    /**
     * 图标
     */
    private String icon;

    /**
     * 示例界面
     */
    private String sampleUI;

    /**
     * 示例描述
     */
    private String sampleDesc;

}
