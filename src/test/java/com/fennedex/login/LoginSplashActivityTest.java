/*
 * Builds the launch page in several starting states and checks its routing: on a first run it
 * shows the agreement dialog and, once agreed, opens the login entry; a refusal only finishes it;
 * with the agreement already stored and an account signed in, it routes by whether the account's
 * profile is complete. Stores start empty for each test because StartApp clears them, which is
 * what makes the first two tests a first run.
 */
package com.fennedex.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.views.AgreementDialog;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.android.login.xinyu.activity.LoginCompleteRegActivity;
import com.fennedex.android.login.xinyu.activity.LoginEntranceActivity;
import com.fennedex.android.login.xinyu.activity.LoginSplashActivity;
import com.fennedex.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Launch, agreement and routing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class LoginSplashActivityTest {

    @Test
    public void firstRunShowsTheAgreementAndAgreeingOpensTheLoginEntry() {
        // setup runs create, start and resume, so the first-run dialog is already showing when it
        // returns.
        LoginSplashActivity splash = Robolectric.buildActivity(LoginSplashActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        // the new install is reported to the server, and kept once the server took it
        Start.await(() -> StorageUtils.deviceMMKV().containsKey("V1:APP:INSTALL:INFO"));
        dialog.findViewById(R.id.tv_agree).performClick();
        // The agree tap's effects are posted, so the looper is idled before the stored flag and
        // the started page are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppBizUtils.isAppAgreementTipsAgreed());
        Start.awaitStarted(LoginEntranceActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingClosesTheAppWithoutOpeningAPage() {
        LoginSplashActivity splash = Robolectric.buildActivity(LoginSplashActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppBizUtils.isAppAgreementTipsAgreed());
        assertTrue(splash.isFinishing());
        // An empty started-activity queue shows that refusing opened nothing before the page
        // finished.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLaterStartOfALoggedInCompleteAccountGoesStraightToMain() throws Exception {
        // Both the stored agreement and the account are in place before the page is built, since
        // it decides its route while starting.
        AppBizUtils.setAppAgreementTipsAgreed(true);
        AppKit.getUserAccountProvider().setAccount(Start.newUser(Start.name("Ann"), "2", "1999-04-01"));

        Robolectric.buildActivity(LoginSplashActivity.class).setup();

        // No dialog at all is shown on a later start, not even the agreement one.
        assertNull(ShadowDialog.getLatestDialog());
        Start.awaitStarted(MainActivity.class);
    }

    @Test
    public void aLoggedInAccountWithoutProfileIsSentToCompleteIt() throws Exception {
        AppBizUtils.setAppAgreementTipsAgreed(true);
        // newAccount only registers; the profile is never completed, so the page must send it to
        // completion rather than to main.
        AppKit.getUserAccountProvider().setAccount(Start.newAccount());

        Robolectric.buildActivity(LoginSplashActivity.class).setup();

        Start.awaitStarted(LoginCompleteRegActivity.class);
    }
}
