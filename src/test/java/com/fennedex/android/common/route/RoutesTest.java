/*
 * Checks the route tables. Every public path constant must resolve, and every static startPage
 * method of RouterUtils must start an activity class. Two specific routes must also deliver their
 * arguments. Paths without pages are excluded through the two skip lists, which must be kept in
 * step with the constants and methods. The page test calls each method by reflection with
 * arguments built by sample().
 */
package com.fennedex.android.common.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.common.constants.RouterPathConstants;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.login.StartApp;
import com.fennedex.user.mine.CurrencyStatementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Routes as the app joins them: the manifest's application runs CommonLifecycleProxy's pre-init,
 * which registers the route tables and starts ARouter; then pages are opened by path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class RoutesTest {

    /** Paths with no page yet: password login is absent, the appeal pages are the user part's. */
    private static final List<String> UNSERVED = Arrays.asList("/login/page/mobile/passwd",
            "/appUser/page/appeal/config", "/appUser/page/appeal/list", "/appUser/page/appeal/result");
    /**
     * These are the RouterUtils methods for the three appeal paths, skipped for the same reason.
     */
    private static final List<String> UNSERVED_METHODS = Arrays.asList("startPageAppealCfg", "startPageAppealList",
            "startPageAppealResult");

    @Test
    public void everyPathConstantHasATarget() throws Exception {
        // getFields sees only this class's public fields, not those of nested classes such as
        // MainModule, which is why the main page is checked after the loop. Each field is read
        // with a null target and cast to String, so it must be a static String.
        for (Field field : RouterPathConstants.class.getFields()) {
            String path = (String) field.get(null);
            if (!UNSERVED.contains(path)) {
                // Throws NoRouteFoundException naming the path when no table holds it.
                LogisticsCenter.completion(ARouter.getInstance().build(path));
            }
        }
        LogisticsCenter.completion(ARouter.getInstance().build(RouterPathConstants.MainModule.MAIN_PAGE));
    }

    /** Each RouterUtils page method starts an activity of the app. */
    @Test
    public void everyRouterUtilsPageOpensAnActivity() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> failed = new ArrayList<>();
        int checked = 0;
        // getMethods includes inherited public methods. Only static ones named startPage* are
        // kept, so each overload is called separately.
        for (Method method : RouterUtils.class.getMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) || !method.getName().startsWith("startPage")
                    || UNSERVED_METHODS.contains(method.getName())) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // A type sample() cannot build becomes null. A method that then fails is recorded
                // in failed instead of stopping the loop.
                args[i] = sample(types[i], caller);
            }
            // The final check that more than 60 methods ran guards against the filter quietly
            // matching almost nothing.
            checked++;
            try {
                method.invoke(null, args);
                Intent sent = shadowOf(caller).getNextStartedActivity();
                if (sent == null || sent.getComponent() == null
                        || !Activity.class.isAssignableFrom(Class.forName(sent.getComponent().getClassName()))) {
                    failed.add(method.getName());
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // invoke wraps the method's own exception in InvocationTargetException, so the
                // cause is reported when there is one.
                failed.add(method.getName() + ": " + (e.getCause() == null ? e : e.getCause()));
            }
        }
        // Comparing with an empty list makes the failure message show every failing method at
        // once.
        assertEquals(new ArrayList<String>(), failed);
        assertTrue(checked > 60);
    }

    /**
     * Builds an argument by parameter type: the caller for Context, fixed values for the listed
     * primitives, String and Long, and the first constant for an enum. Any other type gets a new
     * instance from a public no-argument constructor, or null when there is none. Unlisted
     * primitives such as float get null, and invoke then throws IllegalArgumentException, which is
     * recorded as a failure.
     */
    private static Object sample(Class<?> type, Context caller) {
        if (type == Context.class) return caller;
        if (type == String.class) return "7";
        if (type == int.class) return 1;
        if (type == long.class) return 60L;
        if (type == boolean.class) return true;
        if (type == double.class) return 1.5;
        if (type == Long.class) return 7L;
        if (type.isEnum()) return type.getEnumConstants()[0];
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Test
    public void currencyStatementGetsTheTypeItIsSent() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.startPageCurrencyStatement(caller, ECurrencyType.POINT);

        Intent sent = shadowOf(caller).getNextStartedActivity();
        assertEquals(CurrencyStatementActivity.class.getName(), sent.getComponent().getClassName());
        // get() without setup() leaves the activity uncreated, so its fields hold only what the
        // inject call below takes from the intent.
        CurrencyStatementActivity page = Robolectric.buildActivity(CurrencyStatementActivity.class, sent).get();
        // The first call of the page's onCreate.
        ARouter.getInstance().inject(page);
        // mCurrencyType holds the code as injected. fromCode maps it back, so POINT must survive
        // the trip through the intent extras.
        assertEquals(ECurrencyType.POINT, ECurrencyType.fromCode(page.mCurrencyType));
    }

    /** An H5 app link whose encoded path holds a URL with two parameters opens that whole URL. */
    @Test
    public void h5LinkOpensTheWholeEncodedUrl() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The path value is encoded once. Decoding %3A, %2F, %3F, %3D and %26 gives a URL with its
        // own query ?a=1&b=2. The page must keep both parameters rather than stop at the &.
        AppLinkUtils.route(caller, "lt://h5/goto?title=Rules&path=http%3A%2F%2F127.0.0.1%2Frules.html%3Fa%3D1%26b%3D2");

        Intent sent = shadowOf(caller).getNextStartedActivity();
        assertEquals("http://127.0.0.1/rules.html?a=1&b=2", sent.getStringExtra("url"));
    }
}
