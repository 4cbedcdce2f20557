/*
 * Runs in-app purchases through WeChat Pay and Alipay for a product: it asks the backend for an
 * order, opens the matching payment SDK with the decrypted order fields, and reports the result. A
 * WeChat purchase goes createWxAppOrder, then callWxPay, which sends the request through the
 * IWXAPI handle created just before. An Alipay purchase goes createAlipayAppOrder, then
 * callAlipay, which blocks on a worker thread and hands the result to the UI thread. On Alipay
 * success queryOrder fetches the order state and broadcasts it as an event; other Alipay outcomes
 * are reported through uploadLog.
 */
package com.fennedex.android.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeLogBean;
import com.fennedex.android.kit.common.api.bean.finance.WxPayOrderBean;
import com.fennedex.android.kit.common.api.enums.EPayType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.app.ActivityLifecycleManager;
import com.fennedex.base.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付工具类
 */
public class PayHelper {

    /**
     * Every caller shares this one instance, so the WeChat handle set by one purchase is the one
     * the next WeChat call uses.
     */
    public static PayHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The nested holder class is loaded only on the first getInstance call, which gives lazy,
     * thread-safe creation without locking.
     */
    private static class Holder {
        private static final PayHelper INSTANCE = new PayHelper();
    }

    /**
     * Null until initWxPay runs; callWxPay dereferences it, so it must come after createWxAppOrder
     * has set it.
     */
    private IWXAPI mWxApi;

    private PayHelper() {
    }

    /**
     * Rebuilt on each WeChat purchase with the given context and a decrypted constant; false turns
     * off signature checking in the SDK.
     */
    private void initWxPay(Context context) {
        mWxApi = WXAPIFactory.createWXAPI(context, AppBizUtils.appDecrypt("toi1oee5lpu4aCre/BOEHQx6WfFyHOT9"), false);
    }

