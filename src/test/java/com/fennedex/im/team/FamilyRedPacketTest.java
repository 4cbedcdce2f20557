/*
 * Robolectric tests that drive the family red packet through the real chat screens against the
 * stub backend and the stub IM server, with ImAccounts switching which user is signed in between
 * steps. The first test has the owner create a family, a member apply and the owner approve, then
 * the owner sends a packet through the send dialog and the member claims it from the chat. It then
 * drives the details dialog with the server stopped. The second test checks that a count over the
 * family limit is refused in the dialog before anything reaches the chat. The helpers build chat
 * screens, lay them out and search the view tree for the packet's status text.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.biz.RedPacketMessageAttachment;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketInfoBean;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.login.Start;
import com.fennedex.im.chat.ui.dialog.RedPacketSendDialog;
import com.fennedex.im.team.ui.activity.FamilyChatActivity;
import com.fennedex.stubserver.StubServer;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * A red packet sent in the family chat reaches the other member's conversations and chat, where it is opened
 * once; opened again it only shows that it was claimed. Its details take late failures of their requests quietly once
 * closed, and close on them in the background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilyRedPacketTest {

    /**
     * Covers one full claim and its repeat, then the details dialog's handling of failures, all in
     * a single test because each step depends on the family, the packet and the claim made before
     * it.
     */
    @Test
    public void aMemberOpensTheRedPacketFromTheFamilyChatOnce() throws Exception {
        Start.freshNetworkClient();
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount owner = ImAccounts.newUser("红包族长", "1");
        UserAccount member = ImAccounts.newUser("红包成员", "2");
        ImAccounts.use(owner);
        Long familyId = FamilyCreateActivityTest.create("红包家族");
        ImAccounts.use(member);
        // the member's app has fetched its family settings (they let a family's conversation in) before the switch
        ImAccounts.await(() -> AppKit.getImFamilyConfigProvider().familyJoinEntryEnabled());
        // The join's own callback does nothing and is not awaited; the test moves on only once the
        // owner's approval below reports success.
        IMCoreService.getInstance().getTeamProvider().joinTeam(familyId, null, callback());
        ImAccounts.use(owner);
        // A one-element array, because the anonymous callback can only capture an effectively
        // final local yet must set the flag that await polls.
        boolean[] passed = new boolean[1];
        IMCoreService.getInstance().getTeamProvider().passApply(familyId, Long.valueOf(member.getUid()), new IIMCallback<IMTeamMemberBO>() {
            @Override
            public void onSuccess(IMTeamMemberBO data) {
                passed[0] = true;
            }

            // An error leaves the flag false, so the await that follows never sees the approval
            // and the test does not go on.
            @Override
            public void onError(int code, String message) {
            }
        });
        ImAccounts.await(() -> passed[0]);
        // An order is created and marked paid on the stub server before any coins are sent, and
        // the assertion requires that the stub found that order.
        String order = ImAccounts.call(BackendClient.getService(FinanceService.class).createAlipayAppOrder("p1", 1, null), AlipayOrderBean.class).getId();
        assertTrue(StubServer.markOrderPaid(order));

        // the owner sends a packet from the family chat's red-packet action
        FamilyChatActivity ownerChat = open(familyId);
        RedPacketSendDialog send = new RedPacketSendDialog(ownerChat, familyId);
        send.show();
        ((EditText) send.findViewById(com.fennedex.im.chat.ui.R.id.et_coins)).setText("20");
        ((EditText) send.findViewById(com.fennedex.im.chat.ui.R.id.et_count)).setText("2");
        ((EditText) send.findViewById(com.fennedex.im.chat.ui.R.id.et_message)).setText("恭喜发财");
        send.findViewById(com.fennedex.im.chat.ui.R.id.btn_send).performClick();
        // The dialog closing is taken as the sign that the send went through.
        ImAccounts.await(() -> !send.isShowing());
        // The member's copy of the family history is read, and its newest entry is the packet;
        // with five messages stored, the one at index 4 is used.
        List<IMMessage> sent = NimServer.history(member.getUid(), String.valueOf(familyId), SessionTypeEnum.Team);
        IMMessage packet = sent.get(sent.size() - 1);
        // This check also guards the later cast in redPacketId, which fails on any other
        // attachment type.
        assertTrue(IMCoreService.getInstance().getMessageProvider().getBizAttachment(packet) instanceof RedPacketMessageAttachment);
        // The owner's screen is finished so that the member's chat is the only one whose dialogs
        // and views are searched next.
        ownerChat.finish();

        // the member has the family chat among the conversations, sees the packet there and opens it
        ImAccounts.use(member);
        // Opening the chat waits until the family session appears in the member's recent contacts.
        ImAccounts.await(() -> RecentContactRepository.getInstance().getBySessionId(familyId) != null);
        FamilyChatActivity chat = open(familyId);
        // The status text of an unclaimed packet, whose parent view is the part that takes the
        // tap.
        TextView status = awaitStatus(chat, "去领取");
        ((View) status.getParent()).performClick();
        Dialog open = ShadowDialog.getLatestDialog();
        TextView msg = open.findViewById(com.fennedex.android.common.R.id.tv_msg);
        ImAccounts.await(() -> "恭喜发财".contentEquals(msg.getText()));
        open.findViewById(com.fennedex.android.common.R.id.iv_open).performClick();
        ImAccounts.await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper by a second runs any delayed work posted after the toast, so
        // the status has been refreshed before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已领取", status.getText().toString());
        String id = redPacketId(packet);
        FamilyRedPacketInfoBean info = ImAccounts.call(BackendClient.getService(ImService.class).getRedPacketInfo(id), FamilyRedPacketInfoBean.class);
        assertTrue(info.getCoins() > 0);

        // opened again it shows the claim and offers nothing to open
        ((View) status.getParent()).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TextView againMsg = again.findViewById(com.fennedex.android.common.R.id.tv_msg);
        ImAccounts.await(() -> "红包已领取".contentEquals(againMsg.getText()));
        assertEquals(View.INVISIBLE, again.findViewById(com.fennedex.android.common.R.id.iv_open).getVisibility());
        again.findViewById(com.fennedex.android.common.R.id.iv_open).performClick();
        // The tap on the hidden button is given a pass to act; the two reads below prove it
        // claimed nothing more, since the coins are unchanged and there is still one receiver.
        ImAccounts.await(() -> true);
        assertEquals(info.getCoins(), ImAccounts.call(BackendClient.getService(ImService.class).getRedPacketInfo(id), FamilyRedPacketInfoBean.class).getCoins());
        assertEquals(1, ImAccounts.call(BackendClient.getService(ImService.class).getRedPacketInfo(id), FamilyRedPacketInfoBean.class).getReceivedCount());

        // the sender, who took the last share on another device, opens the details with the server then out of reach:
        // closed at once, they take the late failures of both their requests quietly; left open while the app goes to
        // the background, the failures close them there
        chat.finish();
        ImAccounts.use(owner);
        ImAccounts.call(BackendClient.getService(ImService.class).receiveRedPacket(id), Boolean.class);
        // The controller is kept, not just the activity, so the screen can later be sent to the
        // background and back.
        ActivityController<FamilyChatActivity> sender = Robolectric.buildActivity(FamilyChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra("team_id", familyId)).setup();
        FragmentManager fragments = sender.get().getSupportFragmentManager();
        // the requests run as they are made, so their failures wait on the main thread for the next step
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            openDetailsOffline(sender.get());
            ((DialogFragment) fragments.findFragmentByTag("RedPacketDetailDialog")).requireDialog().findViewById(com.fennedex.android.common.R.id.iv_close).performClick();
            fragments.executePendingTransactions();
            ImAccounts.await(() -> true);

            // The server is started again because openDetailsOffline needs it to load the packet
            // dialog, and it stops the server itself just before tapping the details.
            StubServer.start();
            openDetailsOffline(sender.get());
            // Pausing and stopping the screen puts the app in the background while the failures
            // are still pending, and they are delivered during the await that follows.
            sender.pause().stop();
            ImAccounts.await(() -> true);
            sender.start().resume();
            // After resuming, no fragment with that tag is left, so the failure closed the dialog
            // while the app was in the background.
            assertNull(fragments.findFragmentByTag("RedPacketDetailDialog"));
        } finally {
            // Clearing the handler brings back the default IO scheduler, and the server is
            // restarted, so neither change carries into other tests even when an assertion fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
            StubServer.start();
        }
    }

    @Test
    public void aCountAboveTheFamilyLimitIsRefusedBeforeSending() throws Exception {
        Start.freshNetworkClient();
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount owner = ImAccounts.newUser("超额族长", "1");
        ImAccounts.use(owner);
        Long familyId = FamilyCreateActivityTest.create("超额家族");
        // The history size taken before the attempt is the baseline that proves no message was
        // added.
        int before = NimServer.history(owner.getUid(), String.valueOf(familyId), SessionTypeEnum.Team).size();

        RedPacketSendDialog send = new RedPacketSendDialog(open(familyId), familyId);
        send.show();
        ((EditText) send.findViewById(com.fennedex.im.chat.ui.R.id.et_coins)).setText("100");
        ((EditText) send.findViewById(com.fennedex.im.chat.ui.R.id.et_count)).setText("51");
        send.findViewById(com.fennedex.im.chat.ui.R.id.btn_send).performClick();
        ImAccounts.await(() -> true);

        // With 51 packets the dialog shows the 50-packet limit message, stays open, and the chat
        // history keeps the same size.
        assertEquals("红包个数不能高于50个", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isShowing());
        assertEquals(before, NimServer.history(owner.getUid(), String.valueOf(familyId), SessionTypeEnum.Team).size());
    }

    /**
     * setup takes the screen through create, start and resume, so its views exist on return.
     */
    private static FamilyChatActivity open(Long familyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra("team_id", familyId);
        return Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
    }

    /** Taps the packet, then the details of its dialog once they are offered, with the server stopped in between. */
    private static void openDetailsOffline(FamilyChatActivity chat) {
        // a second tap on the packet within a second is dropped as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) awaitStatus(chat, "去领取").getParent()).performClick();
        // The details entry is taken from the packet dialog that was opened last.
        View details = ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.tv_detail_entry);
        ImAccounts.await(() -> details.getVisibility() == View.VISIBLE);
        // The server is stopped only after the entry is visible, so the packet dialog still loaded
        // and only the details dialog's requests fail.
        StubServer.stop();
        details.performClick();
        // Running the pending transactions adds the details fragment now, so the caller can find
        // it by its tag straight away.
        chat.getSupportFragmentManager().executePendingTransactions();
    }

    /** The status text of the chat's red-packet message once laid out on a phone-sized screen. */
    private static TextView awaitStatus(FamilyChatActivity chat, String text) {
        View root = chat.getWindow().getDecorView();
        TextView[] found = new TextView[1];
        ImAccounts.await(() -> {
            // Measuring and laying out the whole window at a fixed 1080 by 1920 on every check
            // lets rows added since the last pass become child views that find can reach.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            found[0] = find(root, text);
            return found[0] != null;
        });
        return found[0];
    }

    private static TextView find(View view, String text) {
        // Matching needs all three: a TextView, the status id and the exact text, compared with
        // contentEquals so styled text still matches.
        if (view instanceof TextView && view.getId() == com.fennedex.im.chat.ui.R.id.tv_status && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first in child order, returning the first match; a tree with no match gives null,
        // which makes awaitStatus keep waiting.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String redPacketId(IMMessage message) {
        return ((RedPacketMessageAttachment) IMCoreService.getInstance().getMessageProvider().getBizAttachment(message)).getId();
    }

    /**
     * A callback that ignores both success and failure, for calls whose result the test learns
     * another way.
     */
    private static IIMCallback<IMTeamBO> callback() {
        return new IIMCallback<IMTeamBO>() {
            @Override
            public void onSuccess(IMTeamBO data) {
            }

            @Override
            public void onError(int code, String message) {
            }
        };
    }
}
