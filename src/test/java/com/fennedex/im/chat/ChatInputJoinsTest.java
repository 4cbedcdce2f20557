/*
 * Robolectric tests of the one-to-one chat's input actions, run in PAUSED looper mode, where
 * posted work and delays run only when the test idles or advances the main looper (Start.await and
 * the explicit idle calls). setUp makes two accounts; openChat signs in as me, opens peer's chat
 * through its route and waits for the chat fragment's view. Each test drives a widget, then checks
 * the row the chat list draws and the last message NimServer holds for peer. tearDown destroys any
 * chat page still alive, so its IM observers do not outlast the test.
 */
package com.fennedex.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.rtc.RTCCallState;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.android.rtc.yunxincallkit.fragment.InTheAudioCallFragment;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.dialog.HotTopicDialog;
import com.fennedex.im.chat.ui.dialog.VerbalAddDialog;
import com.fennedex.im.oneonone.ui.activity.CustomChatP2PActivity;
import com.fennedex.im.oneonone.ui.fragment.CustomChatP2PFragment;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.stubserver.StubServer;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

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

import java.time.Duration;
import java.util.List;

/**
 * The one-to-one chat's input joins: 通话 opens the price sheet and the call goes on, a phrase
 * from 常用语 and an emoji are sent and shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatInputJoinsTest {

    private UserAccount me;
    private UserAccount peer;
    private ActivityController<CustomChatP2PActivity> controller;
    private CustomChatP2PFragment chat;

    @Before
    public void setUp() throws Exception {
        // The app status is set before any page is built, as in the other tests that build pages
        // directly.
        AppStatusManager.getInstance().setAppStatus(1);
        me = Start.newUser(Start.name("Cia"), "1", "1995-01-01");
        peer = Start.newUser(Start.name("Ola"), "2", "1996-02-02");
    }

    @After
    public void tearDown() {
        // The controller is null if openChat never ran, and a page that is already destroyed is
        // left alone.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Signs in as me and opens the peer's chat by its route, as a user page does. */
    private void openChat() {
        ImAccounts.use(me);
        // The route is started from the application context; the intent it produces is then used
        // to build the page.
        RouterUtils.startPageImChatP2P(RuntimeEnvironment.getApplication(), peer.getUid());
        Intent intent = Start.awaitStarted(CustomChatP2PActivity.class);
        controller = Robolectric.buildActivity(CustomChatP2PActivity.class, intent).setup();
        // The fragment is added before its view is created, so the wait checks both before the
        // cast below.
        Start.await(() -> controller.get().getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container) != null
                && controller.get().getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container).getView() != null);
        chat = (CustomChatP2PFragment) controller.get().getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container);
    }

    /** Lays a list out on a large screen, so each row has its view. */
    private static void layout(RecyclerView list) {
        // The 4000-pixel width lets a horizontal row of actions give every item a view, not only
        // the first few.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 1920);
    }

    private static View findText(View view, String text) {
        // contentEquals compares the text as characters, so a styled CharSequence still matches;
        // the first match in depth-first order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last message of the chat's list, once sent, and the text its row shows. */
    private CharSequence lastShownText() {
        // This is the adapter's live list, so the wait below sees messages as they are added.
        List<com.fennedex.im.chat.ui.kit.model.ChatMessageBean> shown = chat.chatView.getMessageListView().getMessageAdapter().getMessageList();
        // The wait ends only when the last message is text and its status is success, meaning the
        // server accepted the send.
        Start.await(() -> !shown.isEmpty() && shown.get(shown.size() - 1).getMessage().getMsgType() == MsgTypeEnum.text
                && shown.get(shown.size() - 1).getMessage().getStatus() == MsgStatusEnum.success);
        RecyclerView list = chat.chatView.getMessageListView();
        int last = list.getAdapter().getItemCount() - 1;
        // scrollToPosition takes effect only at the next layout, so the list is laid out again to
        // attach the last row.
        layout(list);
        list.scrollToPosition(last);
        layout(list);
        return ((TextView) list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.messageText)).getText();
    }

    private IMMessage lastReceivedByPeer() {
        // The history is read from peer's side, and its last entry is taken as the newest message.
        List<IMMessage> history = NimServer.history(peer.getUid(), me.getUid(), SessionTypeEnum.P2P);
        return history.get(history.size() - 1);
    }

    /** 通话: the price sheet opens; its voice row calls, and the call connects on the call kit's stand-in. */
    @Test
    public void callActionOpensThePriceSheetAndAVoiceCallConnects() throws Exception {
        // as the splash does once the agreement is accepted: the call kit starts
        AppBizUtils.setAppAgreementTipsAgreed(true);
        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(RuntimeEnvironment.getApplication());
        // a ring from me gives the intimacy a voice call needs
        AppKit.getUserAccountProvider().setAccount(me);
        // The paid order and the gift sent below are what give the intimacy the voice call needs.
        String order = ImAccounts.call(BackendClient.getService(FinanceService.class).createAlipayAppOrder("p3", 1, null), AlipayOrderBean.class).getId();
        assertTrue(StubServer.markOrderPaid(order));
        // Only onCompleted sets the flag and onError ignores the failure, so a failed gift shows
        // up as a timeout in the wait.
        boolean[] given = new boolean[1];
        BackendClient.getService(ImService.class).sendGift(peer.getUid(), "g3", 1).execute(new ApiCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onCompleted() {
                given[0] = true;
            }
        });
        Start.await(() -> given[0]);
        openChat();

        RecyclerView actions = chat.chatView.findViewById(R.id.chat_message_action_container);
        Start.await(() -> {
            layout(actions);
            return findText(actions, "通话") != null;
        });
        ((View) findText(actions, "通话").getParent()).performClick();
        // The sheet is accepted only once its voice row exists, not just when some dialog is
        // showing.
        Start.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.rtc.yunxincallkit.R.id.ll_audio) != null);
        ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.rtc.yunxincallkit.R.id.ll_audio).performClick();
        Intent started = Start.awaitStarted(CallActivity.class);

        ActivityController<CallActivity> callScreen = Robolectric.buildActivity(CallActivity.class, started).setup();
        CallActivity call = callScreen.get();
        // the called side accepts after the stand-in's delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(RTCCallState.isInTheAudio());
        androidx.fragment.app.Fragment inCall = call.getSupportFragmentManager().findFragmentById(com.fennedex.android.rtc.yunxincallkit.R.id.fl_call_container);
        assertTrue(inCall instanceof InTheAudioCallFragment);
        // the user hangs up, so no call is left going
        inCall.requireView().findViewById(com.fennedex.android.rtc.yunxincallkit.R.id.iv_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Hanging up must end the audio state as well as the page's view.
        assertTrue(!RTCCallState.isInTheAudio());
        // closed, the call page no longer listens to the call service
        callScreen.destroy();
    }

    /** 常用语: a phrase the user adds there is listed, and tapping it sends it to the peer and shows it in the chat. */
    @Test
    public void phraseAddedAndPickedInCommonPhrasesIsSentAndShown() {
        openChat();
        // The right-hand input container opens the phrase dialog.
        chat.chatView.findViewById(R.id.chat_message_input_right_container).performClick();
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof HotTopicDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog phrases = ShadowDialog.getLatestDialog();
        RecyclerView list = phrases.findViewById(R.id.recyclerView);
        // Existing phrases are loaded first, so the added one is not overwritten by a later load.
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        phrases.findViewById(R.id.tvAdd).performClick();
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof VerbalAddDialog);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etInput)).setText("今晚一起看电影吗");
        add.findViewById(R.id.tvConfirm).performClick();
        // The add dialog closes once the phrase is saved; the list is then laid out until the new
        // phrase has a row.
        Start.await(() -> !add.isShowing());
        Start.await(() -> {
            layout(list);
            return findText(list, "今晚一起看电影吗") != null;
        });

        ((View) findText(list, "今晚一起看电影吗").getParent()).performClick();
        // Tapping a phrase both closes the dialog and sends the phrase.
        Start.await(() -> !phrases.isShowing());
        assertEquals("今晚一起看电影吗", lastShownText().toString());
        assertEquals("今晚一起看电影吗", lastReceivedByPeer().getContent());
    }

    /** Emoji: the input's emoji button opens the panel; the emojis picked show as images in the input, its delete takes one back whole, and the code is sent and drawn as its image. */
    @Test
    public void emojiPickedFromThePanelIsSentAndShown() {
        openChat();
        android.widget.ImageView button = chat.chatView.findViewById(R.id.chat_message_input_emoji_iv);
        assertTrue(button.isShown() && button.getDrawable() != null);
        button.performClick();
        View panel = chat.chatView.findViewById(R.id.chat_message_emoji_view);
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView emojis = panel.findViewById(R.id.emoji_recycler_view);
        Start.await(() -> {
            layout(emojis);
            return emojis.getChildCount() > 0;
        });
        // The first two emojis are picked; the input keeps each as its text code in brackets.
        emojis.getChildAt(0).performClick();
        emojis.getChildAt(1).performClick();
        EditText input = chat.chatView.findViewById(R.id.chat_message_input_et);
        assertEquals("[微笑][大笑]", input.getText().toString());
        // the input draws each code as its image; the panel's delete takes the last one back whole
        assertEquals(2, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        // Delete removes the whole last code, "[大笑]", not just its final character.
        panel.findViewById(R.id.emoji_delete_iv).performClick();
        assertEquals("[微笑]", input.getText().toString());
        ImageSpan[] images = input.getText().getSpans(0, input.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // The remaining image ends at 4, the length of "[微笑]": a bracket, two characters and a
        // bracket.
        assertEquals(4, input.getText().getSpanEnd(images[0]));

        chat.chatView.findViewById(R.id.tv_btn_send).performClick();
        CharSequence shown = lastShownText();
        assertEquals("[微笑]", shown.toString());
        // The row draws the sent code as one image, and peer receives the code as plain text.
        assertEquals(1, ((Spanned) shown).getSpans(0, shown.length(), ImageSpan.class).length);
        assertEquals("[微笑]", lastReceivedByPeer().getContent());
    }

    /** Text selected backwards (handle dragged to the left): the emoji panel's delete takes the selection away. */
    @Test
    public void emojiPanelDeleteTakesAwayABackwardSelection() {
        openChat();
        EditText input = chat.chatView.findViewById(R.id.chat_message_input_et);
        input.setText("hello world");
        // Start 8 and end 2 give a selection that runs backwards; the delete must still remove
        // characters 2 to 7, "llo wo", which turns "hello world" into "herld".
        input.setSelection(8, 2);
        chat.chatView.findViewById(R.id.chat_message_input_emoji_iv).performClick();
        chat.chatView.findViewById(R.id.chat_message_emoji_view).findViewById(R.id.emoji_delete_iv).performClick();
        assertEquals("herld", input.getText().toString());
    }
}
