/*
 * Collects static launchers for the app's screens, so callers never build intents or route strings
 * themselves. Most methods ask ARouter for a Postcard by path, attach extras under the key names
 * the target screen reads, add launch flags and call navigation with the given context. The first
 * two overloads instead start an Activity directly from a class or a prepared Intent. No state is
 * kept between calls, so methods can run in any order. Only startPageContacts couples two steps:
 * it posts an event before opening the index page.
 */
package com.fennedex.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.VideoPlayParams;
import com.fennedex.android.common.enums.EContactType;
import com.fennedex.android.common.event.im.IMMainTabEvent;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.kit.common.api.enums.ERichCharmLevel;

import java.util.Map;

/**
 * Holds no instance state; every launcher is static and builds its request from its arguments
 * alone.
 */
public class RouterUtils {

    private static final String TAG = RouterUtils.class.getSimpleName();

    /**
     * Builds an explicit Intent for clz; the application context only supplies the package for the
     * component. The launch itself goes through the activity, so the new screen joins the caller's
     * task without FLAG_ACTIVITY_NEW_TASK.
     */
    public static <T> void startActivity(Activity activity, Class<T> clz) {
        Intent intent = new Intent(activity.getApplicationContext(), clz);
        activity.startActivity(intent);
    }

    /**
     * Pass-through for an already-built Intent; its flags and extras are whatever the caller set.
     */
    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Navigates by route path with no extras and adds no launch flags, unlike the Map overload
     * below.
     */
    public static void startActivity(Activity activity, String routePath) {
        ARouter.getInstance().build(routePath)
                .navigation(activity);
    }

