/*
 * Each test starts ImAccounts' server, makes two accounts and signs in as me, then hosts
 * RecentMessageFragment in a bare AppCompatActivity through openList. Other accounts' messages
 * arrive through send and NimServer. Assertions poll the list's rows, RecentContactRepository, the
 * NIM MsgService and a TabBadge subscriber on EventBus. Every activity controller that is opened
 * goes into opened, and closePages destroys those controllers and unregisters the subscriber, so
 * no page or listener outlives its test.
 */
package com.fennedex.im.oneonone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.event.MainTabEvent;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.activity.CustomChatP2PActivity;
import com.fennedex.im.oneonone.ui.fragment.RecentMessageFragment;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.RecentMessageViewModel;
import com.fennedex.im.oneonone.ui.view.RecentMessageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimMessage;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list of the message tab and the store's rules it shows (order, unread,
 * revoke, delete), with the other accounts' messages sent through the IM replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConversationListTest {

    private UserAccount me;
    private UserAccount peer;
    /**
     * Holds every host and chat controller a test builds, so closePages can tear them all down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Only readingTheChatClearsItsUnread registers this subscriber, and a new instance comes with
     * each test object.
     */
    private final TabBadge badge = new TabBadge();

    @Before
    public void setUp() throws Exception {
        // The server is started before any account is created, and accounts are made before
        // signing in as me.
        ImAccounts.startServer();
        ImAccounts.dropPageObservers();
        AppStatusManager.getInstance().setAppStatus(1);
        me = ImAccounts.newUser("Me", "1");
        peer = ImAccounts.newUser("Peer", "2");
        ImAccounts.use(me);
    }

    @After
    public void closePages() {
        // The subscriber is registered in only one test, so it is unregistered only when it is
        // actually present.
        if (EventBus.getDefault().isRegistered(badge)) {
            EventBus.getDefault().unregister(badge);
        }
        for (ActivityController<?> c : opened) {
            // Pages a test already destroyed are skipped, and the others are driven through pause,
            // stop and destroy in lifecycle order.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // Runs the work posted by the teardown so that none of it leaks into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecentMessageView openList() {
        // A plain host activity runs the fragment alone, without the main page around it.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        opened.add(host);
        RecentMessageFragment fragment = new RecentMessageFragment();
        // commitNow adds the fragment synchronously, so its view model and view exist when the
        // wait below starts.
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the first load of the stored list has landed (a later change then comes as an update)
        ImAccounts.await(() -> new ViewModelProvider(fragment).get(RecentMessageViewModel.class).getQueryLiveData().getValue() != null);
        return fragment.requireView().findViewById(R.id.recentMessageView);
    }

    /** A text from another account, as its app sends it (scene in the remote extension). */
    private static IMMessage send(UserAccount from, UserAccount to, String text, long time) {
        IMMessage m = MessageBuilder.createTextMessage(to.getUid(), SessionTypeEnum.P2P, text);
        m.setRemoteExtension(MessageUtils.buildRemoteExtMap(IMSceneType.TEXT.getCode()));
        ((NimMessage) m).setTime(time);
        return NimServer.deliver(from.getUid(), m);
    }

    /**
     * A linear search by the peer's uid as a Long, returning null when that conversation has no
     * row. Callers check for null before reading the row's fields.
     */
    private static RecentContactBO row(RecentMessageView list, UserAccount peer) {
        for (RecentContactBO bo : list.getData()) {
            if (bo.getSessionId().equals(Long.valueOf(peer.getUid()))) {
                return bo;
            }
        }
        return null;
    }

    /** A conversation deleted from the list (long press) is gone from the list, the app's store and the IM side. */
    @Test
    public void longPressDeleteRemovesTheConversation() {
        RecentMessageView list = openList();
        send(peer, me, "hello", System.currentTimeMillis());
        ImAccounts.await(() -> list.getDataSize() == 1);

        // The rows must be measured and laid out before getChildAt(0) returns a row to long-press.
        RecyclerView rows = list.findViewById(R.id.conversation_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.fl_item_main).performLongClick();
        // The long press shows a dialog, and its first action is the one that deletes the
        // conversation.
        ViewGroup actions = ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.ll_action_container);
        actions.getChildAt(0).performClick();

        ImAccounts.await(() -> list.getDataSize() == 0);
        // The conversation must be gone from three places: the list, the app's repository and the
        // IM SDK's recent contacts.
        Long sessionId = Long.valueOf(peer.getUid());
        ImAccounts.await(() -> RecentContactRepository.getInstance().getBySessionId(sessionId) == null);
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(peer.getUid(), SessionTypeEnum.P2P));
    }

    /** The conversation with the newest message leads; an older one moves up when a message arrives in it. */
    @Test
    public void theNewestMessageLeadsTheList() throws Exception {
        // The second peer is created before the list opens, so only message arrival changes the
        // list.
        UserAccount other = ImAccounts.newUser("Other", "2");
        RecentMessageView list = openList();
        long now = System.currentTimeMillis();
        // Peer writes at now-2000 and Other at now-1000. Other's message is newer, so Other's
        // conversation leads with two rows.
        send(peer, me, "first", now - 2000);
        ImAccounts.await(() -> list.getDataSize() == 1);
        send(other, me, "second", now - 1000);
        ImAccounts.await(() -> list.getDataSize() == 2);
        assertEquals(Long.valueOf(other.getUid()), list.getData().get(0).getSessionId());

        // A message at now in Peer's conversation moves it back to the top. The row count stays 2
        // because the existing conversation is updated rather than added.
        send(peer, me, "third", now);
        ImAccounts.await(() -> list.getData().get(0).getSessionId().equals(Long.valueOf(peer.getUid())));
        assertTrue(list.getData().get(0).getBody().contains("third"));
        assertEquals(2, list.getDataSize());
    }

    /** The main page's message-tab count, as the bus carries it to MainActivity. */
    public static class TabBadge {
        /**
         * Starts at -1 so that an await for 0 cannot pass before any tab event has arrived. It is
         * volatile so the polling reads see the subscriber's latest write.
         */
        volatile int count = -1;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceiveEvent(MainTabEvent event) {
            // Only events for tab index 2, the message tab, update the count.
            if (event.getTabIndex() == 2) {
                count = event.getTabNumber();
            }
        }
    }

    /** Unread counts follow the received messages (and the message tab's badge) and are cleared once the chat is read. */
    @Test
    public void readingTheChatClearsItsUnread() {
        RecentMessageView list = openList();
        EventBus.getDefault().register(badge);
        long now = System.currentTimeMillis();
        // Two messages from the same peer make one row with an unread count of 2, and the badge
        // shows 2.
        send(peer, me, "one", now - 1000);
        send(peer, me, "two", now);
        ImAccounts.await(() -> row(list, peer) != null && row(list, peer).getUnread() == 2);
        ImAccounts.await(() -> badge.count == 2);

        // Opening the chat with the peer's uid and running it through setup is what marks the chat
        // read. Afterwards the row, the server's unread count and the badge must all reach 0.
        ActivityController<CustomChatP2PActivity> chat = Robolectric.buildActivity(CustomChatP2PActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomChatP2PActivity.class).putExtra("uid", peer.getUid()));
        opened.add(chat);
        chat.setup();
        ImAccounts.await(() -> row(list, peer).getUnread() == 0);
        assertEquals(0, NimServer.unreadCount(me.getUid(), peer.getUid(), SessionTypeEnum.P2P));
        ImAccounts.await(() -> badge.count == 0);
    }

    /** A revoked message gives way to the app's hint in the list; its unread count stays, as the app's SDK options choose. */
    @Test
    public void aRevokedMessageLeavesTheHint() {
        RecentMessageView list = openList();
        // The delivered message is kept so that the same message can be revoked later.
        IMMessage sent = send(peer, me, "oops", System.currentTimeMillis() - 1000);
        ImAccounts.await(() -> row(list, peer) != null && row(list, peer).getBody().contains("oops"));

        NimServer.revokeBy(peer.getUid(), sent);
        ImAccounts.await(() -> !row(list, peer).getBody().contains("oops"));
        // The failure message prints the row's body, so a missing revoke hint is visible in the
        // test output.
        assertTrue(row(list, peer).getBody(), row(list, peer).getBody().contains("撤回"));
        // After the revoke the unread count stays at 1 rather than dropping.
        assertEquals(1, row(list, peer).getUnread());
        // The revoked text is also gone from the server's stored history between the two accounts.
        assertTrue(NimServer.history(me.getUid(), peer.getUid(), SessionTypeEnum.P2P).stream().noneMatch(m -> "oops".equals(m.getContent())));
    }

    /** A message between two accounts is seen from both ends, the sender's once it signs in on this device. */
    @Test
    public void theSendersListShowsTheConversationAfterSigningIn() {
        // The message is delivered before any list is open, and the wait is on the repository, so
        // the list's first load already contains the conversation.
        send(peer, me, "from the peer", System.currentTimeMillis());
        ImAccounts.await(() -> RecentContactRepository.getInstance().getBySessionId(Long.valueOf(peer.getUid())) != null);
        RecentMessageView mine = openList();
        ImAccounts.await(() -> mine.getDataSize() == 1);
        assertEquals(1, mine.getData().get(0).getUnread());

        // After switching to the peer's account, the peer's repository keys the same conversation
        // by my uid.
        ImAccounts.use(peer);
        ImAccounts.await(() -> RecentContactRepository.getInstance().getBySessionId(Long.valueOf(me.getUid())) != null);
        RecentMessageView theirs = openList();
        ImAccounts.await(() -> theirs.getDataSize() == 1);
        RecentContactBO conversation = theirs.getData().get(0);
        assertEquals(Long.valueOf(me.getUid()), conversation.getSessionId());
        assertTrue(conversation.getBody().contains("from the peer"));
        // The sender's own message does not count as unread on the sender's side.
        assertEquals(0, conversation.getUnread());
    }
}
