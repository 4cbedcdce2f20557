/*
 * Declares post config access: fetchPostConfigAsync loads it, and getDefaultTexts returns the last
 * fetched texts.
 */
package com.fennedex.android.common.business.model.post;

import java.util.List;

public interface IPostConfigProvider {

    /**
     * 返回上次获取到的默认文案
     */
    List<String> getDefaultTexts();

    /**
     * 异步获取PostConfig配置
     */
    void fetchPostConfigAsync();

}