    /**
     * Each map entry becomes a String extra under its own key, e.g. {"uid": "42"} lets the target
     * read "42" from getStringExtra("uid"). A null map is allowed and launches without extras.
     * Numbers or booleans must be passed as text and parsed by the target.
     */
    public static void startActivity(Context context, String routePath, Map<String, String> params) {
        Postcard postcard = ARouter.getInstance().build(routePath);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        // SINGLE_TOP with CLEAR_TOP: if the target is already in the task, the activities above it
        // are finished and that instance gets the new intent through onNewIntent instead of being
        // recreated.
        postcard.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Returns to the main index page; an index already in the back stack is brought forward and
     * everything above it is closed.
     */
    public static void startPageMainIndex(Context context) {
        ARouter.getInstance()
                .build("/main/page/index")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Same flag pair as the index launcher, so reopening login clears any screens stacked above an
     * existing login entry.
     */
    public static void startPageLoginEntry(Context context) {
        ARouter.getInstance()
                .build("/login/page/entry")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The boolean is always attached under is_entry, so the receiving screen sees the caller's
     * value rather than its own default.
     */
    public static void startPageLoginMobile(Context context, boolean isEntry) {
        ARouter.getInstance()
                .build("/login/page/mobile")
                .withBoolean("is_entry", isEntry)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * No extras; the input screen starts from nothing passed by the caller.
     */
    public static void startPageLoginMobileInput(Context context) {
        ARouter.getInstance()
                .build("/login/page/mobile/input")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Both strings are stored even when null, and then read back as null on the receiving side.
     */
    public static void startPageCompleteRegInfo(Context context, String avatar, String nickname) {
        ARouter.getInstance()
                .build("/login/page/completeRegInfo")
                .withString("avatar", avatar)
                .withString("nickname", nickname)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * skip is always attached under key skip.
     */
    public static void startPageLoginMobileBind(Context context, boolean skip) {
        ARouter.getInstance()
                .build("/user/page/mobile/bind")
                .withBoolean("skip", skip)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The mobile number is the only extra. The verify-code, verify-face and change-mobile
     * launchers all use the same key, mobile.
     */
    public static void startPageVerifyCode(Context context, String mobile) {
        ARouter.getInstance()
                .build("/user/page/verify/code")
                .withString("mobile", mobile)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Same key and flags as startPageVerifyCode; only the route differs.
     */
    public static void startPageVerifyFace(Context context, String mobile) {
        ARouter.getInstance()
                .build("/user/page/verify/face")
                .withString("mobile", mobile)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageChangeMobile(Context context, String mobile) {
        ARouter.getInstance()
                .build("/user/page/change/mobile")
                .withString("mobile", mobile)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Unlike most launchers here, no flags are added, so reuse of an existing instance depends
     * only on the target's own launch mode. isSet travels under the key changePassword.
     */
    public static void startPageLoginPasswordUpdate(Context context, boolean isSet) {
        ARouter.getInstance()
                .build("/user/page/updatePasswd")
                .withBoolean("changePassword", isSet)
                .navigation(context);
    }

    /**
     * Both enums go as Serializable extras, so the receiver reads them with getSerializableExtra
     * and casts back to EReportType and EReportScene.
     */
    public static void startPageReport(Context context, String uid,
                                       EReportType reportType,
                                       EReportScene reportScene) {
        ARouter.getInstance()
                .build("/report/page/add")
                .withString("report_target_uid", uid)
                .withSerializable("report_type", reportType)
                .withSerializable("report_scene", reportScene)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * src is an int extra; uid, trackId and strategy are stored as given, null included.
     */
    public static void startPageUserPage(Context context, String uid, int src, String trackId, String strategy) {
        ARouter.getInstance()
                .build("/user/page/userinfo")
                .withString("uid", uid)
                .withInt("src", src)
                .withString("track_id", trackId)
                .withString("strategy", strategy)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The uid selects whose album opens.
     */
    public static void startPageUserAlbum(Context context, String uid) {
        ARouter.getInstance()
                .build("/user/page/mine/album")
                .withString("uid", uid)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * show_avatar_hint is always sent, true or false.
     */
    public static void startPageMineEditInfo(Context context, boolean showAvatarHint) {
        ARouter.getInstance()
                .build("/user/page/mine/editInfo")
                .withBoolean("show_avatar_hint", showAvatarHint)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The current signature is sent under key signature for the editor to prefill.
     */
    public static void startPageUpdateSignature(Context context, String value) {
        ARouter.getInstance()
                .build("/user/page/mine/signature/update")
                .withString("signature", value)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The current nickname is sent under key nickname.
     */
    public static void startPageUpdateNickname(Context context, String value) {
        ARouter.getInstance()
                .build("/user/page/update/nickname")
                .withString("nickname", value)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageAuthRealPerson(Context context) {
        ARouter.getInstance()
                .build("/user/page/auth/realPerson")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Only CLEAR_TOP is set. For a standard launch mode target already in the stack, that instance
     * is finished and recreated with the new intent, not handed it through onNewIntent.
     */
    public static void startPageRealPersonResult(Context context) {
        ARouter.getInstance()
                .build("/user/page/auth/realPerson/result")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageAuthRealName(Context context) {
        ARouter.getInstance()
                .build("/user/page/auth/realName")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Both ints and the track id are always attached; the recharge screen reads them under
     * rechargeSource, rechargeGuidePosition and track_id.
     */
    public static void startPageRecharge(Context context, int rechargeSource, int rechargeGuidePosition, String trackId) {
        ARouter.getInstance()
                .build("/user/page/recharge")
                .withInt("rechargeSource", rechargeSource)
                .withInt("rechargeGuidePosition", rechargeGuidePosition)
                .withString("track_id", trackId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The order bean goes as a Serializable extra under order_info.
     */
    public static void startPageRechargeOrderResult(Context context, OrderInfoBean orderBean) {
        ARouter.getInstance()
                .build("/user/page/recharge/order/result")
                .withSerializable("order_info", orderBean)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The product id is sent under the generic key id; the withdraw launcher below uses the same
     * key.
     */
    public static void startPagePointProductDetail(Context context, String productId) {
        ARouter.getInstance()
                .build("/user/page/point/product/detail")
                .withString("id", productId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPagePointWithdraw(Context context, String productId) {
        ARouter.getInstance()
                .build("/user/page/point/withdraw")
                .withString("id", productId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * No flags are added here. The path must match exactly the one registered for the target, or
     * navigation finds no route.
     */
    public static void startPageVisitorRecords(Context context) {
        ARouter.getInstance()
                .build("/user/user/page/visitor/records")
                .navigation(context);
    }

    public static void startPageMinePointInfo(Context context) {
        ARouter.getInstance()
                .build("/user/page/point/info")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The key is upper-case ACCOUNT, unlike the lower-case keys elsewhere, and the receiving
     * screen must use that exact spelling.
     */
    public static void startPageBindAlipay(Context context, BindAccountBean accountBean) {
        ARouter.getInstance()
                .build("/user/page/bind/alipay")
                .withSerializable("ACCOUNT", accountBean)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageFeedback(Context context) {
        ARouter.getInstance()
                .build("/user/page/feedback")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Flag-only launcher with no extras; the same pattern repeats for the quest, invite and
     * statement pages below.
     */
    public static void startPageVip(Context context) {
        ARouter.getInstance()
                .build("/user/page/vip")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageDailyQuest(Context context) {
        ARouter.getInstance()
                .build("/user/page/daily/quest")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageUserInvite(Context context) {
        ARouter.getInstance()
                .build("/user/page/invite")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPagePointStatement(Context context) {
        ARouter.getInstance()
                .build("/user/page/point/statement")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * currencyType must be non-null, because getCode is called on it while the postcard is built.
     * Only that code string is sent, not the enum.
     */
    public static void startPageCurrencyStatement(Context context, ECurrencyType currencyType) {
        ARouter.getInstance()
                .build("/user/page/currency/statement")
                .withString("currency_type", currencyType.getCode())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Same rule as the currency launcher: level must be non-null, and its code is sent under key
     * type.
     */
    public static void startPageRichCharmLevel(Context context, ERichCharmLevel level) {
        ARouter.getInstance()
                .build("/user/page/rich/charm/level")
                .withString("type", level.getCode())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPagePropDetail(Context context) {
        ARouter.getInstance()
                .build("/user/page/prop/detail")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageMarketRating(Context context) {
        ARouter.getInstance()
                .build("/user/page/market/rating/result")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageUserAuth(Context context) {
        ARouter.getInstance()
                .build("/user/page/auth")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * duration travels as a long extra. NEW_TASK lets this launch work from a context that is not
     * an Activity, and CLEAR_TOP finishes screens above an existing instance.
     */
    public static void startPageCancelProgress(Context context, long duration) {
        ARouter.getInstance()
                .build("/user/page/cancel/progress")
                .withLong("duration", duration)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * chatType 1 routes to team chat with chatId as the team id. Every other value opens
     * one-to-one chat with the id as a uid string, e.g. chatId 1001 with chatType 0 opens p2p with
     * uid "1001". A null chatId throws NullPointerException on either path.
     */
    public static void startPageImChat(Context context, Long chatId, int chatType) {
        if (chatType == 1) {
            startPageTeamChat(context, chatId);
            return;
        }

        // 前往单聊界面
        startPageImChatP2P(context, chatId.toString());
    }

    /**
     * The peer is identified by a String uid, so startPageImChat converts its Long before calling
     * here.
     */
    public static void startPageImChatP2P(Context context, String uid) {
        ARouter.getInstance()
                .build("/imkit/page/chat/p2p")
                .withString("uid", uid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * teamId is unboxed to long by withLong, so a null id throws here.
     */
    public static void startPageTeamChat(Context context, Long teamId) {
        ARouter.getInstance()
                .build("/team/page/family/chat")
                .withLong("team_id", teamId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Team launchers pair NEW_TASK with CLEAR_TOP instead of SINGLE_TOP. A matching instance
     * already in the stack is cleared down to and, for a standard-mode target, recreated rather
     * than reused.
     */
    public static void startPageTeamFamilySquare(Context context) {
        ARouter.getInstance()
                .build("/team/page/family/square")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Defaults fromOuterGroupChat to false.
     */
    public static void startPageTeamHome(Context context, Long teamId) {
        startPageTeamHome(context, teamId, false);
    }

    /**
     * fromOuterGroupChat is sent under is_from_chat; a null teamId fails on unboxing.
     */
    public static void startPageTeamHome(Context context, Long teamId, boolean fromOuterGroupChat) {
        ARouter.getInstance()
                .build("/team/page/family/home")
                .withLong("team_id", teamId)
                .withBoolean("is_from_chat", fromOuterGroupChat)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageTeamCreate(Context context) {
        ARouter.getInstance()
                .build("/team/page/family/create")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Settings, condition and apply-record launchers all pass the team as a long under team_id.
     */
    public static void startPageTeamSetting(Context context, Long teamId) {
        ARouter.getInstance()
                .build("/team/page/family/setting")
                .withLong("team_id", teamId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageTeamSettingCondition(Context context, Long teamId) {
        ARouter.getInstance()
                .build("/team/page/family/setting/condition")
                .withLong("team_id", teamId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageTeamApplyRecord(Context context, Long teamId) {
        ARouter.getInstance()
                .build("/team/page/family/apply/record")
                .withLong("team_id", teamId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * default_member is attached only when non-null, so the select screen finds the extra missing
     * rather than null. Navigation runs last, on the finished postcard.
     */
    public static void startPageTeamMemberSelect(Context context, Long teamId, boolean multiMode,
                                                 FamilyMemberItemBean defaultMember) {
        Postcard postcard = ARouter.getInstance()
                .build("/team/page/family/member/select")
                .withLong("team_id", teamId)
                .withBoolean("is_multi_mode", multiMode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (defaultMember != null) {
            postcard.withSerializable("default_member", defaultMember);
        }
        postcard.navigation(context);
    }

    /**
     * content is added only when it has text, so both null and "" leave the extra absent. title is
     * always attached, even when empty.
     */
    public static void startPageTeamProfileEdit(Context context, boolean allowEdit, int type, String title,
                                                String content) {
        Postcard postcard = ARouter.getInstance()
                .build("/team/page/family/profile/edit")
                .withBoolean("allow_edit", allowEdit)
                .withInt("type", type)
                .withString("title", title);
        if (!TextUtils.isEmpty(content)) {
            postcard.withString("content", content);
        }
        // Flags are added after the optional extra; a Postcard collects everything until
        // navigation, so this order has no effect on the result.
        postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageUnreplied(Context context) {
        ARouter.getInstance()
                .build("/imkit/page/unRepliedMsg")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Two steps in this order. First the tab event (argument 1 plus the contact type) is posted as
     * sticky, so it is already pending when the index page and its recent-contacts fragment come
     * up. Then the index is reopened with its fragment extra naming that fragment route.
     */
    public static void startPageContacts(Context context, EContactType type) {
        // 切换到会话页面并选择联系人页签
        new IMMainTabEvent(1, type).postSticky();

        // 首页选中会话
        ARouter.getInstance()
                .build("/main/page/index")
                .withString("fragment", "/imkit/fragment/recentContacts")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * No flags are added, and show_contact is always true for this entry point; a null teamId
     * fails when unboxed.
     */
    public static void startPageFamilyShareContact(Context context, EContactType type, Long teamId) {
        ARouter.getInstance()
                .build("/imkit/page/family/share/contact")
                .withSerializable("contact_type", type)
                .withBoolean("show_contact", true)
                .withLong("team_id", teamId)
                .navigation(context);
    }

    /**
     * Uses NEW_TASK like the chat launchers, so it can start from a context that is not an
     * Activity.
     */
    public static void startPageIntimacyLevel(Context context, String uid) {
        ARouter.getInstance()
                .build("/imkit/page/intimacy")
                .withString("uid", uid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageSearch(Context context) {
        ARouter.getInstance()
                .build("/home/user/page/user/search")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Coordinates are sent as two double extras, and callers must always supply both, since there
     * is no way to omit them here.
     */
    public static void startPageLocation(Context context, double lat, double lng, String address) {
        ARouter.getInstance()
                .build("/imkit/page/selectLocation")
                .withDouble("latitude", lat)
                .withDouble("longitude", lng)
                .withString("address", address)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * reportScene is a Serializable extra; passing null stores a null extra.
     */
    public static void startPageChatSettings(Context context, String uid, int chatType, EReportScene reportScene) {
        ARouter.getInstance()
                .build("/imkit/page/setting")
                .withString("uid", uid)
                .withInt("type", chatType)
                .withSerializable("report_scene", reportScene)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * NEW_TASK lets service chat open from a context that is not an Activity.
     */
    public static void startPageKeFuChat(Context context) {
        ARouter.getInstance()
                .build("/imkit/page/chat/kefu")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Same NEW_TASK and CLEAR_TOP pairing as the chat and team launchers.
     */
    public static void startPageNewerGuide(Context context) {
        ARouter.getInstance()
                .build("/user/page/profile/guide")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * nickname is sent with the uid so the posts page has a name without another lookup.
     */
    public static void startPageUserPosts(Context context, String uid, String nickname) {
        ARouter.getInstance()
                .build("/post/page/user/posts")
                .withString("uid", uid)
                .withString("nickname", nickname)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * showInputBox is sent as post_show_keyboard.
     */
    public static void startPagePostInfo(Context context, String postId, String trackId, boolean showInputBox) {
        ARouter.getInstance()
                .build("/post/page/info")
                .withString("post_id", postId)
                .withString("track_id", trackId)
                .withBoolean("post_show_keyboard", showInputBox)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Opens the post without requesting the input box.
     */
    public static void startPagePostInfo(Context context, String postId, String trackId) {
        startPagePostInfo(context, postId, trackId, false);
    }

    public static void startPagePostNotifications(Context context) {
        ARouter.getInstance()
                .build("/post/page/notifications")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageSetInviteCode(Context context) {
        ARouter.getInstance()
                .build("/user/page/settings/inviteCode")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The params object is a Parcelable extra, so BrowsePictureParams must implement Parcelable;
     * the video launcher below follows the same rule.
     */
    public static void startPagePreviewImageVideo(Context context, BrowsePictureParams pictureParams) {
        ARouter.getInstance()
                .build("/appUser/page/browsePicture")
                .withParcelable("browse_picture_params", pictureParams)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageVideoPlay(Context context, VideoPlayParams videoPlayParams) {
        ARouter.getInstance()
                .build("/app/page/video/play")
                .withParcelable("video_play_params_bean", videoPlayParams)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageBeautySettings(Context context) {
        ARouter.getInstance()
                .build("/appBeauty/page/settings")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Defaults showCloseButton to false.
     */
    public static void startPageWebView(Context context, String title, String url) {
        startPageWebView(context, title, url, false);
    }

    /**
     * The button flag travels under key close; title and url are attached as given.
     */
    public static void startPageWebView(Context context, String title, String url, boolean showCloseButton) {
        ARouter.getInstance()
                .build("/appMain/page/webView")
                .withString("title", title)
                .withString("url", url)
                .withBoolean("close", showCloseButton)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageSettings(Context context) {
        ARouter.getInstance()
                .build("/appUser/page/settings")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static void startPageNotificationSettings(Context context) {
        ARouter.getInstance()
                .build("/appUser/page/settings/notification")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * The four appeal launchers share the same flags and all pass uid; only startPageAppealResult
     * adds a second string.
     */
    public static void startPageAccAppeal(Context context, String uid) {
        ARouter.getInstance()
                .build("/appUser/page/appeal/account")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("uid", uid)
                .navigation(context);
    }

    public static void startPageAppealList(Context context, String uid) {
        ARouter.getInstance()
                .build("/appUser/page/appeal/list")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("uid", uid)
                .navigation(context);
    }

    /**
     * Adds id alongside uid; both are stored even when null.
     */
    public static void startPageAppealResult(Context context, String uid, String id) {
        ARouter.getInstance()
                .build("/appUser/page/appeal/result")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("uid", uid)
                .withString("id", id)
                .navigation(context);
    }

    /**
     * Same flags and uid key as the other appeal launchers.
     */
    public static void startPageAppealCfg(Context context, String uid) {
        ARouter.getInstance()
                .build("/appUser/page/appeal/config")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("uid", uid)
                .navigation(context);
    }
}
