/*
 * Checks the agreement dialog that the splash screen shows on a first start. Building
 * LoginSplashActivity must leave an AgreementDialog as the latest dialog. Each of its two
 * clickable spans must start WebViewActivity with the matching document URL and a title cut from
 * the link text. A back press must leave the dialog open.
 */
package com.fennedex.android.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.login.xinyu.activity.LoginSplashActivity;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.main.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The agreement on the splash of a first start: its two links open the agreements, and only its buttons close it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class AgreementDialogTest {

    @Test
    public void linksOpenTheAgreementsAndBackDoesNotClose() {
        // setup() runs create, start and resume, so the dialog raised during launch is already
        // recorded by ShadowDialog.
        Robolectric.buildActivity(LoginSplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);

        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String word = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(content);
            Intent page = Start.awaitStarted(WebViewActivity.class);
            // The link text picks the expected page: text containing 隐私 maps to the privacy
            // policy, and any other link maps to the user protocol.
            String expected = word.contains("隐私") ? "/docs/privacy_policy.html" : "/docs/user_protocol.html";
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith(expected));
            // The title is the link text without its first and last character, so a six-character
            // link gives its middle four.
            assertEquals(word.substring(1, word.length() - 1), page.getStringExtra("title"));
        }

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
