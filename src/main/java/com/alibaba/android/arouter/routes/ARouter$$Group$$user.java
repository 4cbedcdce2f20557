/*
 * Holds the largest route table, group "user": one FRAGMENT route for the mine page and forty-two
 * ACTIVITY routes from the user module's activity, auth, guide and mine packages. ARouter calls
 * loadInto with a map, and this method only adds to it, one put per path. Each entry's key is the
 * full path, the same string is passed again as the route's path, and "user" is the group, which
 * must match the name used for this class in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennedex.user.activity.AudioSignatureActivity;
import com.fennedex.user.activity.BindMobileActivity;
import com.fennedex.user.activity.BingAlipayActivity;
import com.fennedex.user.activity.ChangeMobileActivity;
import com.fennedex.user.activity.ChangePasswordActivity;
import com.fennedex.user.activity.DailyQuestActivity;
import com.fennedex.user.activity.InitAvatarGuideActivity;
import com.fennedex.user.activity.MarketRatingActivity;
import com.fennedex.user.activity.MinePointActivity;
import com.fennedex.user.activity.OrderResultActivity;
import com.fennedex.user.activity.PointProductDetailActivity;
import com.fennedex.user.activity.PointStatementActivity;
import com.fennedex.user.activity.PropDetailActivity;
import com.fennedex.user.activity.RechargeActivity;
import com.fennedex.user.activity.RichCharmLevelActivity;
import com.fennedex.user.activity.SetInviteCodeActivity;
import com.fennedex.user.activity.TeenagerActivity;
import com.fennedex.user.activity.TeenagerConfirmPasswordActivity;
import com.fennedex.user.activity.TeenagerPasswordActivity;
import com.fennedex.user.activity.UserAuthActivity;
import com.fennedex.user.activity.UserCancelProgressActivity;
import com.fennedex.user.activity.UserCancelRecordActivity;
import com.fennedex.user.activity.UserFeedbackActivity;
import com.fennedex.user.activity.UserInviteActivity;
import com.fennedex.user.activity.UserPageActivity;
import com.fennedex.user.activity.UserVisitorsActivity;
import com.fennedex.user.activity.VIPActivity;
import com.fennedex.user.activity.VerifyCodeActivity;
import com.fennedex.user.activity.VerifyFaceActivity;
import com.fennedex.user.activity.WithdrawActivity;
import com.fennedex.user.activity.auth.RealPersonAuthActivity;
import com.fennedex.user.activity.auth.RealPersonAuthResultActivity;
import com.fennedex.user.activity.auth.RealPersonAuthRuleActivity;
import com.fennedex.user.activity.guide.NewerGuideActivity;
import com.fennedex.user.fragment.MineFragment;
import com.fennedex.user.mine.ChargeSettingsActivity;
import com.fennedex.user.mine.CurrencyStatementActivity;
import com.fennedex.user.mine.EditInfoActivity;
import com.fennedex.user.mine.MineAlbumActivity;
import com.fennedex.user.mine.RealNameAuthActivity;
import com.fennedex.user.mine.RealNameCardActivity;
import com.fennedex.user.mine.UpdateNicknameActivity;
import com.fennedex.user.mine.UpdateSignatureActivity;

import java.util.Map;

/**
 * Route table of group "user" (the first path segment), in the form arouter-compiler writes it.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Nothing here is conditional: every call puts the same forty-three keys, so a second call
   * leaves the map with the same keys as after the first.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only FRAGMENT route of this group; the type argument has to change if MineFragment is
    // ever replaced by an activity.
    atlas.put("/user/fragment/user/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/fragment/user/mine", "user", null, -1, -2147483648));
    atlas.put("/user/page/userinfo", RouteMeta.build(RouteType.ACTIVITY, UserPageActivity.class, "/user/page/userinfo", "user", null, -1, -2147483648));
    // Two onboarding steps: profile/guide opens NewerGuideActivity from the guide package, and
    // mine/avatar opens InitAvatarGuideActivity, so a path does not follow its class's package.
    atlas.put("/user/page/profile/guide", RouteMeta.build(RouteType.ACTIVITY, NewerGuideActivity.class, "/user/page/profile/guide", "user", null, -1, -2147483648));
    atlas.put("/user/page/mine/avatar", RouteMeta.build(RouteType.ACTIVITY, InitAvatarGuideActivity.class, "/user/page/mine/avatar", "user", null, -1, -2147483648));
    // The mine entries and update/nickname all come from the mine package, but nickname sits under
    // update instead of mine, so callers must use that exact string.
    atlas.put("/user/page/mine/album", RouteMeta.build(RouteType.ACTIVITY, MineAlbumActivity.class, "/user/page/mine/album", "user", null, -1, -2147483648));
    atlas.put("/user/page/mine/editInfo", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/user/page/mine/editInfo", "user", null, -1, -2147483648));
    atlas.put("/user/page/mine/signature/update", RouteMeta.build(RouteType.ACTIVITY, UpdateSignatureActivity.class, "/user/page/mine/signature/update", "user", null, -1, -2147483648));
    atlas.put("/user/page/update/nickname", RouteMeta.build(RouteType.ACTIVITY, UpdateNicknameActivity.class, "/user/page/update/nickname", "user", null, -1, -2147483648));
    // audio/signature is a separate screen from mine/signature/update; the two share only the word
    // signature and resolve to different classes.
    atlas.put("/user/page/audio/signature", RouteMeta.build(RouteType.ACTIVITY, AudioSignatureActivity.class, "/user/page/audio/signature", "user", null, -1, -2147483648));
    atlas.put("/user/page/feedback", RouteMeta.build(RouteType.ACTIVITY, UserFeedbackActivity.class, "/user/page/feedback", "user", null, -1, -2147483648));
    // The password-change key is spelled updatePasswd, and lookup is by exact string, so a
    // caller's path must match it letter for letter.
    atlas.put("/user/page/updatePasswd", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/user/page/updatePasswd", "user", null, -1, -2147483648));
    atlas.put("/user/page/invite", RouteMeta.build(RouteType.ACTIVITY, UserInviteActivity.class, "/user/page/invite", "user", null, -1, -2147483648));
    atlas.put("/user/page/settings/inviteCode", RouteMeta.build(RouteType.ACTIVITY, SetInviteCodeActivity.class, "/user/page/settings/inviteCode", "user", null, -1, -2147483648));
    atlas.put("/user/page/rich/charm/level", RouteMeta.build(RouteType.ACTIVITY, RichCharmLevelActivity.class, "/user/page/rich/charm/level", "user", null, -1, -2147483648));
    atlas.put("/user/page/vip", RouteMeta.build(RouteType.ACTIVITY, VIPActivity.class, "/user/page/vip", "user", null, -1, -2147483648));
    // The auth routes form a path tree: auth, then auth/realPerson with its rule and result pages,
    // then auth/realName with its result page. In the map each one is a flat key, and the tree
    // exists only in the strings.
    atlas.put("/user/page/auth", RouteMeta.build(RouteType.ACTIVITY, UserAuthActivity.class, "/user/page/auth", "user", null, -1, -2147483648));
    atlas.put("/user/page/auth/realPerson", RouteMeta.build(RouteType.ACTIVITY, RealPersonAuthActivity.class, "/user/page/auth/realPerson", "user", null, -1, -2147483648));
    atlas.put("/user/page/auth/realPerson/rule", RouteMeta.build(RouteType.ACTIVITY, RealPersonAuthRuleActivity.class, "/user/page/auth/realPerson/rule", "user", null, -1, -2147483648));
    atlas.put("/user/page/auth/realPerson/result", RouteMeta.build(RouteType.ACTIVITY, RealPersonAuthResultActivity.class, "/user/page/auth/realPerson/result", "user", null, -1, -2147483648));
    atlas.put("/user/page/auth/realName", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthActivity.class, "/user/page/auth/realName", "user", null, -1, -2147483648));
    // realName/result opens RealNameCardActivity, not a class named for results, so renaming by
    // path pattern would miss it.
    atlas.put("/user/page/auth/realName/result", RouteMeta.build(RouteType.ACTIVITY, RealNameCardActivity.class, "/user/page/auth/realName/result", "user", null, -1, -2147483648));
    // verify/face and verify/code are distinct verification screens, and this code route is
    // separate from the login group's /login/page/mobile/code entry.
    atlas.put("/user/page/verify/face", RouteMeta.build(RouteType.ACTIVITY, VerifyFaceActivity.class, "/user/page/verify/face", "user", null, -1, -2147483648));
    atlas.put("/user/page/verify/code", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeActivity.class, "/user/page/verify/code", "user", null, -1, -2147483648));
    // change/mobile and mobile/bind put the verb and the noun in opposite order; both keys must
    // stay exactly as written for existing callers.
    atlas.put("/user/page/change/mobile", RouteMeta.build(RouteType.ACTIVITY, ChangeMobileActivity.class, "/user/page/change/mobile", "user", null, -1, -2147483648));
    atlas.put("/user/page/mobile/bind", RouteMeta.build(RouteType.ACTIVITY, BindMobileActivity.class, "/user/page/mobile/bind", "user", null, -1, -2147483648));
    atlas.put("/user/page/bind/alipay", RouteMeta.build(RouteType.ACTIVITY, BingAlipayActivity.class, "/user/page/bind/alipay", "user", null, -1, -2147483648));
    // Payment-side screens, recharge, its order result, charge settings and the currency
    // statement, are reached under the recharge, charge and currency prefixes.
    atlas.put("/user/page/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/user/page/recharge", "user", null, -1, -2147483648));
    atlas.put("/user/page/recharge/order/result", RouteMeta.build(RouteType.ACTIVITY, OrderResultActivity.class, "/user/page/recharge/order/result", "user", null, -1, -2147483648));
    atlas.put("/user/page/charge/settings", RouteMeta.build(RouteType.ACTIVITY, ChargeSettingsActivity.class, "/user/page/charge/settings", "user", null, -1, -2147483648));
    atlas.put("/user/page/currency/statement", RouteMeta.build(RouteType.ACTIVITY, CurrencyStatementActivity.class, "/user/page/currency/statement", "user", null, -1, -2147483648));
    // The point entries cover the point balance, its statement, a product detail page and
    // withdrawal; WithdrawActivity is routed under point/withdraw.
    atlas.put("/user/page/point/info", RouteMeta.build(RouteType.ACTIVITY, MinePointActivity.class, "/user/page/point/info", "user", null, -1, -2147483648));
    atlas.put("/user/page/point/statement", RouteMeta.build(RouteType.ACTIVITY, PointStatementActivity.class, "/user/page/point/statement", "user", null, -1, -2147483648));
    atlas.put("/user/page/point/product/detail", RouteMeta.build(RouteType.ACTIVITY, PointProductDetailActivity.class, "/user/page/point/product/detail", "user", null, -1, -2147483648));
    atlas.put("/user/page/point/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/user/page/point/withdraw", "user", null, -1, -2147483648));
    // prop/detail and daily/quest stand alone, with no sibling routes in this group.
    atlas.put("/user/page/prop/detail", RouteMeta.build(RouteType.ACTIVITY, PropDetailActivity.class, "/user/page/prop/detail", "user", null, -1, -2147483648));
    atlas.put("/user/page/daily/quest", RouteMeta.build(RouteType.ACTIVITY, DailyQuestActivity.class, "/user/page/daily/quest", "user", null, -1, -2147483648));
    // This key repeats the user segment after the group; its first segment is still user, so it is
    // stored in this table, and callers must pass the full string with both segments.
    atlas.put("/user/user/page/visitor/records", RouteMeta.build(RouteType.ACTIVITY, UserVisitorsActivity.class, "/user/user/page/visitor/records", "user", null, -1, -2147483648));
    // market/rating/result is the only rating route; it opens MarketRatingActivity directly, and
    // there is no entry for market/rating itself.
    atlas.put("/user/page/market/rating/result", RouteMeta.build(RouteType.ACTIVITY, MarketRatingActivity.class, "/user/page/market/rating/result", "user", null, -1, -2147483648));
    // Account cancellation has a record page and a progress page, two keys with no shared parent
    // entry.
    atlas.put("/user/page/cancel/record", RouteMeta.build(RouteType.ACTIVITY, UserCancelRecordActivity.class, "/user/page/cancel/record", "user", null, -1, -2147483648));
    atlas.put("/user/page/cancel/progress", RouteMeta.build(RouteType.ACTIVITY, UserCancelProgressActivity.class, "/user/page/cancel/progress", "user", null, -1, -2147483648));
    // The three teenager routes cover the mode page, setting a password and confirming it;
    // confirmPassword is a separate key and class, not a step inside TeenagerPasswordActivity's
    // route.
    atlas.put("/user/page/teenager", RouteMeta.build(RouteType.ACTIVITY, TeenagerActivity.class, "/user/page/teenager", "user", null, -1, -2147483648));
    atlas.put("/user/page/teenager/password", RouteMeta.build(RouteType.ACTIVITY, TeenagerPasswordActivity.class, "/user/page/teenager/password", "user", null, -1, -2147483648));
    // Last put of the table; adding a route means adding its import above and one more put here,
    // with the key, path and group kept consistent.
    atlas.put("/user/page/teenager/confirmPassword", RouteMeta.build(RouteType.ACTIVITY, TeenagerConfirmPasswordActivity.class, "/user/page/teenager/confirmPassword", "user", null, -1, -2147483648));
  }
}
