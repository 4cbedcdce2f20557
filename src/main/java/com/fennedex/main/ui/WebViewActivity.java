/*
 * Shows the page at mUrl in an embedded WebView, with a title bar and a progress bar. onCreate
 * styles the system bars, then initView binds the title and stores the WebView, then initWebView
 * sets the cache mode, JavaScript, bridge and clients before loading mUrl. initView must run
 * first, because initWebView returns early while webView is null. Back, from the title bar or the
 * system button, steps through the WebView history before closing the screen. When mClose is set,
 * any OpenNativePageEvent closes the screen.
 */
package com.fennedex.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.config.AppConfig;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.event.OpenNativePageEvent;
import com.fennedex.android.common.h5.JavascriptInterfaces;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.network.utils.Utils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.main.R;
import com.fennedex.main.databinding.MainActivityWebviewBinding;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends MvvmBaseActivity<MainActivityWebviewBinding, IMvvmBaseViewModel> {

    /**
     * Loaded once by initWebView, and also the page that isH5Page checks to decide both bridge
     * exposure and outbound link handling.
     */
    public String mUrl;

    public String mTitle;

    /**
     * When true, an OpenNativePageEvent finishes this screen; when false such events are ignored.
     */
    public boolean mClose;

    private WebView webView = null;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_webview;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();

        initView();

        initWebView();
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its parent before being stopped and destroyed, its clients are
        // cleared so no callbacks reach this finishing activity, and the field is nulled so the
        // block runs at most once.
        if (webView != null) {
            if (webView.getParent() != null) {
                ((ViewGroup)webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private void initView() {
        viewDataBinding.title.setTitle(mTitle);

        webView = viewDataBinding.webView;

        // Mirrors onBackPressed: it steps back in the WebView history and finishes only when there
        // is no history left.
        viewDataBinding.title.setOnBackClickListener(v -> {
            if (viewDataBinding.webView.canGoBack()) {
                viewDataBinding.webView.goBack();
            } else {
                finish();
            }

            return true;
        });
    }

    /**
     * Compares calendar days, not elapsed time: a cache time of 23:59 checked at 00:01 the next
     * day counts as expired. It also counts as expired when no time is stored under the key, and
     * nothing in this class writes that key.
     */
    private boolean isWebCacheExpired() {
        Date cacheTime = StorageUtils.accountMMKV().getObject("V1:WEB:CACHE_TIME", Date.class);
        if (cacheTime == null) {
            return true;
        }

        String cacheDate = DateUtils.toString(cacheTime, "yyyy-MM-dd");
        String currDate = DateUtils.toString(new Date(), "yyyy-MM-dd");
        return !TextUtils.equals(cacheDate, currDate);
    }

    /**
     * Whether the url is on one of the app's H5 hosts (setting fennedex.h5.host, else the defaults of
     * AppConfig.H5_ENDPOINT and EH5Page): same scheme, host and port.
     */
    private static boolean isH5Page(String url) {
        // A null url becomes an empty string, so Uri.parse always receives a non-null argument.
        Uri page = Uri.parse(url == null ? "" : url);
        for (String h5 : new String[]{System.getProperty("fennedex.h5.host", AppConfig.H5_ENDPOINT), EH5Page.USER_AGREEMENT.getUrl()}) {
            Uri host = Uri.parse(h5);
            if (TextUtils.equals(host.getScheme(), page.getScheme()) && TextUtils.equals(host.getAuthority(), page.getAuthority())) {
                return true;
            }
        }
        return false;
    }

    private void initWebView() {
        if (webView == null) {
            return;
        }

        WebSettings settings = webView.getSettings();

        // Offline, only cached content is used; online, the first check on a new day (or with no
        // stored time) bypasses the cache, and otherwise the default policy applies.
        if (Utils.isNetworkAvailable(this)) {
            if (isWebCacheExpired()) {
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            } else {
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }

        //支持执行javascript代码
        settings.setJavaScriptEnabled(true);

        //开启h5(html5)的支持
        settings.setDomStorageEnabled(true);

        // Decided once from the starting URL, so later navigation does not add or remove the
        // "android" bridge.
        if (isH5Page(mUrl)) {
            webView.addJavascriptInterface(new JavascriptInterfaces(this), "android");
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A page holding the bridge opens a link to another site in the browser, not in this view.
                String url = request.getUrl().toString();
                // Only main-frame http or https navigations that start from an H5 page and lead
                // off the H5 hosts are sent out. Everything else falls through to default
                // handling.
                if (request.isForMainFrame() && isH5Page(mUrl) && URLUtil.isNetworkUrl(url) && !isH5Page(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden at 100 and otherwise shown with the current value, so a new
                // page load shows it again.
                if (newProgress == 100) {
                    viewDataBinding.progressBar.setVisibility(View.GONE);
                } else {
                    viewDataBinding.progressBar.setVisibility(View.VISIBLE);
                    viewDataBinding.progressBar.setProgress(newProgress);
                }
            }
        });

        viewDataBinding.webView.loadUrl(mUrl);
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(OpenNativePageEvent event) {
        // The event's contents are not read; only mClose decides the outcome.
        if (mClose) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (viewDataBinding.webView.canGoBack()) {
            viewDataBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
