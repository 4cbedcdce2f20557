package com.fennedex.android.common.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.common.CommonLifecycleProxy;
import com.fennedex.android.common.constants.RouterPathConstants;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.android.moments.fragment.DiscoverFragment;
import com.fennedex.home.HomeFragment;
import com.fennedex.im.oneonone.ui.fragment.IMMainFragment;
import com.fennedex.user.fragment.MineFragment;
import com.fennedex.user.mine.CurrencyStatementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Routes as the app joins them: CommonLifecycleProxy's pre-init registers the route tables and
 * starts ARouter, then pages are opened by path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RoutesTest {

    /** Paths with no page yet: password login is absent, the appeal pages are the user part's. */
    private static final List<String> UNSERVED = Arrays.asList("/login/page/mobile/passwd",
            "/appUser/page/appeal/config", "/appUser/page/appeal/list", "/appUser/page/appeal/result");

    @Before
    public void startApp() {
        new CommonLifecycleProxy().onAppPreInit(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mainTabPathsOpenTheirFragments() {
        // The four tab paths of MainActivity, in tab order.
        assertTrue(ARouter.getInstance().build("/home/user/fragment/user/list/recom").navigation() instanceof HomeFragment);
        assertTrue(ARouter.getInstance().build("/post/fragment/list/recom").navigation() instanceof DiscoverFragment);
        assertTrue(ARouter.getInstance().build("/imkit/fragment/recentContacts").navigation() instanceof IMMainFragment);
        assertTrue(ARouter.getInstance().build("/user/fragment/user/mine").navigation() instanceof MineFragment);
    }

    @Test
    public void everyPathConstantHasATarget() throws Exception {
        for (Field field : RouterPathConstants.class.getFields()) {
            String path = (String) field.get(null);
            if (!UNSERVED.contains(path)) {
                // Throws NoRouteFoundException naming the path when no table holds it.
                LogisticsCenter.completion(ARouter.getInstance().build(path));
            }
        }
        LogisticsCenter.completion(ARouter.getInstance().build(RouterPathConstants.MainModule.MAIN_PAGE));
    }

    @Test
    public void currencyStatementGetsTheTypeItIsSent() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.startPageCurrencyStatement(caller, ECurrencyType.POINT);

        Intent sent = shadowOf(caller).getNextStartedActivity();
        assertEquals(CurrencyStatementActivity.class.getName(), sent.getComponent().getClassName());
        CurrencyStatementActivity page = Robolectric.buildActivity(CurrencyStatementActivity.class, sent).get();
        // The first call of the page's onCreate.
        ARouter.getInstance().inject(page);
        assertEquals(ECurrencyType.POINT, ECurrencyType.fromCode(page.mCurrencyType));
    }
}
