package com.fennedex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.After;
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
 * J03: mobile and SMS-code login (a new number registers); J04: WeChat login through the social
 * sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginMobileActivityTest {

    private LoopbackServer server;
    private LoginMobileActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginMobileActivity.class).putExtra("is_entry", true);
        activity = Robolectric.buildActivity(LoginMobileActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void aNewNumberWithItsCodeLogsInAndOpensTheRegistrationProfile() {
        server.answer("/im/sms/sendCode", "true")
                .answer("/ucenter/account/mobile/login", "{\"uid\":\"10002\",\"token\":\"token-10002\"}")
                .answer("/user/user/info", "{\"uid\":\"10002\",\"nickname\":\"\"}");

        ((EditText) activity.findViewById(R.id.edit_mobile)).setText("13800000002");
        activity.findViewById(R.id.tv_send_code).performClick();
        String asked = server.bodyOf("/im/sms/sendCode");
        assertTrue(asked, asked.contains("codeLen") && !asked.contains("13800000002"));

        // a complete code logs in at once; the entry page asks for the agreement first
        ((EditText) activity.findViewById(R.id.edit_code)).setText("123456");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        String body = server.bodyOf("/ucenter/account/mobile/login");
        assertTrue(body, body.contains("13800000002") && body.contains("123456"));
        Intent next = LoopbackServer.awaitStarted(LoginCompleteRegActivity.class);
        assertNull(next.getStringExtra("avatar"));
        assertTrue(AppKit.isLogin());
        assertEquals("10002", AppKit.getUid());
    }

    @Test
    public void aShortNumberCannotAskForACodeNorLogIn() {
        ((CheckBox) activity.findViewById(R.id.ckb_agree)).setChecked(true);
        ((EditText) activity.findViewById(R.id.edit_mobile)).setText("1380000");
        ((EditText) activity.findViewById(R.id.edit_code)).setText("123456");

        assertFalse(activity.findViewById(R.id.tv_send_code).isEnabled());
        activity.findViewById(R.id.tv_login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手机号码输入有误", ShadowToast.getTextOfLatestToast());
        assertNull(server.find("/ucenter/account/mobile/login"));
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppReportsTheFailureAndCallsNoServer() {
        ((CheckBox) activity.findViewById(R.id.ckb_agree)).setChecked(true);

        activity.findViewById(R.id.iv_wechat_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(server.find("/ucenter/account/wxAuth/login"));
    }
}
