/*
 * Fetches temporary object-storage credentials for a bucket and access type from the backend token
 * endpoint. getOssConfig only builds an uncached GET request and wraps it in a LazyRequest that
 * the caller must execute. The synchronous overloads execute that request, turn its callbacks into
 * a CompletableFuture and block until a result arrives or the timeout runs out, which is 2000 ms
 * by default.
 */
package com.fennedex.android.kit.common.api.media.impl;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.media.MediaService;
import com.fennedex.android.kit.common.api.media.enums.EOssAccessType;
import com.fennedex.android.kit.common.api.media.enums.EOssBucket;
import com.fennedex.android.kit.common.api.media.model.OssConfigBean;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.kit.common.network.request.GetRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class MediaServiceImpl extends BackendClientImpl.BaseService implements MediaService {

    @Override
    public OssConfigBean getOssConfigSync(EOssBucket bucket, EOssAccessType accessType) {
        return getOssConfigSync(bucket, accessType, 2000);
    }

    @Override
    public LazyRequest<OssConfigBean> getOssConfig(EOssBucket bucket, EOssAccessType accessType) {
        Map params = new HashMap<>();
        params.put("bucket", bucket.getBucket());
        params.put("accessType", accessType.getCode());
        // NO_CACHE makes every call go to the network rather than return stored credentials.
        return createLazyRequest((GetRequest) EasyHttp.get("/media/storage/getToken/v3").params(params)
                .cacheMode(CacheMode.NO_CACHE));

    }

    public OssConfigBean getOssConfigSync(EOssBucket bucket, EOssAccessType accessType, long timeout) {
        CompletableFuture<OssConfigBean> future = new CompletableFuture<>();
        // The callbacks are asked not to run on the main thread, so they can complete the future
        // even while the calling thread is blocked in get below.
        getOssConfig(bucket, accessType).observeOnMain(false).execute(new ApiCallBack<OssConfigBean>() {
            @Override
            public void onError(ApiException e) {
                future.completeExceptionally(e);
            }

            @Override
            public void onSuccess(boolean isCacheData, OssConfigBean data) {
                // Null data also completes the future normally, so the caller gets null.
                if (data != null) {
                    future.complete(data);
                } else {
                    future.complete(null);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
        try {
            return future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
