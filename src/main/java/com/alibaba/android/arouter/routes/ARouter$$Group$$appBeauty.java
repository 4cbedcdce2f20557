/*
 * Adds the beauty-settings screen, the only route of group "appBeauty", to the path map ARouter
 * hands in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.android.beauty.engine.faceunity.activity.BeautySettingActivity;

import java.util.Map;

/**
 * Route table of group "appBeauty" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$appBeauty implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Moving this route means changing the key and the path argument together, and if the first
    // segment changes, the group argument and the root table as well.
    atlas.put("/appBeauty/page/settings", RouteMeta.build(RouteType.ACTIVITY, BeautySettingActivity.class, "/appBeauty/page/settings", "appBeauty", null, -1, -2147483648));
  }
}
