/*
 * Builds and clears the OSS client cache for the public image bucket. Both build methods hand the
 * work to SingleThreadExecutor and then call AppKitImpl.notifyCacheBuildComplete on that worker,
 * while clearing runs on the caller's thread.
 */
package com.fennedex.android.common.business.impl.cache;

import com.fennedex.android.common.business.impl.AppKitImpl;
import com.fennedex.android.common.thirdparty.oss.OssClient;
import com.fennedex.android.kit.common.api.media.enums.EOssBucket;
import com.fennedex.android.kit.common.libs.thread.SingleThreadExecutor;

public class DataCacheManager {
    public static void buildDataCache() {
        // buildCache runs on the executor thread, so the flag is set only after it returns.
        SingleThreadExecutor.getInstance().execute(() -> {
            OssClient.getInstance(EOssBucket.PUBLIC_IMG).buildCache();
            AppKitImpl.notifyCacheBuildComplete();
        });
    }

    public static void buildDataCacheAsync() {
        // Used by AppKitImpl.login; the flag is set as soon as buildCacheAsync returns.
        SingleThreadExecutor.getInstance().execute(() -> {
            OssClient.getInstance(EOssBucket.PUBLIC_IMG).buildCacheAsync();
            AppKitImpl.notifyCacheBuildComplete();
        });
    }

    public static void clearDataCache() {
        OssClient.getInstance(EOssBucket.PUBLIC_IMG).clear();
    }

    public static void observeSDKDataChanged(boolean observer) {
    }
}
