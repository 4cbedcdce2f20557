/*
 * Builds the "imkit" group table: three fragment routes for the message and contact lists, seven
 * chat-related activities from the one-on-one UI package, and a call screen from the RTC call-kit
 * package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.im.oneonone.ui.activity.ChatSettingActivity;
import com.fennedex.im.oneonone.ui.activity.ContactShareActivity;
import com.fennedex.im.oneonone.ui.activity.CustomChatP2PActivity;
import com.fennedex.im.oneonone.ui.activity.IntimacyLevelActivity;
import com.fennedex.im.oneonone.ui.activity.KeFuChatActivity;
import com.fennedex.im.oneonone.ui.activity.MapPickerActivity;
import com.fennedex.im.oneonone.ui.activity.UnRepliedMsgActivity;
import com.fennedex.im.oneonone.ui.fragment.ContactContainerFragment;
import com.fennedex.im.oneonone.ui.fragment.IMMainFragment;
import com.fennedex.im.oneonone.ui.fragment.RecentMessageFragment;

import java.util.Map;

/**
 * Route table of group "imkit" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$imkit implements IRouteGroup {
  /**
   * All eleven puts go into the map passed in and nothing is read back, so their order has no
   * effect on lookups by key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three fragment routes come first and carry RouteType.FRAGMENT, while the rest are
    // ACTIVITY; recentContacts and recentContactsInternal are separate keys resolving to different
    // fragment classes, not a prefix match.
    atlas.put("/imkit/fragment/recentContacts", RouteMeta.build(RouteType.FRAGMENT, IMMainFragment.class, "/imkit/fragment/recentContacts", "imkit", null, -1, -2147483648));
    atlas.put("/imkit/fragment/recentContactsInternal", RouteMeta.build(RouteType.FRAGMENT, RecentMessageFragment.class, "/imkit/fragment/recentContactsInternal", "imkit", null, -1, -2147483648));
    atlas.put("/imkit/fragment/contacts/sub", RouteMeta.build(RouteType.FRAGMENT, ContactContainerFragment.class, "/imkit/fragment/contacts/sub", "imkit", null, -1, -2147483648));
    atlas.put("/imkit/page/chat/p2p", RouteMeta.build(RouteType.ACTIVITY, CustomChatP2PActivity.class, "/imkit/page/chat/p2p", "imkit", null, -1, -2147483648));
    // The p2p and kefu chat pages are separate keys with separate classes, so a caller chooses the
    // screen by the string it navigates to.
    atlas.put("/imkit/page/chat/kefu", RouteMeta.build(RouteType.ACTIVITY, KeFuChatActivity.class, "/imkit/page/chat/kefu", "imkit", null, -1, -2147483648));
    atlas.put("/imkit/page/intimacy", RouteMeta.build(RouteType.ACTIVITY, IntimacyLevelActivity.class, "/imkit/page/intimacy", "imkit", null, -1, -2147483648));
    atlas.put("/imkit/page/setting", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/imkit/page/setting", "imkit", null, -1, -2147483648));
    atlas.put("/imkit/page/unRepliedMsg", RouteMeta.build(RouteType.ACTIVITY, UnRepliedMsgActivity.class, "/imkit/page/unRepliedMsg", "imkit", null, -1, -2147483648));
    atlas.put("/imkit/page/selectLocation", RouteMeta.build(RouteType.ACTIVITY, MapPickerActivity.class, "/imkit/page/selectLocation", "imkit", null, -1, -2147483648));
    atlas.put("/imkit/page/family/share/contact", RouteMeta.build(RouteType.ACTIVITY, ContactShareActivity.class, "/imkit/page/family/share/contact", "imkit", null, -1, -2147483648));
    // CallActivity lives outside the one-on-one UI package but belongs here because its path
    // starts with /imkit; the androidx merged mapper joins its module by package name rather than
    // by instance.
    atlas.put("/imkit/page/rtc/p2p", RouteMeta.build(RouteType.ACTIVITY, CallActivity.class, "/imkit/page/rtc/p2p", "imkit", null, -1, -2147483648));
  }
}
