/*
 * Follows a link from the splash page's first-run agreement dialog into the web page: the
 * clickable span over the agreement title is clicked, the started intent is captured, and
 * WebViewActivity is built from exactly that intent, so its extras decide the title and the loaded
 * address.
 */
package com.fennedex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.fennedex.android.common.enums.EH5Page;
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

/**
 * An H5 page (here the user agreement linked from the first-run agreement) opens in the web
 * page with its title and loads its address on the H5 host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class WebViewActivityTest {

    @Test
    public void theAgreementsLinkOpensTheUserAgreementPage() {
        Robolectric.buildActivity(LoginSplashActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Where the agreement title sits in the dialog text; getSpans over its first character
        // finds the link covering it, and the first such span is clicked.
        int at = text.toString().indexOf("用户协议");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        Intent intent = Start.awaitStarted(WebViewActivity.class);

        // Set just before the web page is built, as the other tests do before building a page
        // directly.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("用户协议", activity.mTitle);
        assertFalse(activity.mClose);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(EH5Page.USER_AGREEMENT.getUrl(), shadowOf(webView).getLastLoadedUrl());
    }
}
