package com.fennedex.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.page.fragment.ChatP2PFragment;
import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatBaseViewModel;
import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatP2PViewModel;
import com.fennedex.im.chat.ui.kit.view.message.adapter.ChatMessageAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The chat kit's one-to-one page on the IM stand-in: history in time order, sent and received
 * messages in the list, unread counting only while the chat is closed, and revokes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatP2PFragmentTest {

    private static final String ME = "10001";
    private static final String PEER = "20001";

    @Before
    public void setUp() {
        NimServer.reset();
        NimServer.registerAccount(ME, "t1");
        NimServer.registerAccount(PEER, "t2");
        NIMClient.getService(AuthService.class).login(new LoginInfo(ME, "t1"));
    }

    private ChatP2PFragment openChat() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        ChatP2PFragment fragment = new ChatP2PFragment();
        Bundle args = new Bundle();
        args.putLong("session_id", Long.parseLong(PEER));
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<ChatMessageBean> shown(ChatP2PFragment fragment) {
        ChatMessageAdapter adapter = fragment.chatView.getMessageListView().getMessageAdapter();
        return adapter.getMessageList();
    }

    @Test
    public void historyIsShownOldestFirstAndNewMessagesAreAppended() throws Exception {
        NimServer.deliverText(PEER, ME, "first");
        Thread.sleep(2);
        NimServer.deliverText(PEER, ME, "second");
        idle();

        ChatP2PFragment fragment = openChat();
        List<ChatMessageBean> list = shown(fragment);
        assertEquals(2, list.size());
        assertEquals("first", list.get(0).getMessage().getContent());
        assertEquals("second", list.get(1).getMessage().getContent());

        NimServer.deliverText(PEER, ME, "third");
        idle();
        assertEquals(3, list.size());
        assertEquals("third", list.get(2).getMessage().getContent());
    }

    @Test
    public void sentTextIsListedAsSentAndReachesThePeer() {
        ChatP2PFragment fragment = openChat();
        viewModelOf(fragment).sendTextMessage("hello", null, null);
        idle();

        List<ChatMessageBean> list = shown(fragment);
        assertEquals(1, list.size());
        assertEquals("hello", list.get(0).getMessage().getContent());
        assertEquals(MsgStatusEnum.success, list.get(0).getMessage().getStatus());
        List<IMMessage> peerSide = NimServer.history(PEER, ME, SessionTypeEnum.P2P);
        assertEquals("hello", peerSide.get(peerSide.size() - 1).getContent());
    }

    @Test
    public void unreadCountsOnlyWhileTheChatIsNotOpen() {
        NimServer.deliverText(PEER, ME, "while away");
        idle();
        assertEquals(1, NimServer.unreadCount(ME, PEER, SessionTypeEnum.P2P));

        ChatP2PFragment fragment = openChat();
        int before = NimServer.unreadCount(ME, PEER, SessionTypeEnum.P2P);
        NimServer.deliverText(PEER, ME, "while chatting");
        idle();

        assertEquals(before, NimServer.unreadCount(ME, PEER, SessionTypeEnum.P2P));
        assertEquals(2, shown(fragment).size());
    }

    @Test
    public void aMessageRevokedByThePeerLeavesTheList() {
        IMMessage incoming = NimServer.deliverText(PEER, ME, "oops");
        idle();
        ChatP2PFragment fragment = openChat();
        assertEquals(1, shown(fragment).size());

        NimServer.revokeBy(PEER, incoming);
        idle();

        assertTrue(shown(fragment).stream().noneMatch(bean -> "oops".equals(bean.getMessage().getContent())));
    }

    private static ChatBaseViewModel viewModelOf(ChatP2PFragment fragment) {
        return new ViewModelProvider(fragment).get(ChatP2PViewModel.class);
    }
}
