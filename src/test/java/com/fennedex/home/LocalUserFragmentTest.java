/*
 * Tests for the same-city tab, where the location the app reports comes from the amap system
 * properties that locate sets before it starts the location. Accounts made after each locate call
 * carry that position, so one user ends up in one city and a second user, along with the viewer,
 * in another. The test then moves the home pager to page 1 and expects the neighbour first and the
 * distant user absent. A second test grants no permission and expects a dialog and an empty list.
 * tearDown clears the properties, because they are process-wide.
 */
package com.fennedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The same-city tab lists users near the location that the location service reports (set here
 * by the stand-in's setting).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class LocalUserFragmentTest {

    @After
    public void tearDown() {
        // Without this the next test, in the same process, would start with the last position
        // already set.
        System.clearProperty("amap.location");
        System.clearProperty("amap.province");
        System.clearProperty("amap.city");
    }

    @Test
    public void theSameCityTabListsTheUsersTheServerFindsNearby() throws Exception {
        // Both location permissions are granted here; the other test grants none, which is why its
        // tab asks for them instead of loading.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // each account's requests carry the location the app reports at that time
        String far = Start.name("Fay");
        // The distant user is made while the position is the first city, so its requests carry
        // that location.
        locate("39.90,116.40", "北京市");
        Start.newUser(far, "1", "1997-07-07");
        String neighbour = Start.name("Dee");
        locate("31.23,121.47", "上海市");
        Start.newUser(neighbour, "1", "1997-07-07");
        // The viewer is made after the second locate call, so it shares the neighbour's city.
        Start.signIn(Start.newUser(Start.name("Joe"), "2", "1995-05-05"));

        Fragment home = HomeFragmentTest.showTab("/home/user/fragment/user/list/recom");
        ViewPager pager = home.requireView().findViewById(R.id.vp_home_content);
        // Page 1 of the pager is the same-city tab; the idle lets the pager create its fragment.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // get(1) assumes the pager's fragments were added in page order.
        Fragment local = home.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = local.requireView().findViewById(R.id.rv_user_list);
        List<String> shown = HomeFragmentTest.awaitRows(list, 1);
        assertEquals(neighbour, shown.get(0));
        assertFalse(shown.contains(far));
    }

    /** Sets the stand-in's position and starts the location, as the app does once it may. */
    private static void locate(String latLng, String city) {
        // Province and city both take the same value, so the city name must fit both.
        System.setProperty("amap.location", latLng);
        System.setProperty("amap.province", city);
        System.setProperty("amap.city", city);
        // Starting the location here makes the new position the one the app reports before the
        // next account is made.
        PermissionHelper.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutTheLocationPermissionItIsAskedForAndNoListIsLoaded() throws Exception {
        Start.signIn(Start.newUser(Start.name("Kim"), "2", "1995-05-05"));
        Fragment home = HomeFragmentTest.showTab("/home/user/fragment/user/list/recom");
        ((ViewPager) home.requireView().findViewById(R.id.vp_home_content)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = home.getChildFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv_user_list);
        // The adapter may not have been set at all when no load ran, and that case counts as zero
        // rows.
        assertEquals(0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
        // The dialog shown instead of a load must be the app's CustomDialog, and it must still be
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
