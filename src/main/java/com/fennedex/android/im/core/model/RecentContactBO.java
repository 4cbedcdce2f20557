/*
 * Holds one recent-conversation row built from a RecentContactVO and defines how the conversation
 * list is ordered. compareTo first applies the shared weight: priority ascending, then stickTop
 * descending. Only on a tie does it read the global sort type from RecentContactSortType to pick
 * time ascending, intimacy descending or, by default, time descending. The intimacy order falls
 * back to time descending when intimacies match. equals compares contact and message content, and
 * hashCode uses a subset of those same fields.
 */
package com.fennedex.android.im.core.model;

import android.text.TextUtils;

import com.fennedex.android.data.db.vo.RecentContactVO;
import com.fennedex.android.im.core.enums.RecentContactSortType;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;
import lombok.NonNull;

/**
 * 最近会话BO对象
 */
@Data
public class RecentContactBO implements Comparable<RecentContactBO>, Serializable {

    /**
     * 用户ID 或 TeamID
     */
    private Long sessionId;
    /**
     * 会话类型
     */
    private int sessionType;
    /**
     * 亲密度
     */
    private Double intimacy;
    /**
     * 会话置顶: 0 普通状态 >0 则在列表最上面显示
     */
    private int stickTop;
    /**
     * 未读数
     */
    private int unread;
    /**
     * 最后一条消息id
     */
    private String lastMsgId;
    /**
     * 最后一条消息的时间戳
     */
    private long lastMsgTime;
    /**
     * 消息ID
     */
    private String msgId;
    /**
     * 消息创建时间
     */
    private long msgTime;

    /**
     * 消息来源用户id
     */
    private Long fromUid;

    /**
     * 消息来源用户nick
     */
    private String fromNick;

    /**
     * 场景类型
     */
    private int sceneType;
    /**
     * 消息类型
     */
    private int msgType;

    /**
     * 消息内容, content
     */
    private String body;

    /**
     * 会话状态
     */
    private int status;
    /**
     * 会话隐藏
     */
    private int hidden;
    /**
     * 对方消息数
     */
    private int contactMsgNum;
    /**
     * 给对方的消息数
     */
    private int selfMsgNum;

    /**
     * 客户端ID
     */
    private Integer clientId;
    /**
     * 消息优先级
     */
    private int priority;

    /**
     * 对方昵称
     */
    private String nick;

    /**
     * 好友备注
     */
    private String alias;

    /**
     * 对方性别
     */
    private Integer gender;

    /**
     * 对方头像
     */
    private String avatar;

    /**
     * 对方生日 ex: 1970-01-01
     */
    private String birth;

    /**
     * 对方纬度
     */
    private Double lat;

    /**
     * 对方经度
     */
    private Double lng;

    /**
     * 所在位置描述
     */
    private String location;

    /**
     * vip身份
     */
    private String vip;

    /**
     * 活跃时间描述
     */
    private String activeTime;

    public RecentContactBO() {
    }

    public RecentContactBO(@NonNull RecentContactVO vo) {
        this.sessionId = vo.getSessionId();
        this.sessionType = vo.getSessionType();
        this.intimacy = vo.getIntimacy();
        this.stickTop = vo.getStickTop();
        this.unread = vo.getUnread();
        this.lastMsgId = vo.getLastMsgId();
        this.lastMsgTime = vo.getLastMsgTime();
        this.msgId = vo.getMsgId();
        this.msgTime = vo.getMsgTime();
        this.fromUid = vo.getFromUid();
        this.sceneType = vo.getSceneType();
        this.msgType = vo.getMsgType();
        this.body = vo.getBody();
        this.status = vo.getStatus();
        this.hidden = vo.getHidden();
        this.contactMsgNum = vo.getContactMsgNum();
        this.selfMsgNum = vo.getSelfMsgNum();
        this.fromNick = vo.getFromNick();
        this.clientId = vo.getClientId();
        this.priority = vo.getPriority();

        this.nick = vo.getNick();
        this.alias = vo.getAlias();
        this.gender = vo.getGender();
        this.avatar = vo.getAvatar();
        this.birth = vo.getBirth();
        this.lat = vo.getLat();
        this.lng = vo.getLng();
        this.location = vo.getLocation();
        this.vip = vo.getVip();
        this.activeTime = vo.getActiveTime();
    }

    /**
     * 身份显示用户名称
     */
    public String getShowName() {
        // An alias that is null or empty falls back to nick, so the result is null when that
        // fallback applies and nick is also null.
        return !TextUtils.isEmpty(alias) ? alias : nick;
    }


    /**
     * 是否是置顶状态
     */
    public boolean isStickTop() {
        // Any positive stickTop counts as stuck to the top; zero and negative values do not.
        return stickTop > 0;
    }

