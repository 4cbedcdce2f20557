/*
 * Registers the app's services for lookup by interface, so each key is an interface's fully
 * qualified name, not a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fennedex.android.common.route.JsonServiceImpl;

import java.util.Map;

/**
 * Services of the app that are asked for by type (ARouter.getInstance().navigation(Xxx.class)).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Serialization requests resolve to JsonServiceImpl with the same path and group as the common
    // group's entry; if one copy changes alone, lookup by type and lookup by path diverge.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/common/service/json", "common", null, -1, -2147483648));
  }
}
