/*
 * Robolectric tests of WebViewActivity. One test clicks the user-agreement span in the dialog that
 * the splash page shows, takes the intent that click starts, and builds the web page from it to
 * check its title, close flag and loaded URL. The other test routes two app links through
 * AppLinkUtils. It checks which resulting page gets a JavaScript interface named "android", and
 * how the host page's WebViewClient treats a link on the H5 host versus one on another site. Both
 * tests set the app status to STATUS_NORMAL before WebViewActivity is built. The helper open
 * builds a page from an app link, and link fakes a tap in the main frame.
 */
package com.fennedex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.login.xinyu.activity.LoginSplashActivity;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.main.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/**
 * An H5 page (here the user agreement linked from the first-run agreement) opens in the web
 * page with its title and loads its address on the H5 host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class WebViewActivityTest {

    @Test
    public void theAgreementsLinkOpensTheUserAgreementPage() {
        // Setting up the splash activity is what shows the dialog read on the next line, and
        // getLatestDialog returns the most recently shown one.
        Robolectric.buildActivity(LoginSplashActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // indexOf gives the first position of the agreement name in the dialog text. Only the span
        // that covers that first character is taken, and [0] assumes exactly such a clickable span
        // exists there.
        int at = text.toString().indexOf("用户协议");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        // The click only starts an activity. The test takes the intent aimed at WebViewActivity
        // and builds that activity itself.
        Intent intent = Start.awaitStarted(WebViewActivity.class);

        // The status lives in the AppStatusManager singleton, so it is set explicitly before the
        // page is built rather than left to whatever state exists.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("用户协议", activity.mTitle);
        assertFalse(activity.mClose);
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow records the last URL handed to the WebView. It must equal the address EH5Page
        // gives for the user agreement.
        assertEquals(EH5Page.USER_AGREEMENT.getUrl(), shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Only pages of the H5 host get the app's bridge: an H5 link to another site opens without it, and a link to
     * another site on an H5 page opens in the browser while links on the host stay in the page.
     */
    @Test
    public void onlyTheH5HostsPagesGetTheBridge() {
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The path parameter is URL-encoded, so %2F decodes to "/". This link asks for
        // /daily-activities on the H5 host, while the next link's path decodes to a full https
        // address on a different host.
        WebView tasks = open(caller, "lt://h5/goto?title=Tasks&path=%2Fdaily-activities");
        assertNotNull(shadowOf(tasks).getJavascriptInterface("android"));
        WebView news = open(caller, "lt://h5/goto?title=News&path=https%3A%2F%2Fnews.example.org%2Fa.html");
        assertNull(shadowOf(news).getJavascriptInterface("android"));

        // Both link checks use the client of the host page. A false result means the WebView loads
        // the link itself. A true result means the client took it over, here by starting an
        // ACTION_VIEW intent.
        WebViewClient client = shadowOf(tasks).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(tasks, link(EH5Page.HELP_AND_FEEDBACK.getUrl())));
        assertTrue(client.shouldOverrideUrlLoading(tasks, link("https://news.example.org/a.html")));
        // The started intent is read through the caller's shadow. It must carry ACTION_VIEW and
        // exactly the tapped URL as its data.
        Intent browser = shadowOf(caller).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example.org/a.html", browser.getDataString());
    }

    /**
     * Routes the app link from caller, builds WebViewActivity from the intent the route started,
     * and returns its WebView with id webView. The app status must already be normal, as each test
     * sets it first.
     */
    private static WebView open(Activity caller, String appLink) {
        AppLinkUtils.route(caller, appLink);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, Start.awaitStarted(WebViewActivity.class)).setup().get();
        return page.findViewById(R.id.webView);
    }

    /** A tap on a link in the page's main frame. */
    private static WebResourceRequest link(String url) {
        // Only getUrl depends on the argument. The rest answer as a user gesture on a main-frame
        // GET that is not a redirect and has no headers.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
