package com.fennedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.login.LoopbackServer;

import java.net.URLEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * J16: the same-city tab lists users near the location that the location service reports (set here
 * by the stand-in's setting).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocalUserFragmentTest {

    private LoopbackServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start()
                .answer("/user/user/local/v2", HomeFragmentTest.PAGE.replace("Bea", "Dee"));
        UserAccount account = new UserAccount();
        account.setUid("10006");
        account.setToken("token-10006");
        AppKit.getUserAccountProvider().setAccount(account);
        System.setProperty("amap.location", "31.23,121.47");
        System.setProperty("amap.province", "上海市");
        System.setProperty("amap.city", "上海市");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("amap.location");
        System.clearProperty("amap.province");
        System.clearProperty("amap.city");
    }

    @Test
    public void theSameCityTabSendsTheLocationAndListsTheUsersNearby() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // what the app does once the location permission is granted
        PermissionHelper.startLocation();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = HomeFragmentTest.showTab("/home/user/fragment/user/list/recom");
        ViewPager pager = home.requireView().findViewById(R.id.vp_home_content);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        server.bodyOf("/user/user/local/v2");
        assertEquals(URLEncoder.encode("上海市", "UTF-8"), server.find("/user/user/local/v2").getHeader("x-location-c"));
        Fragment local = home.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = local.requireView().findViewById(R.id.rv_user_list);
        LoopbackServer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return HomeFragmentTest.nicknames(list).size() == 2;
        });
        assertEquals("Dee", HomeFragmentTest.nicknames(list).get(0));
    }

    @Test
    public void withoutTheLocationPermissionItIsAskedForAndNoListIsLoaded() {
        Fragment home = HomeFragmentTest.showTab("/home/user/fragment/user/list/recom");
        ((ViewPager) home.requireView().findViewById(R.id.vp_home_content)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(server.find("/user/user/local/v2"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
