/*
 * Registers one ACTIVITY route, the web-view screen of group "appMain", which the root table maps
 * to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.main.ui.WebViewActivity;

import java.util.Map;

/**
 * Route table of group "appMain" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$appMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group differs from "main" only by name; a path starting with /main is kept in group
    // main's table instead.
    atlas.put("/appMain/page/webView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/appMain/page/webView", "appMain", null, -1, -2147483648));
  }
}
