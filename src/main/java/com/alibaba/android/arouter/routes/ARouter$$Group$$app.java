/*
 * Fills ARouter's path map with the one route of group "app", which sends the video-play path to
 * the moments module's VideoPlayActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.android.moments.activity.VideoPlayActivity;

import java.util.Map;

/**
 * Route table of group "app" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are one string, and the group argument must match the name
    // ARouter$$Root$$app uses for this class.
    atlas.put("/app/page/video/play", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/app/page/video/play", "app", null, -1, -2147483648));
  }
}
