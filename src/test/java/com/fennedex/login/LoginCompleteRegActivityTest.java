/*
 * Checks the registration-profile page for a new account. setUp installs a fresh account and
 * builds the page, then waits for the nickname the server suggests. One test adds a birthday,
 * submits, confirms the gender dialog and expects the main page. It then reads back the saved
 * profile. The other submits without a birthday and checks that the account stays uninitialized on
 * the server.
 */
package com.fennedex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.android.login.xinyu.activity.LoginCompleteRegActivity;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Complete the registration profile of a new account, then the main page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class LoginCompleteRegActivityTest {

    /**
     * Both fields are rebuilt by setUp before every test.
     */
    private LoginCompleteRegActivity activity;
    private EditText nickname;

    @Before
    public void setUp() throws Exception {
        // The new account and the app status must be set before the activity is built, because the
        // page is set up for the current account.
        AppKit.getUserAccountProvider().setAccount(Start.newAccount());
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        activity = Robolectric.buildActivity(LoginCompleteRegActivity.class).setup().get();
        // a nickname suggested by the server's registration config
        nickname = activity.findViewById(R.id.et_nickname);
        // The nickname field is filled only after the server's registration config arrives, so
        // both tests start from a suggested name.
        Start.await(() -> nickname.getText().length() > 0);
    }

    @Test
    public void aCompletedProfileIsSavedAndOpensMain() throws Exception {
        // The suggested name is kept, to be compared with what the server saved.
        String name = nickname.getText().toString();
        ((TextView) activity.findViewById(R.id.tv_birthday)).setText("1995-03-08");

        activity.findViewById(R.id.tv_submit).performClick();
        // gender is fixed once registered: the first submit asks to confirm it
        ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.confirm).performClick();
        // Runs the work the confirm posted on the main looper before waiting for the main page.
        shadowOf(Looper.getMainLooper()).idle();

        Start.awaitStarted(MainActivity.class);
        assertTrue(activity.isFinishing());
        UserInfo saved = ImAccounts.call(BackendClient.getService(UserService.class).getUserInfo(AppKit.getUid()), UserInfo.class);
        assertEquals(name, saved.getNickname());
        // The test never touches a gender control, yet the saved gender is "2".
        assertEquals("2", saved.getGender());
        assertEquals("1995-03-08", saved.getBirthday());
        // A full profile marks the account as initialized.
        assertTrue(AppBizUtils.isAccountInitialized(saved));
    }

    @Test
    public void withoutABirthdayNothingIsSaved() throws Exception {
        // Without a birthday the submit is pressed once and no confirm dialog is tapped.
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", ((TextView) activity.findViewById(R.id.tv_birthday)).getText().toString());
        UserInfo saved = ImAccounts.call(BackendClient.getService(UserService.class).getUserInfo(AppKit.getUid()), UserInfo.class);
        // The server still holds an account that is not initialized, so nothing was saved.
        assertFalse(AppBizUtils.isAccountInitialized(saved));
    }
}
