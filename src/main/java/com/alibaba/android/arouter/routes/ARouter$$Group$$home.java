/*
 * Puts two routes of group "home" into ARouter's path map: a FRAGMENT route for HomeFragment and
 * an ACTIVITY route for the search screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.home.HomeFragment;
import com.fennedex.home.search.SearchActivity;

import java.util.Map;

/**
 * Route table of group "home" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT, not ACTIVITY, marks this destination as a fragment, so the route type
    // has to change if the class's kind changes.
    atlas.put("/home/user/fragment/user/list/recom", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/user/fragment/user/list/recom", "home", null, -1, -2147483648));
    atlas.put("/home/user/page/user/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/user/page/user/search", "home", null, -1, -2147483648));
  }
}
