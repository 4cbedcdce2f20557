/*
 * Builds the preview text shown for each conversation in the recent list, plus the tag substrings
 * within it that should be drawn in red. getSummary chooses the team or one-to-one path by session
 * type; each path fills a Result. appendDistanceInfo may then prefix a distance tag when both the
 * contact and the device have coordinates. The tag constants serve two roles: they are inserted
 * into the wording, and handleHighlights searches message bodies for them, so editing one affects
 * both. Results depend on the current user id, gender, clock and location, so the same contact can
 * summarize differently over time.
 */
package com.fennedex.im.oneonone.ui.utils;

import android.text.TextUtils;

import com.fennedex.android.common.bean.LocationBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.utils.LocationHelper;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.TeamGiftMessageAttachment;
import com.fennedex.android.im.core.enums.EMsgStatus;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.utils.IMAccountUtils;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.libs.geo.GeoUtils;
import com.fennedex.im.chat.ui.kit.view.ait.AitService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.custom.AitInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 会话摘要工具类
 * 根据不同会话类型和消息类型，生成会话列表摘要文本 wording
 */
public class RecentMessageHelper {

    // 未读会话标签
    public static final String TAG_MISSED_VIDEO = "[未接视频通话]";
    public static final String TAG_MISSED_AUDIO = "[未接语音通话]";
    public static final String TAG_AT = "[有人@我]";
    public static final String TAG_CANCELED_VIDEO = "[取消视频通话]";
    public static final String TAG_CANCELED_AUDIO = "[取消语音通话]";
    public static final String TAG_SYSTEM_NOTIFY = "[系统通知]";

    // p2p单聊
    public static final String TAG_READ = "[已读]";
    public static final String TAG_GIFT_HINT = "[对方发来礼物]";
    public static final String TAG_GIFT_SENT = "[送出礼物]";
    public static final String TAG_ACCOST_HINT = "[对方主动搭讪你]";
    public static final String TAG_ACCOST_SENT = "[送出搭讪礼物]";
    public static final String TAG_POINTS = "[回复消息得积分\uD83E\uDDE7]";

    // 群聊
    public static final String TAG_GIFT_FAMILY = "[收到礼物]";
    /**
     * Used both as a team-chat prefix and as a substring that handleHighlights looks for in
     * one-to-one bodies.
     */
    public static final String TAG_RED_PACKET = "[家族红包]";

    /**
     * 判断是否静音
     */
    public static boolean isMuted(RecentContactBO bo) {
        // The numeric session id is turned into a string and the session type is mapped to the NIM
        // type before the mute state is looked up.
        return MessageUtils.isMuted(String.valueOf(bo.getSessionId()), MessageUtils.toNimSessionType(bo.getSessionType()));
    }

    /**
     * 根据 RecentContactBO 生成摘要
     */
    public static Result getSummary(RecentContactBO bo) {

        Result result;
        // Every session type other than the TEAM code takes the one-to-one path. In both cases the
        // distance tag is added afterwards, so it always comes first in the wording.
        if (bo.getSessionType() == ESessionType.TEAM.getCode()) {
            result = getTeamSummary(bo);
        } else {
            result = getP2PSummary(bo);
        }

        // 公共逻辑：是否有距离信息
        appendDistanceInfo(bo, result);
        return result;
    }

