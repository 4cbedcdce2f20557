package com.fennedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.home.search.SearchActivity;
import com.fennedex.login.LoopbackServer;
import com.fennedex.user.activity.UserPageActivity;
import com.google.android.material.slider.RangeSlider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J17: search a user by id, or set the gender and age filter of the user lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchActivityTest {

    private LoopbackServer server;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start().answer("/user/user/recom/v2", HomeFragmentTest.PAGE);
        UserAccount account = new UserAccount();
        account.setUid("10007");
        account.setToken("token-10007");
        AppKit.getUserAccountProvider().setAccount(account);
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void anIdOpensThatUsersPage() {
        ((EditText) activity.findViewById(R.id.et_search)).setText("20002");
        activity.findViewById(R.id.tv_search).performClick();

        Intent userPage = LoopbackServer.awaitStarted(UserPageActivity.class);
        assertEquals("20002", userPage.getStringExtra("uid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theChosenFilterIsKeptAndAppliedToTheRecommendedList() {
        activity.findViewById(R.id.rl_gender_female).performClick();
        ((RangeSlider) activity.findViewById(R.id.range_slider)).setValues(20f, 30f);
        activity.findViewById(R.id.rl_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        HomeFragmentTest.showTab("/home/user/fragment/user/list/recom");
        server.bodyOf("/user/user/recom/v2");
        Uri asked = Uri.parse(server.find("/user/user/recom/v2").getPath());
        assertEquals("1", asked.getQueryParameter("gender"));
        assertEquals("20", asked.getQueryParameter("minAge"));
        assertEquals("30", asked.getQueryParameter("maxAge"));
    }
}
