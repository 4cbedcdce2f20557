/*
 * Registers nine activity routes of group "team" for family features: square, creation, home,
 * member selection, settings, chat, join records, profile editing and join conditions.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.im.team.ui.activity.FamilyApplyRecordActivity;
import com.fennedex.im.team.ui.activity.FamilyChatActivity;
import com.fennedex.im.team.ui.activity.FamilyCreateActivity;
import com.fennedex.im.team.ui.activity.FamilyHomeActivity;
import com.fennedex.im.team.ui.activity.FamilyJoinConditionActivity;
import com.fennedex.im.team.ui.activity.FamilyMemberSelectActivity;
import com.fennedex.im.team.ui.activity.FamilyProfileEditActivity;
import com.fennedex.im.team.ui.activity.FamilySettingActivity;
import com.fennedex.im.team.ui.activity.FamilySquareActivity;

import java.util.Map;

/**
 * Route table of group "team" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$team implements IRouteGroup {
  /**
   * Every entry uses RouteType.ACTIVITY with the same trailing arguments (null, -1 and
   * Integer.MIN_VALUE), so a new route copied from a sibling keeps them.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/team/page/family/square", RouteMeta.build(RouteType.ACTIVITY, FamilySquareActivity.class, "/team/page/family/square", "team", null, -1, -2147483648));
    atlas.put("/team/page/family/create", RouteMeta.build(RouteType.ACTIVITY, FamilyCreateActivity.class, "/team/page/family/create", "team", null, -1, -2147483648));
    atlas.put("/team/page/family/home", RouteMeta.build(RouteType.ACTIVITY, FamilyHomeActivity.class, "/team/page/family/home", "team", null, -1, -2147483648));
    atlas.put("/team/page/family/member/select", RouteMeta.build(RouteType.ACTIVITY, FamilyMemberSelectActivity.class, "/team/page/family/member/select", "team", null, -1, -2147483648));
    // setting and setting/condition are two independent keys pointing at FamilySettingActivity and
    // FamilyJoinConditionActivity; the shared prefix creates no parent-child link in the map.
    atlas.put("/team/page/family/setting", RouteMeta.build(RouteType.ACTIVITY, FamilySettingActivity.class, "/team/page/family/setting", "team", null, -1, -2147483648));
    // Group chat lives here as /team/page/family/chat, while the one-on-one chat pages sit in
    // group imkit, so navigation to each must use its own group's path.
    atlas.put("/team/page/family/chat", RouteMeta.build(RouteType.ACTIVITY, FamilyChatActivity.class, "/team/page/family/chat", "team", null, -1, -2147483648));
    atlas.put("/team/page/family/apply/record", RouteMeta.build(RouteType.ACTIVITY, FamilyApplyRecordActivity.class, "/team/page/family/apply/record", "team", null, -1, -2147483648));
    atlas.put("/team/page/family/profile/edit", RouteMeta.build(RouteType.ACTIVITY, FamilyProfileEditActivity.class, "/team/page/family/profile/edit", "team", null, -1, -2147483648));
    // This entry comes after the profile entry even though its path extends setting; its place in
    // the method does not affect lookup by key.
    atlas.put("/team/page/family/setting/condition", RouteMeta.build(RouteType.ACTIVITY, FamilyJoinConditionActivity.class, "/team/page/family/setting/condition", "team", null, -1, -2147483648));
  }
}
