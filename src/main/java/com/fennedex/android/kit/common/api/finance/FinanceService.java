/*
 * Declares the finance calls of the client API: recharge and first-recharge info, order creation
 * for two app payment channels, order queries, withdrawal products and config, VIP info and points
 * data. Each method returns a LazyRequest typed with its result bean. Recharge lookups take int
 * IDs, while withdrawal, order and points calls take String IDs.
 */
package com.fennedex.android.kit.common.api.finance;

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

import java.util.List;

public interface FinanceService {

    /**
     * getRechargeInfo and getQuickRechargeInfo take the same int productId and String extraParam
     * but return different beans.
     */
    LazyRequest<RechargeInfoBean> getRechargeInfo(int productId, String extraParam);

    LazyRequest<QuickRechargeInfoBean> getQuickRechargeInfo(int productId, String extraParam);

    /**
     * Keyed by an int rechargeId, as is getFirstRechargeInfo below.
     */
    LazyRequest<RTCRechargeInfoBean> getRTCRechargeInfo(int rechargeId);

    LazyRequest<Boolean> uploadLog(RechargeLogBean bean);

    LazyRequest<VIPInfoBean> getVIPInfo();

    /**
     * Selects products by the EWithdrawType enum, whereas getWithdrawConfig below takes its type
     * as a plain String.
     */
    LazyRequest<List<WithdrawProductItemBean>> fetchWithdrawProduct(EWithdrawType type);

    /**
     * Here productId is a String, unlike the int productId of the recharge lookups above.
     */
    LazyRequest<Boolean> withdraw(EAccountType type, String productId);

    LazyRequest<OrderInfoBean> queryOrder(String payOrderNo, String extraParam);

    LazyRequest<PointProductDetailBean> getPointProductInfo(String productId);

    LazyRequest<WithdrawConfigBean> getWithdrawConfig(String type);

    /**
     * Both order-creation calls take the same productId, int sourceApp and extraParam and differ
     * only in the order bean they return.
     */
    LazyRequest<AlipayOrderBean> createAlipayAppOrder(String productId, int sourceApp, String extraParam);
    LazyRequest<WxPayOrderBean> createWxAppOrder(String productId, int sourceApp, String extraParam);

    LazyRequest<MinePointConfigBean> getMinePointConfig();

    LazyRequest<FirstRechargeInfoBean> getFirstRechargeInfo(int rechargeId);
}