    /**
     * Checks that the WeChat client is installed before any order is created, so no backend order
     * is made when payment could not proceed.
     */
    public void createWxAppOrder(Context context, String productId, int srcId, String extra) {
        PayHelper.getInstance().initWxPay(context);
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtil.showTextCentreLong(context, context.getString(R.string.common_wechat_not_install));
            return;
        }
        BackendClient.getService(FinanceService.class)
                .createWxAppOrder(productId, srcId, extra)
                .execute(new ApiCallBack<WxPayOrderBean>() {
                    @Override
                    public void onStart() {
                        // Long toast kept while the order request runs; onSuccess cancels it once
                        // the payment screen is about to open.
                        ToastUtil.showTextCentreLong(context, "购买正在进行中，完成前请不要离开");
                    }

                    @Override
                    public void onSuccess(boolean success, WxPayOrderBean orderBean) {
                        PayHelper.getInstance().callWxPay(orderBean);
                        ToastUtil.cancelToast();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows the server's message when it has one, otherwise a generic retry
                        // hint.
                        if (e.getDisplayMessage() != null) {
                            ToastUtil.showTextCentreLong(context, e.getDisplayMessage());
                        } else {
                            ToastUtil.showTextCentreShort(context, "请求失败，请重试");
                        }
                    }
                });
    }

    /**
     * Unlike the WeChat path, there is no client check here; the order request is sent at once.
     */
    public void createAlipayAppOrder(Context context, String productId, int srcId, String extra) {
        BackendClient.getService(FinanceService.class)
                .createAlipayAppOrder(productId, srcId, extra)
                .execute(new ApiCallBack<AlipayOrderBean>() {
                    @Override
                    public void onStart() {
                        ToastUtil.showTextCentreLong(context, "购买正在进行中，完成前请不要离开");
                    }

                    @Override
                    public void onSuccess(boolean success, AlipayOrderBean orderBean) {
                        // The order id and payment string arrive encrypted; callAlipay decrypts
                        // both, and srcId travels on for the failure log.
                        callAlipay(context, orderBean.getId(), orderBean.getOrder(), srcId);
                        ToastUtil.cancelToast();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e.getDisplayMessage() != null) {
                            ToastUtil.showTextCentreLong(context, e.getDisplayMessage());
                        } else {
                            ToastUtil.showTextCentreShort(context, "请求失败，请重试");
                        }
                    }
                });
    }

    public void callAlipay(Context context, String id, String order, int srcId) {
        // payId is the decrypted id used for the order query; the raw id is what goes into the log
        // bean below.
        String payId = decrypt(id);
        String payInfo = decrypt(order);
        // payV2 blocks until the user finishes in the Alipay UI, so it must not run on the main
        // thread.
        MultipleThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // PayTask needs an Activity, taken from the lifecycle manager rather than the
                // passed context, which may not be one.
                PayTask payTask = new PayTask(ActivityLifecycleManager.getInstance().getCurrentActivity());
                Map<String, String> resultMsgMap = payTask.payV2(payInfo, true);
                // The result (toasts, order query with its loading dialog) is handled on the UI thread.
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                // A null result map ends the flow with no toast, query or log.
                if (resultMsgMap != null) {
                    String resultStatus = resultMsgMap.get("resultStatus");
                    // Only 9000 counts as paid; 8000 (still processing) also skips the order query
                    // and is logged like a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showTextLong(context, "支付成功");
                        queryOrder(context, payId);
                        // Return skips the log upload, so successful payments are never logged
                        // from here.
                        return;
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showTextShort(context, "正在处理，请稍后");
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        ToastUtil.showTextShort(context, "重复请求");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showTextShort(context, "取消支付");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.showTextShort(context, "网络连接异常，请重试");
                    } else {
                        ToastUtil.showTextShort(context, "支付失败，请重试");
                    }
                    // Every non-9000 status ends up here, e.g. 6001 shows the cancel toast and
                    // then logs code 6001 with the SDK's result text.
                    RechargeLogBean bean = new RechargeLogBean();
                    bean.setId(id);
                    bean.setType(EPayType.ALI_PAY.getCode());
                    bean.setSource(String.valueOf(srcId));
                    bean.setPosition(String.valueOf(IRechargeEntry.GUIDE_POSITION.NONE.getCode()));
                    bean.setCode(resultStatus);
                    bean.setMsg(resultMsgMap.get("result"));
                    uploadLog(bean);
                }
                });
            }
        });
    }

    /**
     * Each order field is decrypted before being copied into the request; the SDK then switches to
     * the WeChat app to finish payment.
     */
    public void callWxPay(WxPayOrderBean orderBean) {
        PayReq payReq = new PayReq();
        payReq.appId = decrypt(orderBean.getAppId());
        payReq.partnerId = decrypt(orderBean.getPartnerId());
        payReq.prepayId = decrypt(orderBean.getPrepayId());
        payReq.packageValue = decrypt(orderBean.getPackageValue());
        payReq.nonceStr = decrypt(orderBean.getNonceStr());
        payReq.timeStamp = decrypt(orderBean.getTimeStamp());
        payReq.sign = decrypt(orderBean.getSign());
        // Uses the handle from the latest initWxPay, so its context belongs to the most recent
        // WeChat purchase.
        mWxApi.sendReq(payReq);
    }

    /**
     * Passing null for the second argument asks for the order by id alone.
     */
    public void queryOrder(Context context, final String orderId) {
        BackendClient.getService(FinanceService.class)
                .queryOrder(orderId, null)
                .execute(new ApiCallBack<OrderInfoBean>() {
                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(context, "正在刷新支付结果，请稍候");
                    }

                    @Override
                    public void onSuccess(boolean success, OrderInfoBean data) {
                        // The dialog opened in onStart is dismissed on both success and error.
                        AppUtils.dismissLoadingDialog();
                        // 返回支付结果
                        RechargeOrderStatusUpdateEvent event = new RechargeOrderStatusUpdateEvent(data);
                        // Listeners on the recharge status event get the refreshed order info.
                        event.post();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        // An empty display message is treated like a missing one here, unlike the
                        // order callbacks, which only check for null.
                        if (!TextUtils.isEmpty(e.getDisplayMessage())) {
                            ToastUtil.showTextLong(context, e.getDisplayMessage());
                        } else {
                            ToastUtil.showTextLong(context, "查询结果失败，请稍候再试");
                        }
                    }
                });

    }

    /**
     * Every encrypted field in this class goes through this one key, so the backend must encrypt
     * all of them with it.
     */
    private String decrypt(String encrypted) {
        return AppBizUtils.appDecrypt(encrypted, "YOUR_DECRYPT_KEY");
    }

    /**
     * Sends the payment outcome to the backend; observeOnMain(false) keeps the callback off the
     * main thread.
     */
    public void uploadLog(RechargeLogBean bean) {
        BackendClient.getService(FinanceService.class)
                .uploadLog(bean)
                .observeOnMain(false)
                .execute(new ApiCallBack<Boolean>() {
                });
    }
}
