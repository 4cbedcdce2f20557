/*
 * Shows a web page whose link comes from the experiment config, under an agree button whose label
 * counts down from five seconds. showOnce uses a static field to keep at most one instance and
 * writes a flag to account storage each time it shows one. dismiss clears that field and tears
 * down the WebView, so the next showOnce builds a fresh dialog. The constructor runs initView,
 * initWebView and startCountdown in that order, so the layout is attached before the page loads
 * and before the timer changes the button.
 */
package com.fennedex.android.common.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.databinding.DialogPlatformBinding;
import com.fennedex.android.common.h5.JavascriptInterfaces;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.network.utils.Utils;

/**
 * 功能描述: 行为引导弹窗
 */
public class PlatformDialog extends Dialog {
    private static final String TAG = "PlatformDialog";
    private WebView webView = null;
    private final Context   mContext;
    private final DialogPlatformBinding mBinding;
    /**
     * Holds the dialog, and through it its context, until dismiss sets it back to null.
     */
    private static PlatformDialog instance;

    private static final int COUNTDOWN_TIME = 5;

    public static void showOnce(Context context) {
        if (!AppUtils.isContextDestroyed(context)) {
            // A new dialog is built only when none exists or the last one is not showing, so a
            // second call while one is visible does nothing.
            if (instance == null || !instance.isShowing()) {
                instance = new PlatformDialog(context);
                instance.show();
                // Written after every show that passes the checks; it is not read here.
                StorageUtils.accountMMKV().putObject("V1:IS:BEHAVIOR_GUIDE_DIALOG", true);
            }
        }
    }

    public PlatformDialog(Context context) {
        this(context, R.style.common_custom_dialog);
    }

    public PlatformDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        mBinding = DialogPlatformBinding.inflate(LayoutInflater.from(context));
        initView();
        initWebView();
        startCountdown();
    }

    @Override
    public void dismiss() {
        // Clearing the instance lets showOnce create a new dialog. A later dismiss finds webView
        // null and skips the teardown.
        super.dismiss();
        instance = null;
        destroyWebView();
    }

    private void initView() {
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        mBinding.agree.setOnClickListener(v -> {
            dismiss();
            dismiss();
        });
        mBinding.agree.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    private void startCountdown() {
        // Counts down 5000 ms in 1000 ms steps.
        new CountDownTimer(COUNTDOWN_TIME * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3999 ms left shows 3s.
                long seconds = millisUntilFinished / 1000;
                mBinding.agree.setText("我已阅读" + "(" + seconds + "s)");
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled, its plain label is restored and its text
                // colour is changed.
                mBinding.agree.setEnabled(true);
                mBinding.agree.setText("我已阅读");
                mBinding.agree.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        }.start();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = mBinding.webView;
        WebSettings mWebSettings = webView.getSettings();
        boolean isNetOpen = Utils.isNetworkAvailable(mContext);
        // Online, the page uses normal cache rules; offline, it takes any cached copy, even a
        // stale one, before trying the network.
        if (isNetOpen) {
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // The context is cast to Activity, so building the dialog with another kind of context
        // throws ClassCastException; the bridge is exposed to the page under the name android.
        webView.addJavascriptInterface(new JavascriptInterfaces((Activity) mContext), "android");
        // The configured link is URL-decoded before loading.
        String url = StringUtils.decodeURL(AppKit.getConfigProvider().getExpConfig().getBehaviorGuideLink());
        mBinding.webView.loadUrl(url);
    }

    private void destroyWebView() {
        if (webView != null) {
            // The view is detached from its parent before it is stopped and destroyed, and the
            // field is nulled so the teardown runs only once.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

}
