/*
 * Supplies post configuration, such as default texts, from an account-scoped MMKV cache and
 * refreshes that cache from the backend in the background. Reads never wait for the network: a
 * missing cache yields an empty default bean, and a missing cache or one older than an hour also
 * starts a fetch. A successful fetch writes the bean and then its fetch time, and these two keys
 * together decide whether the cache is fresh.
 */
package com.fennedex.android.common.business.impl.post;

import com.fennedex.android.common.business.model.post.IPostConfigProvider;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.post.PostConfigBean;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.List;

public class PostConfigProvider implements IPostConfigProvider {

    /**
     * 更新频率，1 小时
     */
    private static final long CACHE_EXPIRE_DURATION = 1000L * 60 * 60;

    @Override
    public List<String> getDefaultTexts() {
        // On a first run with no cache, this returns the texts of a newly constructed bean, so
        // server texts appear only on a later call.
        return loadConfig().getTexts();
    }

    private PostConfigBean loadConfig() {
        PostConfigBean config = loadFromCache();
        if (config == null) {
            fetchPostConfigAsync();

            return getDefaultConfig();
        } else {
            // 缓存更新不及时
            if (cacheExpired()) {
                fetchPostConfigAsync();
            }
        }

        return config;
    }

    @Override
    public void fetchPostConfigAsync() {
        // The method is public, so it keeps its own guard; a cache that is present and fresh means
        // no request is sent.
        if (configValid()) {
            return;
        }

        BackendClient.getService(PostService.class)
                .getPostConfig()
                .observeOnMain(false)
                .execute(new SimpleCallBack<PostConfigBean>() {
                    @Override
                    public void onSuccess(boolean isEmpty, PostConfigBean data) {
                        updateCache(data);
                        // The time is written after the bean, so a fetch time exists only once a
                        // bean has been stored.
                        updateTime();
                    }

                    // Failures are ignored: the old cache and time stay as they were, so the next
                    // read still sees a missing or expired cache and tries again.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    private boolean configValid() {
        PostConfigBean config = loadFromCache();
        // 缓存不存在则获取数据
        if (config == null) {
            return false;
        }

        /*
         * 有缓存则判断是否过期
         */

        // 超过时间则获取接口数据
        return !cacheExpired();
    }

    /**
     * 缓存是否过期
     */
    private boolean cacheExpired() {
        long timestamp = StorageUtils.accountMMKV().getObject("V1:POST:CONFIG:FETCH_TIME", Long.class, 0L);
        // 时间戳缺失，视为过期，更新
        if (timestamp <= 0) {
            return true;
        }

        long now = System.currentTimeMillis();
        // Example: after a fetch at 1,000,000 ms, a read at 4,600,000 ms gives exactly 3,600,000
        // and is not yet expired; one millisecond later it is.
        long duration = now - timestamp;

        // 超过时间则获取接口数据
        return duration > CACHE_EXPIRE_DURATION;
    }


    private PostConfigBean loadFromCache() {
        return StorageUtils.accountMMKV().getObject("V1:POST:CONFIG", PostConfigBean.class);
    }

    private void updateCache(PostConfigBean config) {
        StorageUtils.accountMMKV().putObject("V1:POST:CONFIG", config);
    }

    private void updateTime() {
        StorageUtils.accountMMKV().putObject("V1:POST:CONFIG:FETCH_TIME", System.currentTimeMillis());
    }

    private PostConfigBean getDefaultConfig() {
        return new PostConfigBean();
    }

}
