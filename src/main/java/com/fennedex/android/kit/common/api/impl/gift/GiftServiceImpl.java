/*
 * Builds GET requests for two gift configuration endpoints and passes them to the base service's
 * createLazyRequest, caching each under a key made from the current user id and a fixed tag.
 */
package com.fennedex.android.kit.common.api.impl.gift;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.gift.AppConfigBean;
import com.fennedex.android.kit.common.api.gift.GiftService;
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;

public class GiftServiceImpl extends BackendClientImpl.BaseService implements GiftService {


    @Override
    public LazyRequest<AppConfigBean> getGiftConfig() {
        // Same cache mode as the family variant, but a separate tag keeps the two configs in
        // distinct cache entries.
        return this.createLazyRequest(EasyHttp.get("/gift/app/gift/config")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:GIFT:CONFIG"));
    }

    @Override
    public LazyRequest<AppConfigBean> getFamilyGiftConfig() {
        // Tag differs from the plain gift config's, so cached results stay apart even for the same
        // user id.
        return this.createLazyRequest(EasyHttp.get("/gift/app/family/gift/config")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:FAMILY:GIFT:CONFIG"));
    }

}
