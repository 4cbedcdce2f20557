/*
 * Turns a raw notification JSON string into a CustomNotificationContent wrapper whose payload
 * class depends on the numeric "type" field. The string is parsed twice. org.json reads it first,
 * only to get the type code. The matching branch then hands the same string and a generic Type to
 * GsonUtils, which builds the typed wrapper. The caller receives null when the text is not a JSON
 * object or when no branch matches the type code.
 */
package com.fennedex.android.common.notification;

import com.google.gson.reflect.TypeToken;
import com.fennedex.android.common.notification.content.AccountBlockedContent;
import com.fennedex.android.common.notification.content.AppNoticeContent;
import com.fennedex.android.common.notification.content.AppUpgradeContent;
import com.fennedex.android.common.notification.content.BehaviorGuideContent;
import com.fennedex.android.common.notification.content.CallReminderContent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.CustomRedPacketContent;
import com.fennedex.android.common.notification.content.DestinyContent;
import com.fennedex.android.common.notification.content.FirstRechargeContent;
import com.fennedex.android.common.notification.content.IntimacyChangedContent;
import com.fennedex.android.common.notification.content.LevelUpContent;
import com.fennedex.android.common.notification.content.MarketRatingContent;
import com.fennedex.android.common.notification.content.PostNotificationContent;
import com.fennedex.android.common.notification.content.RedPacketContent;
import com.fennedex.android.common.notification.content.RpAvatarRejectedContent;
import com.fennedex.android.common.notification.content.TeamMemberMsgLockContent;
import com.fennedex.android.common.notification.content.TeamQuestChangedContent;
import com.fennedex.android.common.notification.content.UserVisitNotificationContent;
import com.fennedex.android.common.notification.enums.ECustomNotificationType;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

public class CustomNotificationContentParser {


    /**
     * Returns null for non-object JSON and for unrecognised type codes, so callers must
     * null-check. The branches are tested in order, and the first enum code equal to the type
     * wins; if two codes were equal, the later branch could never be reached.
     */
    public static CustomNotificationContent<?> parse(String content) {
        JSONObject object;
        try {
            // Builds the JSONObject only to peek at the type field. The full deserialization below
            // starts again from the original string, not from this object.
            object = new JSONObject(content);
        } catch (JSONException e) {
            // Malformed input such as "[1,2]" or plain text ends here with null, without reaching
            // Gson.
            return null;
        }
        // A missing type field gives -1. Under org.json coercion, a numeric string such as "3" is
        // read as 3, while a non-numeric value also falls back to -1. A value of -1 matches a
        // branch only if some enum code is -1; otherwise the method reaches the final null.
        int type = object.optInt("type", -1);

        // Each branch creates an anonymous TypeToken subclass so that the full generic type,
        // wrapper plus payload class, survives erasure. Gson can then build the nested payload as
        // that concrete class.
        if (type == ECustomNotificationType.RED_PACKET.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<RedPacketContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        // Unlike the other branches, the daily-sign payload is described as a raw
        // CustomNotificationContent and not as a dedicated content class.
        if (type == ECustomNotificationType.DAILY_SIGN.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<CustomNotificationContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.DESTINY.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<DestinyContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.LEVEL_UP.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<LevelUpContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.POST_NOTIFICATION.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<PostNotificationContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.MARKET_RATING.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<MarketRatingContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.USER_VISIT.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<UserVisitNotificationContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.APP_UPGRADE.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<AppUpgradeContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.RP_AVATAR_REJECTED.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<RpAvatarRejectedContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.BEHAVIOR_GUIDE.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<BehaviorGuideContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.INTIMACY_CHANGED.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<IntimacyChangedContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.ACCOUNT_BLOCKED.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<AccountBlockedContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.APP_NOTICE.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<AppNoticeContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.CALL_REMINDER.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<CallReminderContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.CUSTOM_RED_PACKET.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<CustomRedPacketContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.FIRST_RECHARGE.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<FirstRechargeContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.TEAM_QUEST_STATUS_CHANGED.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<TeamQuestChangedContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }

        if (type == ECustomNotificationType.TEAM_MEMBER_MSG_LOCKED.getCode()) {
            Type type1 = new TypeToken<CustomNotificationContent<TeamMemberMsgLockContent>>() {
            }.getType();
            return GsonUtils.fromLocalJson(content, type1);
        }


        // Type codes with no branch end here. NotificationHandlerManager.process treats this null
        // the same as unparseable input and drops the message.
        return null;
    }

}
