/*
 * Opens MainActivity as a signed-in user with a completed profile and checks its tab navigation
 * and back-key handling. setUp registers the user on the server replacement and signs in before
 * the activity is built, so the page starts in its logged-in state; the controller is kept so a
 * test can deliver a new intent to the same instance.
 */
package com.fennedex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.fennedex.android.common.enums.EContactType;
import com.fennedex.android.common.ui.dialog.AppExitDialog;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.android.moments.fragment.DiscoverFragment;
import com.fennedex.home.HomeFragment;
import com.fennedex.im.oneonone.ui.fragment.IMMainFragment;
import com.fennedex.user.fragment.MineFragment;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.main.ui.MainActivity;
import com.next.easynavigation.view.EasyNavigationBar;


import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * MainActivity: its four tabs, each a fragment found by its path, and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // signIn idles the looper itself, so the login listeners have run before the page is
        // built.
        Start.signIn(Start.newUser(Start.name("Eve"), "1", "1996-02-02"));
        // as the splash page leaves it
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idling after setup lets the first tab's fragment be committed before the tests look for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFourTabsOpenTheirFragmentsAndTheFirstIsHome() {
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof HomeFragment && !fragment.isHidden()));

        EasyNavigationBar bar = activity.findViewById(R.id.navigationBar);
        Set<Class<?>> shown = new HashSet<>();
        for (int tab = 0; tab < 4; tab++) {
            // Indices 0 to 3 cover all four tabs; each switch is followed by an idle so its
            // fragment transaction runs.
            bar.selectTab(tab, false, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // A fragment counts as shown when it is not hidden and sits in a container
                // (non-zero id), which leaves out fragments added without a view container.
                if (!fragment.isHidden() && fragment.getId() != 0) {
                    shown.add(fragment.getClass());
                }
            }
        }
        // Set equality demands exactly these four classes; an extra visible fragment on any tab
        // fails the test as surely as a missing one.
        assertEquals(new HashSet<>(Arrays.asList(HomeFragment.class, DiscoverFragment.class, IMMainFragment.class, MineFragment.class)), shown);
    }

    @Test
    public void aPageAskingForTheContactsBringsMainBackOnTheMessagesTab() {
        // RouterUtils sends the contacts request as a MainActivity start, which awaitStarted reads
        // back on the next line.
        RouterUtils.startPageContacts(activity, EContactType.FRIENDS);
        // newIntent delivers that intent to the existing instance instead of building a second
        // activity.
        controller.newIntent(Start.awaitStarted(MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof IMMainFragment && !fragment.isHidden()));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof HomeFragment && fragment.isHidden()));
    }

    @Test
    public void backAsksBeforeLeaving() {
        // onKeyDown returning true means the back key was consumed: the page stays open and shows
        // the exit dialog instead.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        assertTrue(ShadowDialog.getLatestDialog() instanceof AppExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
