/*
 * Registers nine activity routes of group "appUser": the browse-picture screen, three settings
 * screens and five appeal screens, all from the user module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.user.appeal.AccAppealActivity;
import com.fennedex.user.appeal.AppealConfigActivity;
import com.fennedex.user.appeal.AppealListActivity;
import com.fennedex.user.appeal.AppealResultActivity;
import com.fennedex.user.appeal.AppealRulesActivity;
import com.fennedex.user.mine.BrowsePictureActivity;
import com.fennedex.user.mine.CallSettingsActivity;
import com.fennedex.user.mine.NotificationSettingsActivity;
import com.fennedex.user.mine.SettingActivity;

import java.util.Map;

/**
 * Route table of group "appUser" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$appUser implements IRouteGroup {
  /**
   * Each put adds one entry, and a second put with a key already present would replace the earlier
   * value, so every path here must be unique within the map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/appUser/page/browsePicture", RouteMeta.build(RouteType.ACTIVITY, BrowsePictureActivity.class, "/appUser/page/browsePicture", "appUser", null, -1, -2147483648));
    atlas.put("/appUser/page/settings", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/appUser/page/settings", "appUser", null, -1, -2147483648));
    // The settings/notification and settings/call keys are whole strings of their own; sharing the
    // settings prefix with the entry above links nothing, so each needs its own put.
    atlas.put("/appUser/page/settings/notification", RouteMeta.build(RouteType.ACTIVITY, NotificationSettingsActivity.class, "/appUser/page/settings/notification", "appUser", null, -1, -2147483648));
    atlas.put("/appUser/page/settings/call", RouteMeta.build(RouteType.ACTIVITY, CallSettingsActivity.class, "/appUser/page/settings/call", "appUser", null, -1, -2147483648));
    // Screens from the user module's mine and appeal packages live in this group, while that
    // module's activity package is routed under group "user"; the path's first segment decides the
    // group, not the Java package.
    atlas.put("/appUser/page/appeal/account", RouteMeta.build(RouteType.ACTIVITY, AccAppealActivity.class, "/appUser/page/appeal/account", "appUser", null, -1, -2147483648));
    atlas.put("/appUser/page/appeal/config", RouteMeta.build(RouteType.ACTIVITY, AppealConfigActivity.class, "/appUser/page/appeal/config", "appUser", null, -1, -2147483648));
    atlas.put("/appUser/page/appeal/list", RouteMeta.build(RouteType.ACTIVITY, AppealListActivity.class, "/appUser/page/appeal/list", "appUser", null, -1, -2147483648));
    atlas.put("/appUser/page/appeal/result", RouteMeta.build(RouteType.ACTIVITY, AppealResultActivity.class, "/appUser/page/appeal/result", "appUser", null, -1, -2147483648));
    atlas.put("/appUser/page/appeal/rules", RouteMeta.build(RouteType.ACTIVITY, AppealRulesActivity.class, "/appUser/page/appeal/rules", "appUser", null, -1, -2147483648));
  }
}
