/*
 * Robolectric tests of the first home tab, which signs a viewer in before each test and then hosts
 * the routed home fragment in a bare AppCompatActivity. showTab builds that page, nicknames reads
 * the rows that are laid out, and awaitRows keeps laying the list out until enough rows exist. The
 * tests check the order the server gives, the tap that opens a user page, and the retry from the
 * error view. The other home tests call showTab and awaitRows as well, so any change to them
 * affects those tests too.
 */
package com.fennedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.loadsir.ErrorCallback;
import com.fennedex.home.recommend.RecommendUserFragment;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.stubserver.StubServer;
import com.fennedex.user.activity.UserPageActivity;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The first tab of the main page lists the users the server recommends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Each test runs with this viewer signed in, so the list requests carry an account, and
        // the server leaves this account out of the results.
        Start.signIn(Start.newUser(Start.name("Ivy"), "2", "1994-06-01"));
    }

    /**
     * Shows the fragment found by path in a plain page and returns it.
     */
    static Fragment showTab(String path) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ARouter turns the path into a new fragment instance, and the cast fails if the route
        // gives anything other than a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        // commitNow attaches the fragment synchronously, so its view exists when this returns; the
        // idle then runs the work it posted, such as adding its child fragments.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Collects the nickname of each attached child in layout order, skipping children without
     * tv_nickname; only rows the last layout created are counted, not the whole adapter.
     */
    static List<String> nicknames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_nickname);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** Lays the list out on a phone-sized screen and waits until it shows at least count rows. */
    static List<String> awaitRows(RecyclerView list, int count) {
        Start.await(() -> {
            // The measure and layout run inside the wait because the data comes in asynchronously
            // and RecyclerView only creates child views during layout; a 480 by 1600 area bounds
            // how many rows can appear.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            return nicknames(list).size() >= count;
        });
        return nicknames(list);
    }

    @Test
    public void theFirstTabListsTheUsersTheServerRecommendsAndOpensOne() throws Exception {
        String older = Start.name("Amy");
        String newer = Start.name("Bob");
        Start.newUser(older, "1", "1990-01-01");
        UserAccount last = Start.newUser(newer, "2", "2000-01-01");

        Fragment home = showTab("/home/user/fragment/user/list/recom");
        assertTrue(home instanceof HomeFragment);
        Fragment recommend = home.getChildFragmentManager().getFragments().get(0);
        assertTrue(recommend instanceof RecommendUserFragment);
        RecyclerView list = recommend.requireView().findViewById(R.id.rv_user_list);
        // the server puts the most recently active first and leaves out the viewer
        assertEquals(Arrays.asList(newer, older), awaitRows(list, 2).subList(0, 2));

        // Row 0 is the newer user, so the started page must carry the uid of the account made
        // last.
        list.getChildAt(0).performClick();
        Intent userPage = Start.awaitStarted(UserPageActivity.class);
        assertEquals(last.getUid(), userPage.getStringExtra("uid"));
    }

    /** The list's load layouts, outermost first. */
    private static List<LoadLayout> loadLayouts(View view, List<LoadLayout> found) {
        // A depth-first, parent-before-children walk, so index 0 is the outermost load layout;
        // both tests rely on that order.
        if (view instanceof LoadLayout) {
            found.add((LoadLayout) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                loadLayouts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void aTapOnTheFailureViewLoadsTheListOnceTheServerAnswersAgain() throws Exception {
        String listed = Start.name("Cat");
        Start.newUser(listed, "1", "1992-02-02");
        // With the server stopped, the first load fails and the outer layout switches to
        // ErrorCallback; the finally block restarts the server even if the wait times out, so
        // later tests still have one.
        StubServer.stop();
        Fragment recommend;
        try {
            recommend = showTab("/home/user/fragment/user/list/recom").getChildFragmentManager().getFragments().get(0);
            Start.await(() -> loadLayouts(recommend.requireView(), new ArrayList<>()).get(0).getCurrentCallback() == ErrorCallback.class);
        } finally {
            StubServer.start();
        }
        LoadLayout failed = loadLayouts(recommend.requireView(), new ArrayList<>()).get(0);
        // The click goes to the last child of the failed layout, taken here as the view the error
        // callback added, which triggers the reload.
        failed.getChildAt(failed.getChildCount() - 1).performClick();

        RecyclerView list = recommend.requireView().findViewById(R.id.rv_user_list);
        assertTrue(awaitRows(list, 1).contains(listed));
        // The retry must bring every nested load layout back to success, not only the outer one.
        for (LoadLayout layout : loadLayouts(recommend.requireView(), new ArrayList<>())) {
            assertEquals(SuccessCallback.class, layout.getCurrentCallback());
        }
    }
}
