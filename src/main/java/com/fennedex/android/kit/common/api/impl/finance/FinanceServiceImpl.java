/*
 * Builds the finance backend calls: order creation for two app payment channels, order status
 * queries, recharge log upload, withdrawals, and reads of VIP, recharge, point and withdraw
 * configuration. Write calls go out as POSTs with caching off, while every read except queryOrder
 * is a GET cached under a key made of the current uid and a versioned label. Each method returns
 * its built request through createLazyRequest from the shared base service. Only queryOrder
 * depends on BackendClientImpl having a backend config set, because it needs the finance secret
 * key.
 */
package com.fennedex.android.kit.common.api.impl.finance;

import android.text.TextUtils;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.finance.FirstRechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.QuickRechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RTCRechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeLogBean;
import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.WithdrawProductItemBean;
import com.fennedex.android.kit.common.api.bean.finance.WxPayOrderBean;
import com.fennedex.android.kit.common.api.bean.user.MinePointConfigBean;
import com.fennedex.android.kit.common.api.bean.user.PointProductDetailBean;
import com.fennedex.android.kit.common.api.bean.user.WithdrawConfigBean;
import com.fennedex.android.kit.common.api.enums.EAccountType;
import com.fennedex.android.kit.common.api.enums.EWithdrawType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.android.kit.common.api.utils.ApiUtils;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.android.kit.common.network.request.GetRequest;
import com.fennedex.android.kit.common.network.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceServiceImpl extends BackendClientImpl.BaseService implements FinanceService {
    @Override
    public LazyRequest<WxPayOrderBean> createWxAppOrder(String id, int srcId, String trackId) {
        // Order fields go as request params rather than a body, and srcId is sent as its decimal
        // string.
        PostRequest postRequest = EasyHttp.post("/finance/order/wxPay/create/app")
                .cacheMode(CacheMode.NO_CACHE)
                .params("id", id)
                .params("srcId", String.valueOf(srcId));
        // trackId is optional and added only when non-empty, so null or "" omits the param.
        if(!TextUtils.isEmpty(trackId)){
            postRequest.params("trackId", trackId);
        }
        return createLazyRequest(postRequest);
    }

    @Override
    public LazyRequest<AlipayOrderBean> createAlipayAppOrder(String id, int srcId, String trackId) {
        // Same shape as createWxAppOrder, differing only in the endpoint and the bean the response
        // is read into.
        PostRequest postRequest  = EasyHttp.post("/finance/order/alipay/create/app")
                .cacheMode(CacheMode.NO_CACHE)
                .params("id", id)
                .params("srcId", String.valueOf(srcId));
        if(!TextUtils.isEmpty(trackId)){
            postRequest.params("trackId", trackId);
        }
        return createLazyRequest(postRequest);
    }

    @Override
    public LazyRequest<OrderInfoBean> queryOrder(String payId, String wxPrepayId) {
        BackendConfig backendConfig = BackendClientImpl.getBackendConfig();
        // Fails fast with NullPointerException before any request is built when no backend config
        // has been set, since the secret key below comes from it.
        if(backendConfig == null){
            throw new NullPointerException("API尚未初始化，请先初始化");
        }
        // Both ids are encrypted with the same finance secret key, so the params carry encrypted
        // values rather than the ids as given.
        String encryptedPayId = ApiUtils.appEncrypt(payId, backendConfig.getFinanceSecretKey());
        String encryptedWxPrepayId = ApiUtils.appEncrypt(wxPrepayId, backendConfig.getFinanceSecretKey());
        // A null encryption result is sent as an empty string, so both params are always present
        // on the query.
        return createLazyRequest(EasyHttp.get("/finance/order/query")
                .cacheMode(CacheMode.NO_CACHE)
                .params("payId", encryptedPayId == null ? "" : encryptedPayId)
                .params("wxPrepayId", encryptedWxPrepayId == null ? "" : encryptedWxPrepayId));
    }

    @Override
    public LazyRequest<Boolean> uploadLog(RechargeLogBean log) {
        // The log bean itself becomes the request body.
        return createLazyRequest(EasyHttp.post("/finance/order/log/upload")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(log)));
    }

    @Override
    public LazyRequest<Boolean> withdraw(EAccountType accountType, String commodityId) {
        Map<String, Object> params = new HashMap<>();
        // The account type is sent by its code; a null accountType throws NullPointerException
        // here.
        params.put("accountType", accountType.getCode());
        params.put("commodityId", commodityId);
        return createLazyRequest(EasyHttp.post("/finance/v2/finance/withdraw")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(params)));
    }

    @Override
    public LazyRequest<VIPInfoBean> getVIPInfo() {
        // Cached under the uid and a versioned label; changing the label's version prefix gives a
        // key that no earlier cached entry uses.
        return createLazyRequest(EasyHttp.get("/finance/app/vip/info")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V2:FINANCE:VIP:INFO"));
    }

    @Override
    public LazyRequest<RechargeInfoBean> getRechargeInfo(int srcId, String trackId) {
        GetRequest getRequest = EasyHttp.get("/finance/app/recharge/info")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V3:FINANCE:RECHARGE:INFO")
                .params("srcId", String.valueOf(srcId));
        // trackId follows the same optional rule as in the order calls.
        if(!TextUtils.isEmpty(trackId)){
            getRequest.params("trackId", trackId);
        }
        return createLazyRequest(getRequest);
    }

    @Override
    public LazyRequest<QuickRechargeInfoBean> getQuickRechargeInfo(int srcId, String trackId) {
        // Mirrors getRechargeInfo with its own endpoint and cache label.
        GetRequest getRequest = EasyHttp.get("/finance/app/quick/recharge/info")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V3:FINANCE:QUICK:RECHARGE:INFO")
                .params("srcId", String.valueOf(srcId));
        if(!TextUtils.isEmpty(trackId)){
            getRequest.params("trackId", trackId);
        }
        return createLazyRequest(getRequest);
    }

    @Override
    public LazyRequest<RTCRechargeInfoBean> getRTCRechargeInfo(int srcId) {
        return createLazyRequest(EasyHttp.get("/finance/app/rtc/recharge/info")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V2:FINANCE:RTC:RECHARGE:INFO")
                .params("srcId", String.valueOf(srcId)));
    }

    @Override
    public LazyRequest<MinePointConfigBean> getMinePointConfig() {
        return createLazyRequest(EasyHttp.get("/finance/app/mine/point")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V4:FINANCE:MINE:POINT:CONFIG"));
    }

    @Override
    public LazyRequest<List<WithdrawProductItemBean>> fetchWithdrawProduct(EWithdrawType type) {
        // The withdraw type code is both a query param and the suffix of the cache label, giving
        // each type its own key; a null type throws NullPointerException.
        return createLazyRequest(EasyHttp.get("/finance/app/withdraw/product")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V2:FINANCE:WITHDRAW:PRODUCT:LIST:" + type.getCode())
                .params("type", type.getCode()));
    }

    @Override
    public LazyRequest<PointProductDetailBean> getPointProductInfo(String id) {
        // The id is appended to the label, so for id "42" the label is
        // "V1:FINANCE:POINT:PRODUCT:INFO:42"; a null id gives a label ending in "null".
        return createLazyRequest(EasyHttp.get("/finance/app/point/product/info")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:FINANCE:POINT:PRODUCT:INFO:" + id)
                .params("id", id));
    }

    @Override
    public LazyRequest<WithdrawConfigBean> getWithdrawConfig(String id) {
        // Keyed per id the same way as getPointProductInfo.
        return createLazyRequest(EasyHttp.get("/finance/app/withdraw/config")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:FINANCE:WITHDRAW:CONFIG:" + id)
                .params("id", id));
    }

    @Override
    public LazyRequest<FirstRechargeInfoBean> getFirstRechargeInfo(int srcId) {
        // srcId is sent as a decimal string, so 5 becomes "5".
        return createLazyRequest(EasyHttp.get("/finance/app/first/recharge/info")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:FINANCE:FIRST:RECHARGE:INFO")
                .params("srcId", String.valueOf(srcId)));
    }
}
