/*
 * Calls LogisticsCenter's non-public static register(String) through reflection, once per table
 * name in the listed order. Any reflective failure becomes an IllegalStateException, so startup
 * stops rather than running without routes.
 */
package com.fennedex.android.common.route;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Joins the route tables of com.alibaba.android.arouter.routes to ARouter the way its
 * arouter-register build plugin does: by LogisticsCenter.register(className) for each root and
 * provider table. Without that plugin ARouter.init finds the tables only by scanning the APK's
 * dex files, which a host without dex files (the JVM under Robolectric) does not have. Must run
 * before ARouter.init, whose last step looks up the interceptor service in these tables.
 */
public class RouteTables {

    /**
     * Root tables map route groups to their loaders, and provider tables map service names to
     * providers; the library's own tables come before the app module's.
     */
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            // register is not public, so access has to be opened before invoke can call it.
            register.setAccessible(true);
            for (String table : TABLES) {
                // A null receiver works because register is static.
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables could not be registered", e);
        }
    }
}
