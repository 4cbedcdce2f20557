/*
 * Tests for the search page, built directly after a viewer is signed in. One test types an id and
 * expects that user's page to open and the search page to close. The other picks a gender and an
 * age range and confirms them, then checks that a home tab built afterwards in another host lists
 * only users who pass both, so the filter must be stored beyond the search page's own life.
 */
package com.fennedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.home.search.SearchActivity;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.user.activity.UserPageActivity;
import com.google.android.material.slider.RangeSlider;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search a user by id, or set the gender and age filter of the user lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class SearchActivityTest {

    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        Start.signIn(Start.newUser(Start.name("Leo"), "2", "1993-03-03"));
        // The app status is set before the activity is built, so it is created in the normal
        // state.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @Test
    public void anIdOpensThatUsersPage() {
        ((EditText) activity.findViewById(R.id.et_search)).setText("20002");
        // The typed text is sent as it is, so the started page's uid extra must equal the typed
        // digits exactly.
        activity.findViewById(R.id.tv_search).performClick();

        Intent userPage = Start.awaitStarted(UserPageActivity.class);
        assertEquals("20002", userPage.getStringExtra("uid"));
        // After opening the user page, the search page closes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theChosenFilterIsKeptAndAppliedToTheRecommendedList() throws Exception {
        String man = Start.name("Ned");
        String older = Start.name("Ola");
        String match = Start.name("Pia");
        // Three users, each meant to fail or pass one bound: Ned differs only in gender, Ola only
        // in birth year, and Pia passes both the gender and the 20 to 30 age filter set below.
        Start.newUser(man, "2", "2001-01-01");
        Start.newUser(older, "1", "1980-01-01");
        Start.newUser(match, "1", "2001-01-01");

        activity.findViewById(R.id.rl_gender_female).performClick();
        ((RangeSlider) activity.findViewById(R.id.range_slider)).setValues(20f, 30f);
        // Confirming stores the filter and closes the page; the idle runs the posted work before
        // the assertion.
        activity.findViewById(R.id.rl_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // The tab is built in a fresh host after the search page has finished, so the filter has
        // to be read from what was stored.
        Fragment home = HomeFragmentTest.showTab("/home/user/fragment/user/list/recom");
        RecyclerView list = home.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_user_list);
        List<String> shown = HomeFragmentTest.awaitRows(list, 1);
        assertEquals(match, shown.get(0));
        assertFalse(shown.contains(man) || shown.contains(older));
    }
}
