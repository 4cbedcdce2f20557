/*
 * Uploads ad attribution data to the promotion backend, one POST endpoint per device vendor. Each
 * method takes that vendor's params object, turns it into a request body with createRequestBody
 * from the inherited base service, turns caching off and returns the request wrapped by
 * createLazyRequest. The methods share no state and can be called in any order.
 */
package com.fennedex.android.kit.common.api.impl.promotion;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.promotion.HonorAttributionParams;
import com.fennedex.android.kit.common.api.bean.promotion.HuaweiAttributionParams;
import com.fennedex.android.kit.common.api.bean.promotion.OppoAttributionParams;
import com.fennedex.android.kit.common.api.bean.promotion.VivoAttributionParams;
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.promotion.PromotionService;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;

public class PromotionServiceImpl extends BackendClientImpl.BaseService implements PromotionService {

    /**
     * The response is typed only as Object; the four methods differ solely in path and params
     * type, so another vendor would follow the same pattern.
     */
    @Override
    public LazyRequest<Object> uploadHuaweiAttribution(HuaweiAttributionParams huaweiAttributionParams) {
        return createLazyRequest(EasyHttp.post("/promotion/app/ad/huawei/attribution")
                .requestBody(createRequestBody(huaweiAttributionParams))
                .cacheMode(CacheMode.NO_CACHE));
    }

    @Override
    public LazyRequest<Object> uploadHonorAttribution(HonorAttributionParams honorAttributionParams) {
        return createLazyRequest(EasyHttp.post("/promotion/app/ad/honor/attribution")
                .requestBody(createRequestBody(honorAttributionParams))
                .cacheMode(CacheMode.NO_CACHE));
    }

    @Override
    public LazyRequest<Object> uploadOppoAttribution(OppoAttributionParams oppoAttributionParams) {
        return createLazyRequest(EasyHttp.post("/promotion/app/ad/oppo/attribution")
                .requestBody(createRequestBody(oppoAttributionParams))
                .cacheMode(CacheMode.NO_CACHE));
    }

    @Override
    public LazyRequest<Object> uploadVivoAttribution(VivoAttributionParams vivoAttributionParams) {
        return createLazyRequest(EasyHttp.post("/promotion/app/ad/vivo/attribution")
                .requestBody(createRequestBody(vivoAttributionParams))
                .cacheMode(CacheMode.NO_CACHE));
    }
}
