package com.fennedex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.ui.dialog.AppExitDialog;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.home.HomeFragment;
import com.fennedex.login.LoopbackServer;
import com.fennedex.main.ui.MainActivity;
import com.next.easynavigation.view.EasyNavigationBar;


import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * MainActivity: its four tabs, each a fragment found by its path, and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    private LoopbackServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
        UserAccount account = new UserAccount();
        account.setUid("10004");
        account.setToken("token-10004");
        AppKit.getUserAccountProvider().setAccount(account);
        // as the splash page leaves it
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theFourTabsOpenTheirFragmentsAndTheFirstIsHome() {
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof HomeFragment && !fragment.isHidden()));

        EasyNavigationBar bar = activity.findViewById(R.id.navigationBar);
        Set<Class<?>> shown = new HashSet<>();
        for (int tab = 0; tab < 4; tab++) {
            bar.selectTab(tab, false, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (!fragment.isHidden() && fragment.getId() != 0) {
                    shown.add(fragment.getClass());
                }
            }
        }
        assertEquals(4, shown.size());
    }

    @Test
    public void backAsksBeforeLeaving() {
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        assertTrue(ShadowDialog.getLatestDialog() instanceof AppExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
