package com.fennedex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.android.login.xinyu.activity.LoginCompleteRegActivity;
import com.fennedex.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * J05: complete the registration profile, then the main page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginCompleteRegActivityTest {

    private LoopbackServer server;
    private LoginCompleteRegActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start()
                .answer("/ucenter/app/page/reg/config", "{\"avatarFemale\":\"http://127.0.0.1/f.png\","
                        + "\"avatarMale\":\"http://127.0.0.1/m.png\",\"nicknames\":[\"Breeze\"],"
                        + "\"femaleAvatarRequired\":false,\"inviteCodeRequired\":false}")
                .answer("/user/user/updateRegInfo", "{\"updated\":1}")
                .answer("/user/user/info", "{\"uid\":\"10003\",\"nickname\":\"Breeze\",\"gender\":\"2\",\"age\":30}");
        UserAccount account = new UserAccount();
        account.setUid("10003");
        account.setToken("token-10003");
        AppKit.getUserAccountProvider().setAccount(account);
        activity = Robolectric.buildActivity(LoginCompleteRegActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void aCompletedProfileIsSavedAndOpensMain() {
        EditText nickname = activity.findViewById(R.id.et_nickname);
        LoopbackServer.await(() -> "Breeze".equals(nickname.getText().toString()));
        ((TextView) activity.findViewById(R.id.tv_birthday)).setText("1995-03-08");

        activity.findViewById(R.id.tv_submit).performClick();
        // gender is fixed once registered: the first submit asks to confirm it
        ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String body = server.bodyOf("/user/user/updateRegInfo");
        assertTrue(body, body.contains("\"nickname\":\"Breeze\"") && body.contains("\"birthday\":\"1995-03-08\"")
                && body.contains("\"gender\":\"2\"") && body.contains("http://127.0.0.1/m.png"));
        LoopbackServer.awaitStarted(MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutABirthdayNothingIsSaved() {
        EditText nickname = activity.findViewById(R.id.et_nickname);
        LoopbackServer.await(() -> "Breeze".equals(nickname.getText().toString()));

        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(server.find("/user/user/updateRegInfo"));
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_birthday)).getText().toString());
    }
}
