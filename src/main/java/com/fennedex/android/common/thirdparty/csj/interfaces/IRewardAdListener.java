package com.fennedex.android.common.thirdparty.csj.interfaces;

import com.fennedex.android.common.thirdparty.csj.model.CustomRewardAdInfo;

/**
 * 激励视频广告监听
 */
public interface IRewardAdListener {
    /**
     * 上传数据
     *
     * @param data data
     */
    public void upload(CustomRewardAdInfo data);
}
