/*
 * Declares the JSON service as a PROVIDER route at /common/service/json, the one entry of group
 * "common".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.android.common.route.JsonServiceImpl;

import java.util.Map;

/**
 * Route table of group "common" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Providers$$app builds an identical meta with the same class, path and group; change
    // both together, or lookup by path and lookup by type will disagree.
    atlas.put("/common/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/common/service/json", "common", null, -1, -2147483648));
  }
}
