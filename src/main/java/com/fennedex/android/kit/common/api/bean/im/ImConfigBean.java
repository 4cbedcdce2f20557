/*
 * Config holder whose field defaults hold until overwritten; benefitConfig starts null.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class ImConfigBean {
    private ChatBenefitConfigBean benefitConfig;
    private int activeDurationMin = 20; // 激活时长
    private double displayIntimacyMin = 5;// IM页面亲密度
}