    /**
     * 自定义排序方式
     */
    @Override
    public int compareTo(@NonNull RecentContactBO other) {
        // 比较优先级
        int priorityCompare = this.compareCommonWeight(other);

        // A non-zero weight result decides the order whatever sort type is selected.
        if (priorityCompare != 0) {
            return priorityCompare;
        } else {
            // The sort type is read on every comparison, so it must not change while a list is
            // being sorted, or the comparisons become inconsistent with each other.
            final int sortType = RecentContactSortType.getSortType();
            // Value 2 selects time ascending and 3 selects intimacy; any other value falls to time
            // descending.
            switch (sortType) {
                case 2:
                    // 时间升序
                    return sortTimeAsc(other);
                case 3:
                    // 亲密度
                    return sortIntimacyDesc(other);
                default:
                    // 时间降序
                    return sortTimeDesc(other);
            }
        }
    }

    /**
     * 比较优先级
     */
    private int compareCommonWeight(RecentContactBO other) {
        // For example, priorities 1 and 2 give Integer.compare(1, 2) = -1, so priority 1 sorts
        // first. With equal priorities, stickTop 3 against 0 gives Integer.compare(0, 3) = -1 from
        // the stuck contact's side, which puts it first.
        if (this.priority != other.priority) {
            // 升序，优先级值小的排在前面
            return Integer.compare(this.priority, other.priority);
        }
        // 比较 stickTop（>0 表示置顶，应该排在前面）
        if (this.stickTop != other.stickTop) {
            // 降序：stickTop 大的排前面（Integer.compare(other, this) 实现降序）
            return Integer.compare(other.stickTop, this.stickTop);
        }

        // Returns 0 only when both priority and stickTop match, leaving the rest to the selected
        // sort.
        return 0;
    }

    /**
     * 时间降序，如果stickTop值相等
     */
    public int sortTimeDesc(RecentContactBO other) {
        // Repeats the weight check so the method orders correctly when called directly rather than
        // through compareTo.
        int weightCompare = this.compareCommonWeight(other);
        if (weightCompare != 0) {
            return weightCompare;
        }
        // stickTop > 0 表示置顶，应排列在前面；stickTop = 0 次之，非置顶在后。
        // 相同状态下，按msgTime降序，msgTime大的在前面。
        return Long.compare(other.msgTime, this.msgTime);
    }

    /**
     * 时间升序，如果stickTop值相等
     */
    public int sortTimeAsc(RecentContactBO other) {
        // Same weight rule as sortTimeDesc, so pinned and higher-priority rows stay ahead even in
        // ascending time order.
        int weightCompare = this.compareCommonWeight(other);
        if (weightCompare != 0) {
            return weightCompare;
        }
        // 比较msgTime，msgTime小的在前面
        return Long.compare(this.msgTime, other.msgTime);
    }

    /**
     * 亲密度降序，如果stickTop值相等
     */
    public int sortIntimacyDesc(RecentContactBO other) {
        int weightCompare = this.compareCommonWeight(other);
        if (weightCompare != 0) {
            return weightCompare;
        }
        // A missing intimacy counts as 0.0. For example, null against 5.2 gives
        // Double.compare(5.2, 0.0) = 1, which places the null contact after.
        double thisIntm = this.intimacy != null ? this.intimacy : 0.00;
        double otherIntm = other.intimacy != null ? other.intimacy : 0.00;
        // 比较亲密度，亲密度大的在前面
        int compare = Double.compare(otherIntm, thisIntm);
        if (compare != 0) {
            return compare;
        }
        // On equal intimacy, the newest message comes first.
        return sortTimeDesc(other);
    }

    // 如果需要重写equals()来比较实质的内容，还需要重写hashCode()
    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so objects that are equal always produce the
        // same hash.
        return Objects.hash(sessionId, intimacy, msgTime, body);
    }

    @Override
    public boolean equals(Object o) {
        // The exact class match means a subclass instance never equals a RecentContactBO.
        if (o == null || getClass() != o.getClass()) return false;

        RecentContactBO that = (RecentContactBO) o;
        // Fields such as lastMsgId, msgId, msgType, gender, lat and lng are not part of equality,
        // so two rows that differ only there compare equal.
        return stickTop == that.stickTop &&
            unread == that.unread &&
            msgTime == that.msgTime &&
            status == that.status &&
            hidden == that.hidden &&

            // 需要比较的对象字段
            Objects.equals(sessionId, that.sessionId) &&
            Objects.equals(intimacy, that.intimacy) &&
            Objects.equals(body, that.body) &&

            Objects.equals(nick, that.nick) &&
            Objects.equals(alias, that.alias) &&
            Objects.equals(avatar, that.avatar) &&
            Objects.equals(birth, that.birth) &&
            Objects.equals(location, that.location) &&
            Objects.equals(vip, that.vip) &&
            Objects.equals(activeTime, that.activeTime);
    }

}