    /**
     * 处理单聊摘要
     */
    private static Result getP2PSummary(RecentContactBO bo) {
        //1.小助手
        if (IMAccountUtils.isAssistant(bo.getSessionId())) {
            // Assistant sessions show the raw body with no tags. A null body becomes an empty
            // string, though getSummary may still add a distance prefix.
            return new Result(bo.getBody() != null ? bo.getBody() : "");
        }
        //2.未回复
        if (IMAccountUtils.isUnReplyMsg(bo.getSessionId())) {
            return new Result(bo.getBody() != null ? bo.getBody() : "");
        }

        Result result = new Result("");
        // fromUid is compared as a string. A null fromUid becomes "null" and never matches, so
        // such a message counts as the other side's.
        boolean isMyMsg = Objects.equals(AppKit.getUid(), String.valueOf(bo.getFromUid()));
        IMSceneType sceneType = IMSceneType.parseValue(bo.getSceneType());

        //3.有消息id，优先取消息体，有点标签加标签，拼接处理
        if (!TextUtils.isEmpty(bo.getMsgId())) {
            String wording = bo.getBody() != null ? bo.getBody() : "";

            //3.1 文字匹配 - 女受邀，对方发起，回复消息得积分
            if ((sceneType == IMSceneType.TEXT_MALE_MATCH || sceneType == IMSceneType.TEXT_FEMALE_MATCH) && isFemaleSelf() && !isMyMsg && isRecent(bo.getMsgTime())) {
                // The points tag replaces the body entirely. This needs a text-match scene, a
                // female current user, a message from the other side and a message time under 12
                // hours old. For example, a message 11 hours old shows the tag, while one 13 hours
                // old falls through to the read/body branch.
                result.wording = TAG_POINTS;
                result.redHighlights.add(TAG_POINTS);
                return result;
            }

            //3.2 破冰 - 对方发起，对方主动搭讪你
            if ((sceneType == IMSceneType.BREAK_THE_ICE_MALE || sceneType == IMSceneType.BREAK_THE_ICE_FEMALE) && !isMyMsg) {
                // The whole body is replaced by the accost tag plus a prompt. Only the tag part is
                // added to the red highlights.
                result.wording = TAG_ACCOST_HINT + "抓住机会，快回复！";
                result.redHighlights.add(TAG_ACCOST_HINT);
                return result;
            }

            //3.3 其他场景 - 加已读和内容
            StringBuilder builder = new StringBuilder();
            // The read tag appears only on the current user's own messages whose status equals
            // READ.
            if (isMyMsg && bo.getStatus() == EMsgStatus.READ.getCode()) {
                builder.append(TAG_READ);
            }
            builder.append(wording);
            // handleHighlights then scans this assembled text, read tag included, for known tags
            // that arrived inside the body.
            result.wording = builder.toString();

            // 处理高亮
            handleHighlights(bo, result);
            return result;
        }

        //4.无msgid，有body，走body，系统通知加标签，拼接
        if (!TextUtils.isEmpty(bo.getBody())) {
            // Without a msgId, only the system-notification scene gets a prefix. Any other body is
            // shown as is.
            if (sceneType == IMSceneType.SYSTEM_NOTIFICATION) {
                result.wording = TAG_SYSTEM_NOTIFY + bo.getBody();
                result.redHighlights.add(TAG_SYSTEM_NOTIFY);
                return result;
            }
            result.wording = bo.getBody();
            return result;
        }

        //5.无msgid，无body，空字符串
        result.wording = "";
        // Neither a msgId nor a body gives an empty wording, to which a distance tag may still be
        // prefixed.
        return result;
    }

    /**
     * 处理团队摘要
     */
    private static Result getTeamSummary(RecentContactBO bo) {
        //群聊入口
        if (IMAccountUtils.isTeamEntry(bo.getSessionId())) {
            // The team entry session shows its raw body only, like the assistant case in the
            // one-to-one path.
            return new Result(bo.getBody() != null ? bo.getBody() : "");
        }

        Result result = new Result("");
        StringBuilder tags = new StringBuilder();
        IMSceneType sceneType = IMSceneType.parseValue(bo.getSceneType());
        boolean isMyMsg = Objects.equals(AppKit.getUid(), String.valueOf(bo.getFromUid()));

        //有未读，判断标签
        if (bo.getUnread() > 0) {
            // Tags are computed only when unread is above zero. They are appended in a fixed order
            // (@, gift, red packet) ahead of the body. For example, with unread 2, a pending @ and
            // a red packet from someone else, the wording becomes TAG_AT + TAG_RED_PACKET + body.
            AitInfo aitInfo = AitService.getInstance().getAitInfo(String.valueOf(bo.getSessionId()));
            if (aitInfo != null && aitInfo.hasMsgUid()) {
                tags.append(TAG_AT);
                result.redHighlights.add(TAG_AT);
            }

            // The gift check needs the locally stored IMMessage. If it is not found, the gift tag
            // is skipped, while the red-packet check below still runs.
            IMMessage imMessage = MessageUtils.getImMessage(bo.getMsgId());
            if (imMessage != null) {
                if (sceneType == IMSceneType.TEAM_GIFT && !isMyMsg && IMCoreService.getInstance().getMessageProvider() != null) {
                    IMAttachment imAttachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
                    if (imAttachment instanceof TeamGiftMessageAttachment) {
                        Long giftToUid = ((TeamGiftMessageAttachment) imAttachment).getToUid();
                        // A family gift is tagged only when its recipient uid equals the current
                        // user, not for gifts sent to others in the team.
                        if (Objects.equals(AppKit.getUid(), String.valueOf(giftToUid))) {
                            tags.append(TAG_GIFT_FAMILY);
                            result.redHighlights.add(TAG_GIFT_FAMILY);
                        }
                    }
                }
            }
            if (sceneType == IMSceneType.TEAM_RED_PACKET && !isMyMsg) {
                tags.append(TAG_RED_PACKET);
                result.redHighlights.add(TAG_RED_PACKET);
            }
        }

        // With a null body, the wording is just the collected tags.
        result.wording = tags.append(bo.getBody() != null ? bo.getBody() : "").toString();
        return result;
    }

