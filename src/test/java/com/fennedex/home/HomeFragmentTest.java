package com.fennedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.home.recommend.RecommendUserFragment;
import com.fennedex.login.LoopbackServer;
import com.fennedex.user.activity.UserPageActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J15: the first tab of the main page lists the users the server recommends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeFragmentTest {

    static final String PAGE = "{\"size\":2,\"pageIndex\":1,\"pages\":1,\"hasNextPage\":false,\"list\":["
            + "{\"uid\":\"20001\",\"nick\":\"Bea\",\"gender\":\"1\",\"profile\":\"25岁\"},"
            + "{\"uid\":\"20002\",\"nick\":\"Cid\",\"gender\":\"1\",\"profile\":\"27岁\"}]}";

    private LoopbackServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
        UserAccount account = new UserAccount();
        account.setUid("10005");
        account.setToken("token-10005");
        AppKit.getUserAccountProvider().setAccount(account);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Shows the fragment found by path in a plain page and returns it.
     */
    static Fragment showTab(String path) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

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

    @Test
    public void theFirstTabListsTheRecommendedUsersAndOpensOne() {
        server.answer("/user/user/recom/v2", PAGE);

        Fragment home = showTab("/home/user/fragment/user/list/recom");
        assertTrue(home instanceof HomeFragment);
        Fragment recommend = home.getChildFragmentManager().getFragments().get(0);
        assertTrue(recommend instanceof RecommendUserFragment);
        RecyclerView list = recommend.requireView().findViewById(R.id.rv_user_list);
        LoopbackServer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return nicknames(list).size() == 2;
        });
        assertEquals("Bea", nicknames(list).get(0));
        assertTrue(server.find("/user/user/recom/v2").getPath().contains("p=1"));

        list.getChildAt(0).performClick();
        Intent userPage = LoopbackServer.awaitStarted(UserPageActivity.class);
        assertEquals("20001", userPage.getStringExtra("uid"));
    }
}
