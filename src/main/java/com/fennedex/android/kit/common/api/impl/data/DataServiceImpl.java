/*
 * Uploads a batch of page visit log beans to the backend in a single POST, sending the list itself
 * as the request body with caching turned off and returning the request wrapped by
 * createLazyRequest.
 */
package com.fennedex.android.kit.common.api.impl.data;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.data.PageVisitLogBean;
import com.fennedex.android.kit.common.api.data.DataService;
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;

import java.util.List;

public class DataServiceImpl extends BackendClientImpl.BaseService implements DataService {

    @Override
    public LazyRequest<Object> uploadVisitLogs(List<PageVisitLogBean> logs) {
        return createLazyRequest(EasyHttp.post("/data/log/app/visit")
                .requestBody(createRequestBody(logs))
                .cacheMode(CacheMode.NO_CACHE));
    }
}
