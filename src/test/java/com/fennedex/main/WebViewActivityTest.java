package com.fennedex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.login.LoopbackServer;
import com.fennedex.main.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J63: an H5 page opened by path shows its title and loads its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WebViewActivityTest {

    @Test
    public void anH5PageOpenedByPathLoadsItsAddress() {
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        String url = "http://127.0.0.1:8080/h5/agreement/user.html";
        RouterUtils.startPageWebView(RuntimeEnvironment.getApplication(), "用户协议", url);
        Intent intent = LoopbackServer.awaitStarted(WebViewActivity.class);

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("用户协议", activity.mTitle);
        assertFalse(activity.mClose);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
