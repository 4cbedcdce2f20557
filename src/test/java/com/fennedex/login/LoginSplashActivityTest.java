package com.fennedex.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.views.AgreementDialog;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.android.login.xinyu.activity.LoginEntranceActivity;
import com.fennedex.android.login.xinyu.activity.LoginSplashActivity;
import com.fennedex.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * J01: launch, agreement and routing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginSplashActivityTest {

    private LoopbackServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeingOpensTheLoginEntry() {
        LoginSplashActivity splash = Robolectric.buildActivity(LoginSplashActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppBizUtils.isAppAgreementTipsAgreed());
        LoopbackServer.awaitStarted(LoginEntranceActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingClosesTheAppWithoutOpeningAPage() {
        LoginSplashActivity splash = Robolectric.buildActivity(LoginSplashActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppBizUtils.isAppAgreementTipsAgreed());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLaterStartOfALoggedInCompleteAccountGoesStraightToMain() {
        AppBizUtils.setAppAgreementTipsAgreed(true);
        UserAccount account = new UserAccount();
        account.setUid("10001");
        account.setToken("token-10001");
        AppKit.getUserAccountProvider().setAccount(account);
        server.answer("/user/user/info", "{\"uid\":\"10001\",\"nickname\":\"Ann\",\"gender\":\"2\",\"age\":25}");

        Robolectric.buildActivity(LoginSplashActivity.class).setup();

        assertNull(ShadowDialog.getLatestDialog());
        LoopbackServer.awaitStarted(MainActivity.class);
    }
}
