/*
 * Defines which one-to-one conversations count as unreplied and builds the query that fetches
 * them. A conversation qualifies when the current user has sent no message in it, its last message
 * time falls in a window ending 24 hours ago and starting 48 or 192 hours ago depending on gender,
 * and its message type or scene type is in one of the fixed lists. buildUnRepliedParams packs
 * those same bounds and lists into UnRepliedParams, so the repository query and isUnReplied share
 * one definition. Bounds are read from the clock on every call.
 */
package com.fennedex.im.oneonone.ui.utils;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.params.UnRepliedParams;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.core.utils.IMAccountUtils;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class UnRepliedHelper {

    /**
     * @return 24小时 前 的时间戳
     */
    public static long getUpperBound() {
        //24小时 前的时间戳
        return System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24);
    }

    /**
     * 超过lowerBound的会话不返回
     */
    public static long getLowerBound() {
        // The older edge of the window. A user whose gender equals the MALE code gets 192 hours,
        // so the bound is now minus 691,200,000 ms. Any other gender, or no user info, gets 48
        // hours.
        long currentTime = System.currentTimeMillis();

        //1.男女的时间界限 ----> 分别是 8天 和 2 天的时间戳
        long diffTime = TimeUnit.HOURS.toMillis(48);
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo != null && userInfo.getGender() != null) {
            //男的时间界限是，8天的时间戳 ，其他是，48小时的时间戳
            diffTime = EUserGender.MALE.getCode().equals(userInfo.getGender()) ? TimeUnit.HOURS.toMillis(192) : TimeUnit.HOURS.toMillis(48);
        }

        return currentTime - diffTime;
    }

    /**
     * 是否是未回复的消息，
     * <p>
     * 具体条件：
     * 1. 我们没有发过消息
     * <p>
     * 2. 最后一条消息时间在 lowerBound 和 upperBound 之间，
     * 且消息类型或场景类型属于未回复类型
     */
    public static boolean isUnReplied(RecentContactBO bo) {

        //我们在这个会话内是否有消息，只要有一条，就不是未回复消息
        if (getSelfMsgNum(bo.getSessionId()) > 0) {
            // Any self-sent message in the session disqualifies it. The count comes from a
            // synchronous repository call.
            return false;
        }

        //对方的消息，符合一定条件是未回复消息
        {
            //1.时间限制
            long lastMsgTime = bo.getMsgTime();
            // For a 48-hour user, a message 30 hours old passes, while one 10 hours old is newer
            // than the upper bound and is rejected.
            if (lastMsgTime > getUpperBound() || lastMsgTime < getLowerBound()) {
                return false;
            }

            //2.消息内容判断
            return isTargetMessageType(bo);
        }
    }

    /**
     * 是否是我回复的消息
     */
    public static boolean isReplyMine(RecentContactBO bo) {
        // A null sender returns false. Otherwise this is true only when the sender id equals the
        // session id, outside assistant and unreplied entries.
        if (bo.getFromUid() == null) {
            return false;
        }
        //不是小助手，不是未回复，而且发送者是会话对方
        return !IMAccountUtils.isAssistant(bo.getSessionId()) && !IMAccountUtils.isUnReplyMsg(bo.getSessionId())
                && bo.getFromUid().equals(bo.getSessionId());
    }

    /**
     * 是否是对方回复的消息
     */
    public static boolean isReplyOther(RecentContactBO bo) {
        // Same exclusions, but true when the sender equals the current uid parsed as a Long.
        if (bo.getFromUid() == null) {
            return false;
        }
        return !IMAccountUtils.isAssistant(bo.getSessionId()) && !IMAccountUtils.isUnReplyMsg(bo.getSessionId())
                && bo.getFromUid().equals(Long.valueOf(AppKit.getUid()));
    }

    /**
     * 符合未回复类型的消息
     *
     * @param bo 会话
     * @return true：是未回复的消息，false：不是
     */
    private static boolean isTargetMessageType(RecentContactBO bo) {
        // A match in either list is enough.
        return getUnRepliedMsgTypes().contains(bo.getMsgType()) || getUnRepliedSceneTypes().contains(bo.getSceneType());
    }


    /**
     * 从会话获取我们自己发的消息数量
     */
    public static int getSelfMsgNum(Long sessionId) {
        // Runs synchronously against the repository.
        return RecentContactRepository.getInstance().getSelfMsgNumSync(sessionId);
    }


    /**
     * 本地获取未回复会话的类型（type）
     *
     * @return [19, 22, 21]
     */
    public static List<Integer> getUnRepliedMsgTypes() {
        // A fresh fixed-size list on each call. These codes are compared with the value from
        // getMsgType.
        return Arrays.asList(19, 22, 21);
    }

    /**
     * 未回复的场景类型
     *
     * @return 未回复的场景类型
     */
    public static List<Integer> getUnRepliedSceneTypes() {
        return Arrays.asList(IMSceneType.TEXT_MALE_MATCH.getCode(), IMSceneType.TEXT_FEMALE_MATCH.getCode(), IMSceneType.BREAK_THE_ICE_MALE.getCode(), IMSceneType.BREAK_THE_ICE_FEMALE.getCode());
    }


    public static UnRepliedParams buildUnRepliedParams() {
        // Each bound reads the clock separately, so the two can differ by a few milliseconds.
        UnRepliedParams unRepliedParams = UnRepliedParams.builder()
                .lowerBound(getLowerBound())
                .upperBound(getUpperBound())
                .subTypes(joinList(getUnRepliedMsgTypes()))
                .scenes(joinList(getUnRepliedSceneTypes()))
                .build();
        return unRepliedParams;
    }

    private static String joinList(List<Integer> values) {
        // For example, [19, 22, 21] becomes "19, 22, 21".
        return values.stream().map(String::valueOf).collect(Collectors.joining(", "));
    }
}