    /**
     * 处理高亮逻辑
     */
    private static void handleHighlights(RecentContactBO bo, Result result) {
        // Adds highlights only and never changes the wording. At most one tag from the first chain
        // and one call tag are added, and the first match in order wins. For example, a body
        // containing both the gift hint and the red packet tag highlights only the gift hint.
        String wording = result.wording;

        // 礼物、搭讪、积分、红包相关
        if (wording.contains(TAG_GIFT_HINT)) {
            result.redHighlights.add(TAG_GIFT_HINT);
        } else if (wording.contains(TAG_GIFT_SENT)) {
            result.redHighlights.add(TAG_GIFT_SENT);
        } else  if (wording.contains(TAG_ACCOST_HINT)) {
            result.redHighlights.add(TAG_ACCOST_HINT);
        } else if (wording.contains(TAG_ACCOST_SENT)) {
            result.redHighlights.add(TAG_ACCOST_SENT);
        } else if (wording.contains(TAG_POINTS)) {
            result.redHighlights.add(TAG_POINTS);
        } else if (wording.contains(TAG_RED_PACKET)) {
            result.redHighlights.add(TAG_RED_PACKET);
        }

        // 未接、取消通话高亮
        if (bo.getMsgType() == MsgTypeEnum.nrtc_netcall.getValue()) {
            // Call tags are matched only when the last message type is the net-call type, so the
            // same text in an ordinary message stays unhighlighted.
            if (wording.contains(TAG_MISSED_VIDEO)) {
                result.redHighlights.add(TAG_MISSED_VIDEO);
            } else if (wording.contains(TAG_MISSED_AUDIO)) {
                result.redHighlights.add(TAG_MISSED_AUDIO);
            } else if (wording.contains(TAG_CANCELED_VIDEO)) {
                result.redHighlights.add(TAG_CANCELED_VIDEO);
            } else if (wording.contains(TAG_CANCELED_AUDIO)) {
                result.redHighlights.add(TAG_CANCELED_AUDIO);
            }
        }
    }

    /**
     * 追加距离信息
     */
    private static void appendDistanceInfo(RecentContactBO bo, Result result) {
        // Both contact coordinates and both device coordinates must be present, or the wording is
        // left unchanged.
        if (bo.getLng() != null && bo.getLat() != null) {
            LocationBean locationBean = LocationHelper.getInstance().getLocation();
            if (locationBean != null && locationBean.getLongitude() != null && locationBean.getLatitude() != null) {
                double distance = GeoUtils.getDistance(bo.getLng(), bo.getLat(), locationBean.getLongitude(), locationBean.getLatitude());
                // Only distances from 0 up to but not including 10 add a tag. Below 1 uses the
                // fixed label; otherwise two decimals are shown, so 3.456 becomes 3.46. The tag is
                // prefixed with a space and also added to the highlights.
                if (distance >= 0 && distance < 10) {
                    String distanceTag;
                    if (distance < 1) {
                        distanceTag = "[距离<1公里]";
                    } else {
                        distanceTag = String.format("[距离%.2f公里]", distance);
                    }
                    result.wording = distanceTag + " " + result.wording;
                    result.redHighlights.add(distanceTag);
                }
            }
        }
    }

    /**
     * 判断是否是女性自己
     */
    private static boolean isFemaleSelf() {
        // A missing account or a non-matching gender code counts as not female.
        ImAccountInfo account = AppKit.getImAccountProvider().getAccount();
        return account != null && EUserGender.FEMALE.getCode().equals(account.getGender());
    }

    /**
     * 判断是否是最近的（12小时内）
     */
    private static boolean isRecent(long msgTime) {
        // The window is 12 hours, or 43,200,000 ms. A msgTime in the future gives a negative
        // difference and so still counts as recent.
        return System.currentTimeMillis() - msgTime < TimeUnit.HOURS.toMillis(12);
    }

    /**
     * 摘要结果类
     */
    public static class Result {
        /**
         * Mutable, so later steps such as appendDistanceInfo can prefix it.
         */
        public String wording;
        /**
         * Holds the exact substrings of wording that the list should color red.
         */
        public List<String> redHighlights = new ArrayList<>();

        public Result(String wording) {
            this.wording = wording;
        }
    }
}
