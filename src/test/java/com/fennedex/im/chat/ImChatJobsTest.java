package com.fennedex.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.viewholder.custom.HotQrDescMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.HotQrMessageViewHolder;
import com.fennedex.im.oneonone.ui.activity.CustomChatP2PActivity;
import com.fennedex.im.oneonone.ui.fragment.CustomChatP2PFragment;
import com.fennedex.im.oneonone.ui.fragment.RecentMessageFragment;
import com.fennedex.im.oneonone.ui.view.RecentMessageView;
import com.fennedex.user.activity.UserPageActivity;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/**
 * The IM jobs as a signed-in user meets them, against the server and IM replacements.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImChatJobsTest {

    private UserAccount me;
    private UserAccount peer;

    /** Pages a test opened; closed after it so their late callbacks do not reach the next test. */
    private final List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private <A extends android.app.Activity> A open(org.robolectric.android.controller.ActivityController<A> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    @After
    public void closePages() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        ImAccounts.dropPageObservers();
        AppStatusManager.getInstance().setAppStatus(1);
        me = ImAccounts.newUser("Me", "1");
        peer = ImAccounts.newUser("Peer", "2");
        ImAccounts.use(me);
    }

    private static RecentMessageView recentList(Fragment fragment) {
        return fragment.requireView().findViewById(com.fennedex.im.oneonone.ui.R.id.recentMessageView);
    }

    /** User page → chat → text; the list shows it and counts the peer's unread. */
    @Test
    public void textSentFromAUsersPageLeadsTheConversationListAndCountsUnread() {
        UserPageActivity page = open(Robolectric.buildActivity(UserPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserPageActivity.class).putExtra("uid", peer.getUid())));
        // the message button is bound once the page's profile has loaded
        ImAccounts.await(() -> page.findViewById(com.fennedex.user.R.id.cl_message).hasOnClickListeners());
        page.findViewById(com.fennedex.user.R.id.cl_message).performClick();
        ImAccounts.await(() -> true);
        Intent chatIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chatIntent);
        assertEquals(CustomChatP2PActivity.class.getName(), chatIntent.getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<CustomChatP2PActivity> controller =
                Robolectric.buildActivity(CustomChatP2PActivity.class, chatIntent);
        CustomChatP2PActivity chat = open(controller);
        ImAccounts.await(() -> chat.getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container) != null);
        CustomChatP2PFragment fragment = (CustomChatP2PFragment) chat.getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container);
        EditText input = fragment.chatView.findViewById(R.id.chat_message_input_et);
        input.setText("hi there");
        fragment.chatView.findViewById(R.id.tv_btn_send).performClick();
        List<ChatMessageBean> shown = fragment.chatView.getMessageListView().getMessageAdapter().getMessageList();
        ImAccounts.await(() -> !shown.isEmpty());
        assertEquals("hi there", shown.get(shown.size() - 1).getMessage().getContent());
        List<IMMessage> peerSide = NimServer.history(peer.getUid(), me.getUid(), SessionTypeEnum.P2P);
        assertEquals("hi there", peerSide.get(peerSide.size() - 1).getContent());
        chat.finish();
        controller.pause().stop().destroy();

        AppCompatActivity host = open(Robolectric.buildActivity(AppCompatActivity.class));
        RecentMessageFragment recent = new RecentMessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recent).commitNow();
        RecentMessageView view = recentList(recent);
        ImAccounts.await(() -> view.getDataSize() == 1);
        RecentContactBO first = view.getData().get(0);
        assertEquals(Long.valueOf(peer.getUid()), first.getSessionId());
        assertTrue(first.getBody(), first.getBody().contains("hi there"));
        assertEquals(0, first.getUnread());

        // as the other account's app sends a text: with its scene in the remote extension
        IMMessage welcome = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(me.getUid(), SessionTypeEnum.P2P, "welcome");
        welcome.setRemoteExtension(com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils.buildRemoteExtMap(
                com.fennedex.android.im.core.enums.IMSceneType.TEXT.getCode()));
        NimServer.deliver(peer.getUid(), welcome);
        ImAccounts.await(() -> view.getData().get(0).getUnread() == 1);
        assertTrue(view.getData().get(0).getBody().contains("welcome"));
    }

    /** A tapped push (vendor payload) opens the entrance page, which opens the sender's chat. */
    @Test
    public void tappedPushOpensTheSendersChat() {
        com.fennedex.android.common.utils.AppBizUtils.setAppAgreementAgreed(true);
        com.fennedex.android.common.utils.AppBizUtils.setAppAgreementTipsAgreed(true);
        java.util.Map<String, String> payload = new java.util.HashMap<>();
        payload.put("sessionId", peer.getUid());
        payload.put("sessionType", "0");
        assertTrue(new com.fennedex.android.im.yunxin.msg.custom.push.handler.ImMixPushMessageHandler()
                .onNotificationClicked(RuntimeEnvironment.getApplication(), payload));
        Intent entrance = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(entrance);

        open(Robolectric.buildActivity(com.fennedex.android.im.yunxin.msg.custom.push.ImNotificationEntranceActivity.class, entrance));
        ImAccounts.await(() -> true);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(CustomChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer.getUid(), chat.getStringExtra("uid"));
    }

    /** Server-driven notices pop up one at a time, in the order they arrived. */
    @Test
    public void serverNoticesPopUpOneAfterAnother() {
        open(Robolectric.buildActivity(AppCompatActivity.class));
        NimServer.deliverCustomNotification("1", me.getUid(), "{\"type\":3005,\"data\":{\"title\":\"first\",\"content\":\"a\"}}");
        NimServer.deliverCustomNotification("1", me.getUid(), "{\"type\":3005,\"data\":{\"title\":\"second\",\"content\":\"b\"}}");
        ImAccounts.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog first = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("first", ((android.widget.TextView) first.findViewById(com.fennedex.android.common.R.id.tv_title)).getText().toString());
        ImAccounts.await(() -> true);
        assertEquals(first, org.robolectric.shadows.ShadowDialog.getLatestDialog());

        first.dismiss();
        ImAccounts.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != first);
        android.app.Dialog second = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("second", ((android.widget.TextView) second.findViewById(com.fennedex.android.common.R.id.tv_title)).getText().toString());
    }

    /** In the customer-service chat a tapped hot question gets its answer card, whose was-this-helpful feedback is kept for it. */
    @Test
    public void aTappedHotQuestionGetsItsAnswerCardAndFeedback() {
        NimServer.registerAccount("666666", "kf");
        NimServer.putUser("666666", "Service", null, null);
        com.fennedex.android.common.utils.RouterUtils.startPageKeFuChat(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppCompatActivity activity = open(Robolectric.buildActivity(com.fennedex.im.oneonone.ui.activity.KeFuChatActivity.class, intent));
        ImAccounts.await(() -> activity.getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container) != null);
        com.fennedex.im.chat.ui.kit.view.message.ChatMessageListView list = ((com.fennedex.im.chat.ui.kit.page.fragment.ChatP2PFragment)
                activity.getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container)).chatView.getMessageListView();
        // the session's start is kept before its hot-question card is tapped
        ImAccounts.await(() -> com.fennedex.android.common.utils.StorageUtils.accountMMKV().getObject("V1:IM:START_KF_TIME_TEMP", Long.class, 0L) > 0
                && ImAccounts.lastHolder(list) instanceof HotQrMessageViewHolder);
        android.view.ViewGroup questions = ImAccounts.lastHolder(list).itemView.findViewById(R.id.layout_question_list);
        android.view.View row = questions.getChildAt(1);
        String question = ((android.widget.TextView) row.findViewById(R.id.tv_question)).getText().toString();
        row.performClick();

        ImAccounts.await(() -> ImAccounts.lastHolder(list) instanceof HotQrDescMessageViewHolder);
        HotQrDescMessageViewHolder answer = (HotQrDescMessageViewHolder) ImAccounts.lastHolder(list);
        assertEquals(question, ((android.widget.TextView) answer.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((android.widget.TextView) answer.itemView.findViewById(R.id.tv_desc)).getText().length() > 0);
        answer.itemView.findViewById(R.id.iv_help).performClick();
        String card = ((com.fennedex.android.im.core.attachment.biz.HotQrDescMessageAttachment) com.fennedex.android.im.core.IMCoreService
                .getInstance().getMessageProvider().getBizAttachment(answer.getImMessage())).getId();
        ImAccounts.await(() -> com.fennedex.stubserver.StubServer.kept("kfFeedback").stream()
                .anyMatch(f -> card.equals(f.get("id").getAsString()) && "1".equals(f.get("type").getAsString())));
    }

    /** A greeting left unanswered for over a day is listed as unreplied; a fresh message is not. */
    @Test
    public void unrepliedPageListsOnlyGreetingsOlderThanADay() throws Exception {
        UserAccount recent = ImAccounts.newUser("Fresh", "2");
        IMMessage greeting = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(me.getUid(), SessionTypeEnum.P2P, "hello there");
        java.util.Map<String, Object> ext = new java.util.HashMap<>();
        ext.put("sceneType", com.fennedex.android.im.core.enums.IMSceneType.BREAK_THE_ICE_MALE.getCode());
        greeting.setRemoteExtension(ext);
        ((com.netease.nimlib.sdk.NimMessage) greeting).setTime(System.currentTimeMillis() - java.util.concurrent.TimeUnit.HOURS.toMillis(30));
        NimServer.deliver(peer.getUid(), greeting);
        IMMessage fresh = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(me.getUid(), SessionTypeEnum.P2P, "just now");
        fresh.setRemoteExtension(new java.util.HashMap<>(ext));
        NimServer.deliver(recent.getUid(), fresh);
        ImAccounts.await(() -> com.fennedex.android.im.core.repo.RecentContactRepository.getInstance().getSelfMsgNumSync(Long.valueOf(recent.getUid())) == 0
                && NimServer.unreadCount(me.getUid(), recent.getUid(), SessionTypeEnum.P2P) == 1);

        com.fennedex.im.oneonone.ui.activity.UnRepliedMsgActivity page = open(Robolectric.buildActivity(com.fennedex.im.oneonone.ui.activity.UnRepliedMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.fennedex.im.oneonone.ui.activity.UnRepliedMsgActivity.class)));
        RecentMessageView list = page.findViewById(com.fennedex.im.oneonone.ui.R.id.recentMessageView);
        ImAccounts.await(() -> list.getDataSize() > 0);
        ImAccounts.await(() -> true);
        assertEquals(1, list.getDataSize());
        assertEquals(Long.valueOf(peer.getUid()), list.getData().get(0).getSessionId());
    }

    /** The unreplied page, opened again after its only greeting's sender was blocked elsewhere, is empty and says so. */
    @Test
    public void unrepliedPageEmptiesOnceItsLastSenderIsBlocked() throws Exception {
        IMMessage greeting = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(me.getUid(), SessionTypeEnum.P2P, "hello there");
        greeting.setRemoteExtension(com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils.buildRemoteExtMap(
                com.fennedex.android.im.core.enums.IMSceneType.BREAK_THE_ICE_MALE.getCode()));
        ((com.netease.nimlib.sdk.NimMessage) greeting).setTime(System.currentTimeMillis() - java.util.concurrent.TimeUnit.HOURS.toMillis(30));
        NimServer.deliver(peer.getUid(), greeting);
        Long session = Long.valueOf(peer.getUid());
        ImAccounts.await(() -> com.fennedex.android.im.core.repo.RecentContactRepository.getInstance().getBySessionId(session) != null);
        org.robolectric.android.controller.ActivityController<com.fennedex.im.oneonone.ui.activity.UnRepliedMsgActivity> controller =
                Robolectric.buildActivity(com.fennedex.im.oneonone.ui.activity.UnRepliedMsgActivity.class);
        com.fennedex.im.oneonone.ui.activity.UnRepliedMsgActivity page = open(controller);
        RecentMessageView list = page.findViewById(com.fennedex.im.oneonone.ui.R.id.recentMessageView);
        ImAccounts.await(() -> list.getDataSize() == 1);

        // while the page is in the background the sender is blocked on another device: the IM blacklist follows
        controller.pause().stop();
        NimServer.changeBlacklist(me.getUid(), java.util.Collections.singletonList(peer.getUid()), java.util.Collections.emptyList());
        ImAccounts.await(() -> com.fennedex.android.im.core.repo.RecentContactRepository.getInstance().getBySessionId(session).getHidden() == 1);
        controller.restart().resume();
        ImAccounts.await(() -> list.getDataSize() == 0);
        assertEquals(android.view.View.VISIBLE, page.findViewById(com.fennedex.im.oneonone.ui.R.id.emptyLayout).getVisibility());
    }
}
