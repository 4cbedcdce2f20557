/*
 * Methods exposed to the web page's JavaScript through @JavascriptInterface, which WebView calls
 * on its own background thread rather than the main thread. They hand the page the request headers
 * and user info as JSON, open native pages by router id, show the sign-in dialog, start a reward
 * ad, and share links or QR images. String arguments from the page are JSON, parsed with
 * GsonUtils.fromLocalJson.
 */
package com.fennedex.android.common.h5;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.biz.ad.AdManager;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EAdEntry;
import com.fennedex.android.common.event.OpenNativePageEvent;
import com.fennedex.android.common.thirdparty.umeng.ExternalShare;
import com.fennedex.android.common.thirdparty.umeng.bean.ShareLinkBean;
import com.fennedex.android.common.thirdparty.umeng.bean.ShareQRCodeBean;
import com.fennedex.android.common.ui.dialog.SignIn30Dialog;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.libs.thread.LtTask;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JavascriptInterfaces {

    private final Activity mWebViewActivity;

    public JavascriptInterfaces(Activity activity) {
        mWebViewActivity = activity;
    }

    @JavascriptInterface
    public String getHeaders() {
        // Header names are upper-cased for the page, so "token" becomes "TOKEN"; two names
        // differing only in case collapse into one entry, and the later one in iteration order
        // wins.
        Map<String, String> headers = AppBizUtils.getCommonHeaders();
        Map<String, String> newHeaders = new HashMap<>();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            newHeaders.put(entry.getKey().toUpperCase(), entry.getValue());
        }
        return GsonUtils.toJson(newHeaders);
    }

    @JavascriptInterface
    public void startActivity(String routerId, String params) {
        // params must be a flat JSON object of strings, such as {"id":"42"}.
        Map<String, String> paramsMap = GsonUtils.fromLocalJson(params, new TypeToken<Map<String, String>>() {
        }.getType());
        RouterUtils.startActivity(mWebViewActivity, routerId, paramsMap);

        // The event is posted after routing so subscribers learn that the page opened a native
        // screen.
        OpenNativePageEvent event = new OpenNativePageEvent();
        EventBus.getDefault().post(event);
    }

    @JavascriptInterface
    public String getUserInfo() {
        return GsonUtils.toJson(AppKit.getUserInfoProvider().getUserInfo());
    }

    @JavascriptInterface
    public void popupSignInDialog() {
        // The dialog is not built on the bridge thread; it is built in onCompleted of a task run
        // through MultipleThreadExecutor.
        MultipleThreadExecutor.getInstance().execute(new LtTask<Void>() {
            @Override
            public void onCompleted(Void data) {
                new SignIn30Dialog(mWebViewActivity, R.style.common_custom_dialog).show();
            }
        });

    }

    @JavascriptInterface
    public void watchRewardAd() {
        // The H5 activity page entry code tags where the reward ad was requested from.
        AdManager.loadRewardVideoAd(mWebViewActivity, EAdEntry.H5_ACTIVITY_PAGE.getCode());
    }

    @JavascriptInterface
    public void shareLink(String link) {
        // An empty string or the literal text "undefined" counts as no argument, and the user gets
        // a toast instead of a share.
        if (TextUtils.isEmpty(link) || link.equals("undefined")) {
            AppUtils.showToast(mWebViewActivity, "无效参数");
            return;
        }
        // A null parse result is handled the same way as missing input.
        ShareLinkBean bean = GsonUtils.fromLocalJson(link, ShareLinkBean.class);
        if (bean == null) {
            AppUtils.showToast(mWebViewActivity, "无效参数");
            return;
        }
        new ExternalShare(mWebViewActivity).shareLink(bean);
    }


    @JavascriptInterface
    public void shareQRImage(String qrImage) {
        if (TextUtils.isEmpty(qrImage) || qrImage.equals("undefined")) {
            AppUtils.showToast(mWebViewActivity, "无效参数");
            return;
        }
        ShareQRCodeBean bean = GsonUtils.fromLocalJson(qrImage, ShareQRCodeBean.class);
        if (bean == null) {
            AppUtils.showToast(mWebViewActivity, "无效参数");
            return;
        }
        new ExternalShare(mWebViewActivity).shareQRImage(bean);
    }

}
