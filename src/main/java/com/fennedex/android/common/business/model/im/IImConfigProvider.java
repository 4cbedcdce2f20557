/*
 * Declares access to the IM chat config: fetchImConfigAsync loads it, and each getter returns the
 * value from the last fetch.
 */
package com.fennedex.android.common.business.model.im;

import com.fennedex.android.kit.common.api.bean.im.ChatBenefitConfigBean;

public interface IImConfigProvider {

    /**
     * 返回上次获取到的ChatBenefitConfig
     */
    ChatBenefitConfigBean getChatBenefitConfig();

    /**
     * 返回上次获取到的亲密度时长
     */
    double getIntimacyDuration();

    /**
     * 返回上次获取到的激活时长
     */
    int getActiveDuration();

    /**
     * 异步获取ImConfig配置
     */
    void fetchImConfigAsync();

}
