/*
 * Maps the index path of group "main" to MainActivity in the path map ARouter passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.main.ui.MainActivity;

import java.util.Map;

/**
 * Route table of group "main" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "main" and the key's first segment both match the name ARouter$$Root$$app
    // registers for this class.
    atlas.put("/main/page/index", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/page/index", "main", null, -1, -2147483648));
  }
}
