/*
 * Clears sticky events from the default EventBus so that stale values are not delivered to
 * subscribers that register later. clearAllStickyEvents is the only public entry. It always
 * removes the shared list of event types. When asked to act for the main process, it also removes
 * the kickout and account-blocked events. Each removal is keyed by the exact event class, so
 * subclasses of a listed type are not affected. The class keeps no state between calls.
 */
package com.fennedex.android.common.event;

import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.common.event.home.UserSearchEvent;
import com.fennedex.android.common.event.im.ClearHistoryMsgEvent;
import com.fennedex.android.common.event.im.IntimacyEvent;
import com.fennedex.android.common.event.im.KickoutEvent;
import com.fennedex.android.common.event.im.PushNotificationClickEvent;
import com.fennedex.android.common.event.im.TeamMembersSelectedEvent;
import com.fennedex.android.common.event.permission.LocationPermissionUpdateEvent;
import com.fennedex.android.common.event.permission.PostNotificationPermissionUpdateEvent;
import com.fennedex.android.common.event.post.PostCommentEvent;
import com.fennedex.android.common.event.post.PostCommentLikeEvent;
import com.fennedex.android.common.event.post.PostCommentReplyEvent;
import com.fennedex.android.common.event.post.PostCommentsEvent;
import com.fennedex.android.common.event.post.PostDeletedEvent;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.common.event.post.PostLoadEvent;
import com.fennedex.android.common.event.post.PostPublishEvent;
import com.fennedex.android.common.event.rtc.CallEndTimeEvent;
import com.fennedex.android.common.event.rtc.CallMuteTimeEvent;
import com.fennedex.android.common.event.rtc.CallTipsEvent;
import com.fennedex.android.common.event.team.FamilyProfileEditEvent;
import com.fennedex.android.common.event.team.MemberRemoveClickEvent;
import com.fennedex.android.common.event.user.AccountBlockedEvent;
import com.fennedex.android.common.event.user.UpdateAliasEvent;
import com.fennedex.android.common.event.user.UserAlipayBindEvent;
import com.fennedex.android.common.event.user.UserBlockEvent;
import com.fennedex.android.common.event.user.UserInfoUpdatedEvent;
import com.fennedex.android.common.event.user.UserInviterUpdatedEvent;
import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.common.event.user.UserSignInEvent;
import com.fennedex.android.common.event.user.UserVisitEvent;
import com.fennedex.android.common.event.user.WithdrawProductSelectedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有已知的粘性事件清理
 */
public class StickyEventCleaner {

    private static final String TAG = "StickyEventCleaner";

    /**
     * forMainProcess decides whether the session-ending events are cleared as well. Callers for
     * other processes pass false and leave those two sticky events in place.
     */
    public static void clearAllStickyEvents(boolean forMainProcess) {
        // 清理所有已知事件类型的粘性事件
        removeStickyByEventTypes();

        // The two lists do not overlap, so running the common list first and the main-process list
        // second does not change the result.
        if (forMainProcess) {
            // 需要手动添加的粘性事件
            manuallyStickyEvent();
        }
    }


    /**
     * KickoutEvent and AccountBlockedEvent are kept out of the common list, so they are cleared
     * only when clearAllStickyEvents is called with true.
     */
    private static void manuallyStickyEvent() {
        Class[] clazz = new Class[]{
                KickoutEvent.class,
                AccountBlockedEvent.class
        };
        for (Class c : clazz) {
            EventBus.getDefault().removeStickyEvent(c);
        }
    }

    /**
     * 根据事件类型清理粘性事件
     */
    private static void removeStickyByEventTypes() {
        // Removing a type that has no sticky event does nothing, so repeated entries and the order
        // of this array have no effect. Adding a new sticky event type here is what gets it
        // cleared. A type that is not listed keeps its last sticky value on the bus.
        Class[] clazz = new Class[]{
                RechargeOrderStatusUpdateEvent.class,
                UserSearchEvent.class,
                IntimacyEvent.class,
                ClearHistoryMsgEvent.class,
                PushNotificationClickEvent.class,
                LocationPermissionUpdateEvent.class,
                PostNotificationPermissionUpdateEvent.class,
                PostCommentEvent.class,
                PostCommentLikeEvent.class,
                PostCommentReplyEvent.class,
                PostCommentsEvent.class,
                PostDeletedEvent.class,
                PostLikeEvent.class,
                PostLoadEvent.class,
                PostPublishEvent.class,
                UserAlipayBindEvent.class,
                UserBlockEvent.class,
                UpdateAliasEvent.class,
                UserRelationUpdatedEvent.class,
                UserInfoUpdatedEvent.class,
                UserInviterUpdatedEvent.class,
                UserRelationUpdatedEvent.class,
                UserSignInEvent.class,
                UserVisitEvent.class,
                WithdrawProductSelectedEvent.class,
                MessageTabEvent.class,
                NewerGuideFinishedEvent.class,
                ObjectEvent.class,
                StringEvent.class,
                OpenNativePageEvent.class,
                PostTabEvent.class,
                PreviewImageUpdateEvent.class,
                SendBreakIceEvent.class,
                VipActivateEvent.class,
                CallEndTimeEvent.class,
                CallMuteTimeEvent.class,
                CallTipsEvent.class,
                TeamMembersSelectedEvent.class,
                MemberRemoveClickEvent.class,
                FamilyProfileEditEvent.class
        };
        // removeStickyEvent takes away only the stored instance of exactly that class. Subscribers
        // that have already received it keep their copy.
        for (Class c : clazz) {
            EventBus.getDefault().removeStickyEvent(c);
        }
    }
}
