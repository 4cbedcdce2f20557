/*
 * Builds audit-related backend calls: content reports, user feedback, the market rating config and
 * its result upload, and a risk check. Each write method fills a parameter map, turns it into a
 * request body with createRequestBody, and posts it with caching off. getMarketRatingConfig is the
 * only GET and the only cached call. Every method returns its request wrapped by createLazyRequest
 * from the shared base service.
 */
package com.fennedex.android.kit.common.api.impl.audit;

import android.text.TextUtils;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.audit.AuditService;
import com.fennedex.android.kit.common.api.bean.audit.MarketRatingConfigBean;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;

import java.util.HashMap;
import java.util.Map;

public class AuditServiceImpl extends BackendClientImpl.BaseService implements AuditService {

    @Override
    public LazyRequest<Object> report(String target, EReportType type, EReportScene scene, String content, String images) {
        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        // The report type is sent as its remark text while the scene is sent as its code; a null
        // type or scene throws NullPointerException here, before any request is built.
        params.put("type", type.getRemark());
        params.put("scene", scene.getCode());
        // Empty or null content and images are left out of the map entirely, so neither key
        // appears among the body params unless a value was given.
        if(!TextUtils.isEmpty(content)){
            params.put("content", content);
        }
        if(!TextUtils.isEmpty(images)){
            params.put("images", images);
        }
        return createLazyRequest(EasyHttp.post("/audit/report/add")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    @Override
    public LazyRequest<Boolean> feedback(String type, String content, String images) {
        Map<String, Object> params = new HashMap<>();
        // Unlike report, all three fields go into the map unconditionally, even when null or
        // empty.
        params.put("type", type);
        params.put("content", content);
        params.put("images", images);
        return createLazyRequest(EasyHttp.post("/audit/feedback/add")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    @Override
    public LazyRequest<MarketRatingConfigBean> getMarketRatingConfig() {
        // The cache key pairs the current uid with a versioned label.
        return createLazyRequest(EasyHttp.get("/audit/market/rating/get")
                .cacheKey(BackendClient.getUid(), "V1:AUDIT:MARKET_RATING:CONFIG")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT));
    }

    @Override
    public LazyRequest<Boolean> marketRatingResult(String ratingImg, String deviceImg) {
        Map<String, Object> params = new HashMap<>();
        params.put("ratingImg", ratingImg);
        params.put("deviceImg", deviceImg);
        return createLazyRequest(EasyHttp.post("/audit/market/rating/add")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    @Override
    public LazyRequest<Boolean> riskProtect(int type, String token, String extra) {
        Map<String, Object> params = new HashMap<>();
        // The int type is sent as its decimal string, so 3 becomes "3"; extra is added only when
        // non-empty.
        params.put("type", Integer.toString(type));
        params.put("token", token);
        if(!TextUtils.isEmpty(extra)){
            params.put("extra", extra);
        }
        return createLazyRequest(EasyHttp.post("/audit/risk/check")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }
}
