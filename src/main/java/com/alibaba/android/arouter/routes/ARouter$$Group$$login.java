/*
 * Registers the login flow's six routes under group "login", pointing four activities of the login
 * module at their paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.android.login.xinyu.activity.LoginCompleteRegActivity;
import com.fennedex.android.login.xinyu.activity.LoginEntranceActivity;
import com.fennedex.android.login.xinyu.activity.LoginMobileActivity;
import com.fennedex.android.login.xinyu.activity.LoginSplashActivity;

import java.util.Map;

/**
 * Route table of group "login" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put stores a fresh RouteMeta, so no entry shares an object with another, even where the
    // destination class repeats.
    atlas.put("/login/page/splash", RouteMeta.build(RouteType.ACTIVITY, LoginSplashActivity.class, "/login/page/splash", "login", null, -1, -2147483648));
    atlas.put("/login/page/entry", RouteMeta.build(RouteType.ACTIVITY, LoginEntranceActivity.class, "/login/page/entry", "login", null, -1, -2147483648));
    // LoginMobileActivity is reached under three keys, mobile, mobile/input and mobile/code; each
    // is a separate map entry, so dropping one path affects only callers that use that exact
    // string.
    atlas.put("/login/page/mobile", RouteMeta.build(RouteType.ACTIVITY, LoginMobileActivity.class, "/login/page/mobile", "login", null, -1, -2147483648));
    atlas.put("/login/page/mobile/input", RouteMeta.build(RouteType.ACTIVITY, LoginMobileActivity.class, "/login/page/mobile/input", "login", null, -1, -2147483648));
    atlas.put("/login/page/mobile/code", RouteMeta.build(RouteType.ACTIVITY, LoginMobileActivity.class, "/login/page/mobile/code", "login", null, -1, -2147483648));
    atlas.put("/login/page/completeRegInfo", RouteMeta.build(RouteType.ACTIVITY, LoginCompleteRegActivity.class, "/login/page/completeRegInfo", "login", null, -1, -2147483648));
  }
}
