package com.fennedex.android.kit.common.api.bean.user.ad;

import lombok.Data;

/**
 * 激励广告奖励信息
 */
@Data
public class AdRewardInfoBean {
}
