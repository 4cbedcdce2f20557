/*
 * Runs the entry activity through its whole start with setup(), then reads the mobile login's
 * start intent from the application's started-activity queue and checks its is_entry flag and that
 * the entry page is finishing.
 */
package com.fennedex.login;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fennedex.android.login.xinyu.activity.LoginEntranceActivity;
import com.fennedex.android.login.xinyu.activity.LoginMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One-tap login. Its carrier sign-in service is not available here, so the page hands over to
 * the mobile login as the entry page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class LoginEntranceActivityTest {

    @Test
    public void withoutOneTapServiceTheEntryFallsBackToMobileLogin() {
        LoginEntranceActivity entrance = Robolectric.buildActivity(LoginEntranceActivity.class).setup().get();

        // awaitStarted drains the started queue, so any other page opened before the mobile login
        // is skipped rather than failing the test.
        Intent mobile = Start.awaitStarted(LoginMobileActivity.class);
        assertTrue(mobile.getBooleanExtra("is_entry", false));
        assertTrue(entrance.isFinishing());
    }
}
