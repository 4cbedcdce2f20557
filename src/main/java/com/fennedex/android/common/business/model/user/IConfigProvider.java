package com.fennedex.android.common.business.model.user;

import com.fennedex.android.kit.common.api.bean.user.config.AdministrativeCityBean;
import com.fennedex.android.kit.common.api.bean.user.config.BasicConfigBean;
import com.fennedex.android.kit.common.api.bean.user.config.ExperimentConfigBean;
import com.fennedex.android.kit.common.network.callback.CallBack;

import java.util.List;

/**
 * 提供获取系统级的几种Config
 */
public interface IConfigProvider {

    /**
     * 返回上次获取到的基础配置
     */
    BasicConfigBean getBasicConfig();

    /**
     * 异步获取系统基础配置
     *
     * @param callback 回调
     */
    void fetchBasicConfig(CallBack<BasicConfigBean> callback);

    /**
     * 异步获取系统基础配置
     *
     * @param callback    回调
     * @param forceFetch 是否强制获取
     */
    void fetchBasicConfig(CallBack<BasicConfigBean> callback, boolean forceFetch);

    /**
     * 返回上次获取到的配置列表
     */
    List<AdministrativeCityBean> getGeoConfig();

    /**
     * 异步获取地理配置（城市列表）
     *
     * @param callback 回调
     */
    void fetchGeoConfig(CallBack<List<AdministrativeCityBean>> callback);

    /**
     * 异步获取地理配置（城市列表）
     *
     * @param callback    回调
     * @param forceFetch 是否强制获取
     */
    void fetchGeoConfig(CallBack<List<AdministrativeCityBean>> callback, boolean forceFetch);

    /**
     * 返回上次获取到的实验配置
     */
    ExperimentConfigBean getExpConfig();

    /**
     * 异步获取实验配置
     *
     * @param callback 回调
     */
    void fetchExpConfig(CallBack<ExperimentConfigBean> callback);

    /**
     * 异步获取实验配置
     *
     * @param callback 回调
     * @param forceFetch 是否强制获取
     */
    void fetchExpConfig(CallBack<ExperimentConfigBean> callback, boolean forceFetch);

}
