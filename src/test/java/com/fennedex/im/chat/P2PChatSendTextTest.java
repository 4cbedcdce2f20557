package com.fennedex.im.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.oneonone.ui.fragment.CustomChatP2PFragment;
import com.fennedex.im.oneonone.ui.fragment.builder.CustomP2PChatFragmentBuilder;
import com.fennedex.login.LoopbackServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * J22: in the one-to-one chat page (with its business delegate) a typed text is sent with the
 * send button, shows in the chat and reaches the other account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class P2PChatSendTextTest {

    private LoopbackServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
        UserAccount account = new UserAccount();
        account.setUid("10001");
        account.setToken("token-10001");
        AppKit.getUserAccountProvider().setAccount(account);
        NimServer.reset();
        NimServer.registerAccount("10001", "t1");
        NimServer.registerAccount("20001", "t2");
        NIMClient.getService(AuthService.class).login(new LoginInfo("10001", "t1"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void typedTextIsSentShownAndDelivered() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        CustomChatP2PFragment fragment = new CustomP2PChatFragmentBuilder().build();
        Bundle args = new Bundle();
        args.putString("chat_account_id", "20001");
        args.putLong("session_id", 20001L);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = fragment.chatView.findViewById(R.id.chat_message_input_et);
        input.setText("hi there");
        fragment.chatView.findViewById(R.id.tv_btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<ChatMessageBean> shown = fragment.chatView.getMessageListView().getMessageAdapter().getMessageList();
        assertEquals("hi there", shown.get(shown.size() - 1).getMessage().getContent());
        assertEquals("", input.getText().toString());
        List<IMMessage> peer = NimServer.history("20001", "10001", SessionTypeEnum.P2P);
        assertEquals("hi there", peer.get(peer.size() - 1).getContent());
        assertEquals(1, NimServer.unreadCount("20001", "10001", SessionTypeEnum.P2P));
    }
}
