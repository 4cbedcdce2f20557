package com.fennedex.im.oneonone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.oneonone.ui.activity.ChatSettingActivity;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;

import java.util.Collections;
import java.util.HashMap;

/**
 * A conversation's settings page follows the peer and keeps a remark on the server, pins the
 * conversation and clears the local history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatSettingActivityTest {

    private UserAccount me;
    private UserAccount peer;

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        me = ImAccounts.newUser("设置者", "1");
        peer = ImAccounts.newUser("对方", "2");
        ImAccounts.use(me);
    }

    private ChatSettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class).putExtra("uid", peer.getUid());
        return Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
    }

    @Test
    public void followIsKeptByTheServerAndShownOnReopening() {
        ChatSettingActivity activity = open();
        android.widget.TextView follow = activity.findViewById(com.fennedex.im.oneonone.ui.R.id.btn_follow);
        ImAccounts.await(() -> "关注".contentEquals(follow.getText()));

        follow.performClick();
        ImAccounts.await(() -> "取消关注".contentEquals(follow.getText()));
        activity.finish();

        android.widget.TextView reopened = open().findViewById(com.fennedex.im.oneonone.ui.R.id.btn_follow);
        ImAccounts.await(() -> "取消关注".contentEquals(reopened.getText()));
    }

    @Test
    public void followingSomeoneElseLeavesThePeersButton() throws Exception {
        UserAccount other = ImAccounts.newUser("路人", "2");
        ChatSettingActivity activity = open();
        android.widget.TextView follow = activity.findViewById(com.fennedex.im.oneonone.ui.R.id.btn_follow);
        ImAccounts.await(() -> "关注".contentEquals(follow.getText()));

        // as the user page tells the app once another user is followed there
        new UserRelationUpdatedEvent(other.getUid(), true).post();
        ImAccounts.await(() -> true);

        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void remarkIsSavedAndShownInPlaceOfTheNickname() {
        ChatSettingActivity activity = open();
        android.widget.TextView name = activity.findViewById(com.fennedex.im.oneonone.ui.R.id.tv_nickname);
        ImAccounts.await(() -> name.getText().toString().startsWith("对方"));

        activity.findViewById(com.fennedex.im.oneonone.ui.R.id.rl_remark).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) remark.findViewById(com.fennedex.im.oneonone.ui.R.id.remark)).setText("老同学");
        remark.findViewById(com.fennedex.im.oneonone.ui.R.id.btn_ok).performClick();

        ImAccounts.await(() -> "老同学".contentEquals(name.getText()));
        assertFalse(remark.isShowing());
    }

    @Test
    public void clearingHistoryAsksFirstThenEmptiesTheLocalMessages() {
        NimServer.deliverText(peer.getUid(), me.getUid(), "在吗");
        ImAccounts.await(() -> !NimServer.history(me.getUid(), peer.getUid(), SessionTypeEnum.P2P).isEmpty());
        ChatSettingActivity activity = open();

        activity.findViewById(com.fennedex.im.oneonone.ui.R.id.rl_clear_chat_msg).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(NimServer.history(me.getUid(), peer.getUid(), SessionTypeEnum.P2P).isEmpty());
        confirm.findViewById(com.fennedex.android.common.R.id.confirm).performClick();
        ImAccounts.await(() -> true);

        assertEquals(0, NimServer.history(me.getUid(), peer.getUid(), SessionTypeEnum.P2P).size());
    }

    @Test
    public void pinningIsStoredForTheConversation() {
        // a peer's message as the app sends it: with its remote extension
        IMMessage hello = MessageBuilder.createTextMessage(me.getUid(), SessionTypeEnum.P2P, "你好");
        hello.setRemoteExtension(new HashMap<>(Collections.singletonMap("sceneType", 0)));
        NimServer.deliver(peer.getUid(), hello);
        Long peerId = Long.valueOf(peer.getUid());
        ImAccounts.await(() -> RecentContactRepository.getInstance().getBySessionId(peerId) != null);
        ChatSettingActivity activity = open();
        assertFalse(RecentContactRepository.getInstance().isStickTop(peerId));

        activity.updateStickTop(1);

        assertTrue(RecentContactRepository.getInstance().isStickTop(peerId));
    }
}
