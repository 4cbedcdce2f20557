/*
 * Serves family settings (intro text, tips, red packet limits, gift and membership limits, entry
 * switches, wait hours) from a bean cached in account-scoped MMKV under V2 keys, with a one-hour
 * lifetime. Each getter calls loadConfig on its own, so each one re-reads storage and may start a
 * refresh. Two getters called in a row can therefore see different fetches if one lands in
 * between. Refresh requests are posted to MultipleThreadExecutor, so the calling thread only
 * checks the cache and queues work. With no cached bean, getters read a new default
 * ImFamilyConfigBean.
 */
package com.fennedex.android.common.business.impl.im;

import com.fennedex.android.common.business.model.im.IImFamilyConfigProvider;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.ImFamilyConfigBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * 模块名称: 家族配置
 */
public class ImFamilyConfigProvider implements IImFamilyConfigProvider {

    /**
     * One hour in milliseconds, measured from the stored fetch time.
     */
    private static final long CACHE_EXPIRE_DURATION = 3600000L;

    @Override
    public String getFamilyIntro() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getFamilyIntro();
    }

    @Override
    public String getFamilyTips() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getTips();
    }

    @Override
    public int getMinRedPacketCoins() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getMinRedPacketCoins();
    }

    @Override
    public int getMinRedPacketCount() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getMinRedPacketCount();
    }

    @Override
    public int getMaxRedPacketCount() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getMaxRedPacketCount();
    }

    @Override
    public int getMaxGiftUsers() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getMaxGiftUsers();
    }

    @Override
    public Integer getMaxJoinFamilyNum() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getMaxJoinFamilyCount();
    }

    @Override
    public boolean familyJoinEntryEnabled() {
        ImFamilyConfigBean bean = loadConfig();
        // Before the first successful fetch, the entry switches return the default bean's values.
        return bean.isAllowJoinFamily();
    }

    @Override
    public boolean familyCreateEntryEnabled() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.isAllowCreateFamily();
    }

    @Override
    public Integer getRejoinWaitHours() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getRejoinWaitHours();
    }

    @Override
    public Integer getRecreateWaitHours() {
        ImFamilyConfigBean bean = loadConfig();
        return bean.getRecreateWaitHours();
    }

    @Override
    public void fetchImFamilyConfigAsync() {
        // Returns without queuing anything while the cache is present and less than an hour old.
        if (configValid()) {
            return;
        }
        // The request is built and started on a pool thread, and its callbacks are not moved to
        // the main thread.
        MultipleThreadExecutor.getInstance().execute(() ->
                BackendClient.getService(ImService.class)
                        .getImFamilyConfig()
                        .observeOnMain(false)
                        .execute(new SimpleCallBack<ImFamilyConfigBean>() {
                            @Override
                            public void onSuccess(boolean isSuccess, ImFamilyConfigBean imFamilyConfig) {
                                // Bean first, then time, as in ImConfigProvider; configValid needs
                                // both.
                                updateCache(imFamilyConfig);
                                updateTime();
                            }

                            // Failures are ignored, and the next loadConfig or fetch call tries
                            // again.
                            @Override
                            public void onError(ApiException apiException) {
                            }
                        }));
    }

    private ImFamilyConfigBean loadConfig() {
        ImFamilyConfigBean config = loadFromCache();
        if (config == null) {
            fetchImFamilyConfigAsync();
            return getDefaultConfig();
        } else if (cacheExpired()) {
            fetchImFamilyConfigAsync();
        }
        return config;
    }

    private boolean configValid() {
        ImFamilyConfigBean config = loadFromCache();
        if (config == null) {
            return false;
        }
        return !cacheExpired();
    }

    private ImFamilyConfigBean loadFromCache() {
        return StorageUtils.accountMMKV().getObject("V2:IM:FAMILY:CONFIG", ImFamilyConfigBean.class);
    }

    private boolean cacheExpired() {
        long lastFetchTime = StorageUtils.accountMMKV().getObject("V2:IM:FAMILY:CONFIG:FETCH_TIME", Long.class, 0L);
        // A missing time, which defaults to 0, counts as expired.
        if (lastFetchTime <= 0) {
            return true;
        }
        return (System.currentTimeMillis() - lastFetchTime) > CACHE_EXPIRE_DURATION;
    }

    private void updateCache(ImFamilyConfigBean config) {
        StorageUtils.accountMMKV().putObject("V2:IM:FAMILY:CONFIG", config);
    }

    private void updateTime() {
        StorageUtils.accountMMKV().putObject("V2:IM:FAMILY:CONFIG:FETCH_TIME", System.currentTimeMillis());
    }

    /**
     * A fresh bean that is never written to the cache, so every miss builds a new one.
     */
    private ImFamilyConfigBean getDefaultConfig() {
        return new ImFamilyConfigBean();
    }
}
