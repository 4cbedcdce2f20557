/*
 * Tests of CustomNotificationContentParser. A JSON payload with a type and a data object becomes
 * content whose data class depends on the type. Unknown types and non-JSON text give null. A
 * user-visit payload handed to its handler ends as a sticky EventBus event. Sticky events live in
 * the process-wide EventBus.getDefault(), so tearDown clears them after each test.
 */
package com.fennedex.android.common.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.fennedex.android.common.event.user.UserVisitEvent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.RedPacketContent;
import com.fennedex.android.common.notification.handler.UserVisitNotificationHandler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs with a plain Application, so the app's own application class and its start-up code do not
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CustomNotificationParsingTest {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void redPacketPayloadIsTyped() {
        CustomNotificationContent<?> content = CustomNotificationContentParser.parse(
                "{\"type\":1,\"data\":{\"title\":\"Bonus\",\"amount\":\"8\",\"unit\":\"coins\",\"animation\":true}}");
        // Type 1 selects RedPacketContent. The amount stays the string "8" as sent, and the
        // animation flag is read as a boolean.
        assertEquals(1, content.getType());
        assertTrue(content.getData() instanceof RedPacketContent);
        RedPacketContent redPacket = (RedPacketContent) content.getData();
        assertEquals("8", redPacket.getAmount());
        assertTrue(redPacket.isAnimation());
    }

    @Test
    public void unknownTypeAndBadJsonAreDropped() {
        // An unknown type gives null rather than content with untyped data, and malformed JSON
        // also gives null instead of throwing.
        assertNull(CustomNotificationContentParser.parse("{\"type\":999,\"data\":{}}"));
        assertNull(CustomNotificationContentParser.parse("not json"));
    }

    /** A visit notification reaches the mine page as a sticky event with the visitors. */
    @Test
    public void userVisitPostsStickyEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomNotificationContent<?> content = CustomNotificationContentParser.parse(
                "{\"type\":2007,\"data\":{\"avatars\":[\"a.png\",\"b.png\"],\"visitors\":5}}");
        // The sticky event is read straight after process() with no looper idling, so the handler
        // must post it before returning.
        new UserVisitNotificationHandler(activity, content).process();

        UserVisitEvent event = EventBus.getDefault().getStickyEvent(UserVisitEvent.class);
        // visitors carries the count as sent (5), independent of the two avatar entries, so the
        // count is not the list size.
        assertEquals(5, event.getVisitors());
        assertEquals(2, event.getAvatars().size());
    }
}
