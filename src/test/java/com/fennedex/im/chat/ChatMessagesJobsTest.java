package com.fennedex.im.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.im.P2PChatInfo;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.oneonone.ui.activity.CustomChatP2PActivity;
import com.fennedex.im.oneonone.ui.activity.MapPickerActivity;
import com.fennedex.im.oneonone.ui.fragment.CustomChatP2PFragment;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.stubserver.StubServer;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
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

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The one-to-one chat page sends images, voice, locations and gifts through its own code to
 * the IM replacement, and a peer's message price is charged by the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatMessagesJobsTest {

    private UserAccount me;
    private UserAccount peer;
    private ActivityController<CustomChatP2PActivity> controller;
    private CustomChatP2PFragment chat;

    @Before
    public void setUp() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        me = Start.newUser(Start.name("Ann"), "1", "1995-01-01");
        peer = Start.newUser(Start.name("Pia"), "2", "1996-02-02");
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Runs a request whose answer carries no data to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void run(LazyRequest request) {
        Object[] end = new Object[1];
        request.execute(new ApiCallBack() {
            @Override
            public void onError(ApiException e) {
                end[0] = e;
            }

            @Override
            public void onCompleted() {
                end[0] = Boolean.TRUE;
            }
        });
        Start.await(() -> end[0] != null);
        assertEquals(Boolean.TRUE, end[0]);
    }

    /** The account buys coins (p1: 60 coins, p3: 980, p4: 2980) through an order the payment side marks paid. */
    private static void buy(UserAccount account, String product) throws Exception {
        UserAccount before = AppKit.getUserAccountProvider().getAccount();
        AppKit.getUserAccountProvider().setAccount(account);
        String order = ImAccounts.call(BackendClient.getService(FinanceService.class).createAlipayAppOrder(product, 1, null),
                AlipayOrderBean.class).getId();
        assertTrue(StubServer.markOrderPaid(order));
        AppKit.getUserAccountProvider().setAccount(before);
    }

    /** A ring (520 coins) from the account to the peer: intimacy for media and location, charm for a price. */
    private void giveRing(UserAccount from) throws Exception {
        buy(from, "p3");
        AppKit.getUserAccountProvider().setAccount(from);
        run(BackendClient.getService(ImService.class).sendGift(peer.getUid(), "g3", 1));
    }

    /** My coins, as the server answers the chat page's own request (a copy cached earlier may come first). */
    private static int coins(String peerUid) {
        Object[] coins = new Object[2];
        BackendClient.getService(ImService.class).getChatInfo(peerUid, "2").execute(new ApiCallBack<P2PChatInfo>() {
            @Override
            public java.lang.reflect.Type getType() {
                return P2PChatInfo.class;
            }

            @Override
            public void onSuccess(P2PChatInfo info) {
                coins[0] = info.getCoins();
            }

            @Override
            public void onError(ApiException e) {
                coins[1] = e;
            }

            @Override
            public void onCompleted() {
                coins[1] = Boolean.TRUE;
            }
        });
        Start.await(() -> coins[1] != null);
        assertEquals(Boolean.TRUE, coins[1]);
        return (Integer) coins[0];
    }

    /** Signs in as me and opens the peer's chat by its route, as a user page does. */
    private void openChat() {
        openChat(me, peer);
    }

    private void openChat(UserAccount user, UserAccount with) {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ImAccounts.use(user);
        RouterUtils.startPageImChatP2P(RuntimeEnvironment.getApplication(), with.getUid());
        Intent intent = Start.awaitStarted(CustomChatP2PActivity.class);
        controller = Robolectric.buildActivity(CustomChatP2PActivity.class, intent).setup();
        Start.await(() -> controller.get().getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container) != null
                && controller.get().getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container).getView() != null);
        chat = (CustomChatP2PFragment) controller.get().getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container);
    }

    /** Taps an action of the input bar (album, camera, gift, location) by its label. */
    private void tapAction(int label) {
        RecyclerView actions = chat.chatView.findViewById(R.id.chat_message_action_container);
        String text = chat.getString(label);
        Start.await(() -> {
            // the whole bar at once, so actions past the screen's width have their views too
            actions.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            actions.layout(0, 0, 4000, 400);
            return findText(actions, text) != null;
        });
        findText(actions, text).performClick();
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.getParent() instanceof View ? (View) view.getParent() : view;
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

    private List<ChatMessageBean> shown() {
        return chat.chatView.getMessageListView().getMessageAdapter().getMessageList();
    }

    /** The last message of the list, once it has its send result, and the holder the list drew it with. */
    private RecyclerView.ViewHolder lastShown(MsgTypeEnum type) {
        Start.await(() -> !shown().isEmpty() && shown().get(shown().size() - 1).getMessage().getMsgType() == type
                && shown().get(shown().size() - 1).getMessage().getStatus() != MsgStatusEnum.sending);
        com.fennedex.im.chat.ui.kit.view.message.ChatMessageListView list = chat.chatView.getMessageListView();
        int last = list.getAdapter().getItemCount() - 1;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(last);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(last);
        assertNotNull(holder);
        return holder;
    }

    private IMMessage lastReceivedByPeer() {
        List<IMMessage> history = NimServer.history(peer.getUid(), me.getUid(), SessionTypeEnum.P2P);
        assertFalse(history.isEmpty());
        return history.get(history.size() - 1);
    }

    /** Album (intimacy enough for media): answers the picker with a small file the test writes to the cache. */
    private void pickFromAlbum(String name, String mimeType) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // the selector drops a second open within 600 ms of its clock, which the test clock restarts each test
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000000L);
        Object earlier = SelectorProviders.getInstance().getSelectorConfig();
        tapAction(R.string.chat_ui_action_album);
        Start.await(() -> SelectorProviders.getInstance().getSelectorConfig() != earlier
                && SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(mimeType);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** A picked picture is sent as an image message. */
    @Test
    public void pickedPictureIsSentAsAnImage() throws Exception {
        giveRing(me);
        openChat();
        pickFromAlbum("picked.png", "image/png");

        RecyclerView.ViewHolder holder = lastShown(MsgTypeEnum.image);
        assertEquals(com.fennedex.im.chat.ui.viewholder.custom.ImageMessageViewHolder.class, holder.getClass());
        assertEquals(MsgTypeEnum.image, lastReceivedByPeer().getMsgType());
    }

    /** Camera: the photo the camera app takes is sent whole, not as its small preview. */
    @Test
    public void photoTakenWithTheCameraIsSentWhole() throws Exception {
        giveRing(me);
        openChat();
        tapAction(R.string.chat_ui_action_camera);
        Start.await(() -> shadowOf(controller.get()).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // as a camera app: the photo goes where the request asks, else only a preview comes back
        byte[] photo = new byte[200000];
        new java.util.Random(7).nextBytes(photo);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent answer = new Intent();
        if (output != null) {
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                out.write(photo);
            }
        } else {
            answer.putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));
        }
        shadowOf(controller.get()).receiveResult(camera, Activity.RESULT_OK, answer);

        lastShown(MsgTypeEnum.image);
        ImageAttachment sent = (ImageAttachment) lastReceivedByPeer().getAttachment();
        assertArrayEquals(photo, Files.readAllBytes(new File(sent.getPath()).toPath()));
    }

    /** A text refused for want of coins is no answer: the conversation the peer opened counts no message of mine. */
    @Test
    public void refusedTextIsNotCountedAsMine() throws Exception {
        peerAsksTenCoinsPerText();
        openChat();
        Long session = Long.valueOf(peer.getUid());
        // as the peer's app sends a text: with its scene in the remote extension
        NimServer.deliverText(peer.getUid(), me.getUid(), "hi", com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils.buildRemoteExtMap(
                com.fennedex.android.im.core.enums.IMSceneType.TEXT.getCode()));
        Start.await(() -> RecentContactRepository.getInstance().getBySessionId(session) != null);

        EditText input = chat.chatView.findViewById(R.id.chat_message_input_et);
        input.setText("hello?");
        chat.chatView.findViewById(R.id.tv_btn_send).performClick();
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof com.fennedex.android.common.ui.dialog.FirstRechargeBottomDialog);
        shadowOf(Looper.getMainLooper()).idle();
        // read on the app's database thread, after the counting the send's status asked for
        int[] mine = {-1};
        DBThread.getInstance().execute(() -> mine[0] = RecentContactRepository.getInstance().getSelfMsgNumSync(session));
        Start.await(() -> mine[0] >= 0);
        assertEquals(0, mine[0]);
    }

    /** A picked video is sent as a video message. */
    @Test
    public void pickedVideoIsSentAsAVideo() throws Exception {
        giveRing(me);
        openChat();
        pickFromAlbum("clip.mp4", "video/mp4");

        RecyclerView.ViewHolder holder = lastShown(MsgTypeEnum.video);
        assertEquals(com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatVideoMessageViewHolder.class, holder.getClass());
        assertEquals(MsgTypeEnum.video, lastReceivedByPeer().getMsgType());
    }

    /** Album below the intimacy for media: the page offers gifts or text instead of the picker, and nothing is sent. */
    @Test
    public void albumBelowTheMediaIntimacyShowsTheIntimacyTips() throws Exception {
        openChat();
        tapAction(R.string.chat_ui_action_album);
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof com.fennedex.android.common.views.CustomDialog);
        android.app.Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((android.widget.TextView) tips.findViewById(com.fennedex.android.common.R.id.dialog_title)).getText().toString());
        // the media tips: built in, or the IM settings' once the page has loaded them
        assertTrue(((android.widget.TextView) tips.findViewById(com.fennedex.android.common.R.id.dialog_content)).getText().toString().contains("图片"));
        assertTrue(NimServer.history(peer.getUid(), me.getUid(), SessionTypeEnum.P2P).isEmpty());
    }

    /** Voice: hold the talk button for over a second and release; the recording goes as a voice message. */
    @Test
    public void heldTalkButtonSendsAVoiceMessage() throws Exception {
        openChat();
        View root = chat.chatView;
        root.findViewById(R.id.chat_message_input_audio_iv).performClick();
        View talk = root.findViewById(R.id.chat_message_input_aduio_tv);
        assertEquals(View.VISIBLE, talk.getVisibility());
        long t = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        Thread.sleep(1100);
        talk.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));

        RecyclerView.ViewHolder holder = lastShown(MsgTypeEnum.audio);
        assertEquals(MsgStatusEnum.success, shown().get(shown().size() - 1).getMessage().getStatus());
        assertEquals(MsgTypeEnum.audio, lastReceivedByPeer().getMsgType());
        assertEquals(com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatAudioMessageViewHolder.class, holder.getClass());
        assertTrue(((android.widget.TextView) holder.itemView.findViewById(R.id.tvTime)).getText().toString().matches("\\d+\""));
    }

    /** Location: the picker finds the device's place, it is chosen and sent; the list shows it as a location. */
    @Test
    public void placeChosenOnTheMapIsSentAsALocation() throws Exception {
        System.setProperty("amap.location", "31.2304,121.4737");
        giveRing(me);
        openChat();
        tapAction(R.string.chat_ui_action_location);
        Intent pick = Start.awaitStarted(MapPickerActivity.class);
        ActivityController<MapPickerActivity> picker = Robolectric.buildActivity(MapPickerActivity.class, pick).setup();
        RecyclerView pois = picker.get().findViewById(com.fennedex.im.oneonone.ui.R.id.poi_list);
        Start.await(() -> pois.getAdapter() != null && pois.getAdapter().getItemCount() > 0 && pois.getChildCount() > 0);
        pois.getChildAt(0).performClick();
        picker.get().findViewById(com.fennedex.android.common.R.id.tv_right).performClick();
        Start.await(() -> picker.get().isFinishing());
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
        picker.pause().stop().destroy();

        RecyclerView.ViewHolder holder = lastShown(MsgTypeEnum.custom);
        assertEquals(com.fennedex.im.chat.ui.viewholder.custom.LocationMessageViewHolder.class, holder.getClass());
        assertEquals(MsgTypeEnum.custom, lastReceivedByPeer().getMsgType());
    }

    /** Gift: the panel's choice (99 roses by default) goes as a gift message, drawn by the gift holder and paid for. */
    @Test
    public void giftFromThePanelIsSentAndPaidFor() throws Exception {
        buy(me, "p4");
        openChat();
        int before = coins(peer.getUid());
        tapAction(R.string.chat_ui_action_gift);
        Start.await(() -> giftDialog() != null && giftDialog().getView() != null);
        View panel = giftDialog().requireView();
        Start.await(() -> panel.findViewById(com.fennedex.android.common.R.id.cl_bottom).getVisibility() == View.VISIBLE);
        panel.findViewById(com.fennedex.android.common.R.id.tv_btn).performClick();

        RecyclerView.ViewHolder holder = lastShown(MsgTypeEnum.custom);
        assertEquals(com.fennedex.im.chat.ui.viewholder.custom.GiftMessageViewHolder.class, holder.getClass());
        assertEquals("玫瑰 x99", ((android.widget.TextView) holder.itemView.findViewById(R.id.tv_gift_info)).getText().toString());
        assertEquals(MsgTypeEnum.custom, lastReceivedByPeer().getMsgType());
        assertEquals(before - 990, coins(peer.getUid()));
    }

    private com.fennedex.android.common.gift.dialog.GiftDialog giftDialog() {
        for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof com.fennedex.android.common.gift.dialog.GiftDialog) {
                return (com.fennedex.android.common.gift.dialog.GiftDialog) f;
            }
        }
        return null;
    }

    /** A fan's ring makes the peer charming enough to ask 10 coins a text, which the peer then does. */
    private void peerAsksTenCoinsPerText() throws Exception {
        giveRing(Start.newUser(Start.name("Fan"), "1", "1990-03-03"));
        AppKit.getUserAccountProvider().setAccount(peer);
        ImAccounts.call(BackendClient.getService(UserService.class).updateTextCharge(10), UpdateBean.class);
    }

    /** A peer who charges for messages: a user who never bought coins is offered the first recharge; nothing reaches the peer. */
    @Test
    public void pricedTextWithoutCoinsOffersTheFirstRecharge() throws Exception {
        peerAsksTenCoinsPerText();
        openChat();

        EditText input = chat.chatView.findViewById(R.id.chat_message_input_et);
        input.setText("hello?");
        chat.chatView.findViewById(R.id.tv_btn_send).performClick();
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof com.fennedex.android.common.ui.dialog.FirstRechargeBottomDialog);
        assertEquals(MsgStatusEnum.fail, shown().get(shown().size() - 1).getMessage().getStatus());
        assertTrue(NimServer.history(peer.getUid(), me.getUid(), SessionTypeEnum.P2P).isEmpty());
    }

    /** With coins, the priced text goes; the server takes the price and the peer earns its points share. */
    @Test
    public void pricedTextWithCoinsIsChargedAndDelivered() throws Exception {
        peerAsksTenCoinsPerText();
        buy(me, "p1");
        openChat();
        int before = coins(peer.getUid());

        EditText input = chat.chatView.findViewById(R.id.chat_message_input_et);
        input.setText("hello!");
        chat.chatView.findViewById(R.id.tv_btn_send).performClick();
        Start.await(() -> !NimServer.history(peer.getUid(), me.getUid(), SessionTypeEnum.P2P).isEmpty());
        assertEquals("hello!", lastReceivedByPeer().getContent());
        assertEquals(MsgStatusEnum.success, shown().get(shown().size() - 1).getMessage().getStatus());
        assertEquals(before - 10, coins(peer.getUid()));

        // the peer's side: the message shows the points the server's answer gives its receiver
        openChat(peer, me);
        RecyclerView.ViewHolder holder = lastShown(MsgTypeEnum.text);
        assertTrue(((android.widget.TextView) holder.itemView.findViewById(R.id.tv_hint)).getText().toString().contains("5.00"));
    }
}
