/*
 * Fills group "post" with five routes from the moments module: the recommended-list fragment and
 * four activities for publishing, post detail, notifications and a user's posts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.android.moments.activity.PostDetailActivity;
import com.fennedex.android.moments.activity.UserPostListActivity;
import com.fennedex.android.moments.fragment.DiscoverFragment;
import com.fennedex.android.moments.notification.NotificationActivity;
import com.fennedex.android.moments.publish.PublishTrendsActivity;

import java.util.Map;

/**
 * Route table of group "post" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$post implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The one FRAGMENT entry; DiscoverFragment's name shares nothing with its list/recom path, so
    // callers must go by the path string.
    atlas.put("/post/fragment/list/recom", RouteMeta.build(RouteType.FRAGMENT, DiscoverFragment.class, "/post/fragment/list/recom", "post", null, -1, -2147483648));
    // /post/page/add here and /report/page/add in the report group are different keys in different
    // tables, despite the shared tail.
    atlas.put("/post/page/add", RouteMeta.build(RouteType.ACTIVITY, PublishTrendsActivity.class, "/post/page/add", "post", null, -1, -2147483648));
    atlas.put("/post/page/info", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/post/page/info", "post", null, -1, -2147483648));
    atlas.put("/post/page/notifications", RouteMeta.build(RouteType.ACTIVITY, NotificationActivity.class, "/post/page/notifications", "post", null, -1, -2147483648));
    atlas.put("/post/page/user/posts", RouteMeta.build(RouteType.ACTIVITY, UserPostListActivity.class, "/post/page/user/posts", "post", null, -1, -2147483648));
  }
}
