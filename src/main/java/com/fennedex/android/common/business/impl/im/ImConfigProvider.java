/*
 * Serves IM settings from a bean cached in account-scoped MMKV, with a separately stored fetch
 * time that expires after one hour. Every getter goes through loadConfig, which returns the cached
 * bean, even a stale one, and starts fetchImConfigAsync when the bean is missing or expired. With
 * no cache it returns an empty default bean, so getters never see a null bean. A successful fetch
 * writes the bean, then the time; a failed one leaves both unchanged, so the next read tries
 * again.
 */
package com.fennedex.android.common.business.impl.im;

import com.fennedex.android.common.business.model.im.IImConfigProvider;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.ChatBenefitConfigBean;
import com.fennedex.android.kit.common.api.bean.im.ImConfigBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * 模块名称: IM配置
 */
public class ImConfigProvider implements IImConfigProvider {

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3600000.
     */
    private static final long CACHE_EXPIRE_DURATION = 3600000L;

    @Override
    public double getIntimacyDuration() {
        ImConfigBean imConfig = loadConfig();
        // Comes from a default bean until the first fetch succeeds.
        return imConfig.getDisplayIntimacyMin();
    }

    @Override
    public int getActiveDuration() {
        ImConfigBean imConfig = loadConfig();
        return imConfig.getActiveDurationMin();
    }

    @Override
    public ChatBenefitConfigBean getChatBenefitConfig() {
        ImConfigBean imConfig = loadConfig();
        ChatBenefitConfigBean chatBenefitConfigBean = imConfig.getBenefitConfig();
        // An empty bean stands in when the config has no benefit section, so callers need no null
        // check.
        return chatBenefitConfigBean == null ? new ChatBenefitConfigBean() : chatBenefitConfigBean;
    }

    @Override
    public void fetchImConfigAsync() {
        // Skips the request when a cached bean exists and is under an hour old.
        if (configValid()) {
            return;
        }
        BackendClient.getService(ImService.class)
                .getImConfig()
                .observeOnMain(false)
                .execute(new SimpleCallBack<ImConfigBean>() {
                    @Override
                    public void onSuccess(boolean isSuccess, ImConfigBean imConfig) {
                        updateCache(imConfig);
                        // The time is written second, so a fresh timestamp is only stored once the
                        // bean itself is.
                        updateTime();
                    }

                    // Errors are dropped, and the cache and its time stay as they were.
                    @Override
                    public void onError(ApiException apiException) {
                    }
                });
    }

    private boolean configValid() {
        ImConfigBean config = loadFromCache();
        if (config == null) {
            return false;
        }
        return !cacheExpired();
    }

    private ImConfigBean loadConfig() {
        ImConfigBean config = loadFromCache();
        if (config == null) {
            fetchImConfigAsync();
            return getDefaultConfig();
        } else if (cacheExpired()) {
            fetchImConfigAsync();
        }
        return config;
    }

    private boolean cacheExpired() {
        long lastFetchTime = StorageUtils.accountMMKV().getObject("V1:IM:CONFIG:FETCH_TIME", Long.class, 0L);
        // A missing time reads as 0 and counts as expired.
        if (lastFetchTime <= 0) {
            return true;
        }
        return (System.currentTimeMillis() - lastFetchTime) > CACHE_EXPIRE_DURATION;
    }

    private ImConfigBean loadFromCache() {
        return StorageUtils.accountMMKV().getObject("V1:IM:CONFIG", ImConfigBean.class);
    }

    private void updateCache(ImConfigBean config) {
        StorageUtils.accountMMKV().putObject("V1:IM:CONFIG", config);
    }

    private void updateTime() {
        StorageUtils.accountMMKV().putObject("V1:IM:CONFIG:FETCH_TIME", System.currentTimeMillis());
    }

    private ImConfigBean getDefaultConfig() {
        return new ImConfigBean();
    }
}
