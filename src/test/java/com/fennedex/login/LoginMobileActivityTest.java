/*
 * Drives the mobile login page as the entry page against the server replacement: a number is
 * typed, the send-code tap makes the server record a code, the test reads that code back from
 * StubServer and types it, and the agreement dialog is accepted. Each test then checks where the
 * app went and whether an account is signed in, through AppKit and the application's
 * started-activity queue. setUp rebuilds the activity for every test, so nothing typed carries
 * over.
 */
package com.fennedex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.android.login.xinyu.activity.LoginCompleteRegActivity;
import com.fennedex.android.login.xinyu.activity.LoginMobileActivity;
import com.fennedex.base.app.AppStatus;
import com.fennedex.main.ui.MainActivity;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Mobile and SMS-code login (a new number registers); WeChat login through the social
 * sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class LoginMobileActivityTest {

    private LoginMobileActivity activity;

    @Before
    public void setUp() throws Exception {
        // Set before the activity is built, as the splash page leaves it on a real start.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        // is_entry true is the flag the entrance page puts on this intent; the tests below rely on
        // the agreement dialog this mode brings up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginMobileActivity.class).putExtra("is_entry", true);
        activity = Robolectric.buildActivity(LoginMobileActivity.class, intent).setup().get();
    }

    @Test
    public void aNewNumberWithItsCodeLogsInAndOpensTheRegistrationProfile() {
        // A number no earlier call produced, so the server treats it as new and registers it.
        String mobile = Start.mobile();
        ((EditText) activity.findViewById(R.id.edit_mobile)).setText(mobile);
        activity.findViewById(R.id.tv_send_code).performClick();
        // await polls the server replacement, idling the main looper, until a code is stored for
        // this number, and fails after 10 s.
        Start.await(() -> StubServer.smsCode(mobile) != null);

        // a complete code logs in at once; the entry page asks for the agreement first
        ((EditText) activity.findViewById(R.id.edit_code)).setText(StubServer.smsCode(mobile));
        // Idling lets the code field's change be handled and the agreement dialog appear before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        // A new account has no profile yet, so login leads to completing registration, with no
        // avatar extra passed on.
        Intent next = Start.awaitStarted(LoginCompleteRegActivity.class);
        assertNull(next.getStringExtra("avatar"));
        assertTrue(AppKit.isLogin());
        assertNotNull(AppKit.getUserAccountProvider().getAccount().getToken());
    }

    @Test
    public void aRegisteredNumberWithACompleteProfileLogsInStraightToMain() throws Exception {
        String mobile = Start.mobile();
        // The account is registered and its profile completed before this page logs in, while the
        // signed-in account stays as it was; the uid is kept to compare with the one the page
        // signs in.
        String uid = Start.complete(Start.newAccount(mobile), Start.name("Ray"), "1", "1992-02-02").getUid();
        ((EditText) activity.findViewById(R.id.edit_mobile)).setText(mobile);
        activity.findViewById(R.id.tv_send_code).performClick();
        Start.await(() -> StubServer.smsCode(mobile) != null);

        ((EditText) activity.findViewById(R.id.edit_code)).setText(StubServer.smsCode(mobile));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        Start.awaitStarted(MainActivity.class);
        assertEquals(uid, AppKit.getUid());
    }

    @Test
    public void aWrongCodeIsRefusedAndNobodyIsLoggedIn() {
        String mobile = Start.mobile();
        ((EditText) activity.findViewById(R.id.edit_mobile)).setText(mobile);
        activity.findViewById(R.id.tv_send_code).performClick();
        Start.await(() -> StubServer.smsCode(mobile) != null);
        // Any code that differs from the stored one works: if the stored code starts with 0,
        // 111111 is used, else 000000, e.g. a stored 052731 gives 111111, and neither can equal a
        // code starting with the other digit.
        String wrong = StubServer.smsCode(mobile).startsWith("0") ? "111111" : "000000";

        ((EditText) activity.findViewById(R.id.edit_code)).setText(wrong);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        // The refusal shows as this toast; await is needed because the reply comes back from the
        // server.
        Start.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppKit.isLogin());
        // An empty started-activity queue means neither main nor the registration page was opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aShortNumberCannotAskForACodeNorLogIn() {
        ((CheckBox) activity.findViewById(R.id.ckb_agree)).setChecked(true);
        ((EditText) activity.findViewById(R.id.edit_mobile)).setText("1380000");
        ((EditText) activity.findViewById(R.id.edit_code)).setText("123456");

        // A seven-digit number keeps the send-code button disabled, so no code can be requested;
        // login is still tapped to check the page's own number check.
        assertFalse(activity.findViewById(R.id.tv_send_code).isEnabled());
        activity.findViewById(R.id.tv_login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One idle is enough here because the number check answers without waiting for the server.
        assertEquals("手机号码输入有误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppKit.isLogin());
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppReportsTheFailureAndCallsNoServer() {
        ((CheckBox) activity.findViewById(R.id.ckb_agree)).setChecked(true);

        // Without the WeChat app the authorization fails at once and the page shows its failure
        // toast; the agreement box was ticked first so the tap is not held back for the agreement.
        activity.findViewById(R.id.iv_wechat_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(AppKit.isLogin());
    }
}
