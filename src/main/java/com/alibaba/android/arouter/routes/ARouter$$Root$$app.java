/*
 * Tells ARouter which generated class holds each group's routes, covering all thirteen groups of
 * the app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app: which class holds the routes of each group. ARouter loads a group's
 * table the first time one of its paths is asked for.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Each key must equal the group argument used in that class's RouteMeta entries; a group not put
   * here has no class to load, so its paths cannot be resolved through this root.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The order of the puts has no effect on lookup, and each group name appears once, so no entry
    // overwrites another.
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("post", ARouter$$Group$$post.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("report", ARouter$$Group$$report.class);
    routes.put("imkit", ARouter$$Group$$imkit.class);
    routes.put("team", ARouter$$Group$$team.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("appUser", ARouter$$Group$$appUser.class);
    routes.put("appBeauty", ARouter$$Group$$appBeauty.class);
    routes.put("appMain", ARouter$$Group$$appMain.class);
    routes.put("common", ARouter$$Group$$common.class);
  }
}
