/*
 * Registers the report-submission screen, the only route of group "report", under
 * /report/page/add.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.android.moments.report.ReportOtherActivity;

import java.util.Map;

/**
 * Route table of group "report" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The moments module also owns group "post"; this route has its own group and table only
    // because its first path segment differs.
    atlas.put("/report/page/add", RouteMeta.build(RouteType.ACTIVITY, ReportOtherActivity.class, "/report/page/add", "report", null, -1, -2147483648));
  }
}
