/*
 * Robolectric tests drive call flows between two users created fresh for each test against the
 * stub server, with the main looper paused so the tests decide when posted work and delayed steps
 * run. setUp starts the IM server, marks the agreement accepted and dispatches the early app init
 * before it creates the caller and the callee. makePaidVideoPossible spends the caller's bought
 * coins on a gift and then sets the callee's video price. Robolectric records started activities
 * and services without running them, so each test builds them from the recorded intents and awaits
 * results through ImAccounts.await.
 */
package com.fennedex.android.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.rtc.RTCCallState;
import com.fennedex.android.common.rtc.launcher.CallService;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.im.P2PChatInfo;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.rtc.yunxincallkit.R;
import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.android.rtc.yunxincallkit.fragment.InTheVideoCallFragment;
import com.fennedex.android.rtc.yunxincallkit.service.BalanceCheckerService;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.chat.ui.viewholder.custom.FreeAudioCardMessageViewHolder;
import com.fennedex.im.oneonone.ui.activity.CustomChatP2PActivity;
import com.fennedex.im.oneonone.ui.fragment.CustomChatP2PFragment;
import com.fennedex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The call jobs between two users of the server replacement, through the call kit stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CallJobsTest {

    /**
     * Shared by the tests, whose shadow records the activities and services that app code starts
     * and stops.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both accounts are replaced in setUp, so no test sees another test's balances or prices.
     */
    private UserAccount caller;
    private UserAccount callee;

    /**
     * Runs once, after every test of the class, while ImAccounts.startServer is called before each
     * test.
     */
    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        // as the splash does once the agreement is accepted: the modules (call kit, beauty engine) start
        AppBizUtils.setAppAgreementTipsAgreed(true);
        // The early init must come after the agreement flag is set, since the flag is set first so
        // that the modules start during this dispatch.
        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(RuntimeEnvironment.getApplication());
        AppStatusManager.getInstance().setAppStatus(1);
        caller = ImAccounts.newUser("Cal", "1");
        callee = ImAccounts.newUser("Eve", "2");
    }

    /** Runs a request whose answer carries no data to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void run(LazyRequest request) {
        // A one-element array lets the anonymous callback record the outcome; it stays null until
        // a callback runs, which is what the await polls for.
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
        ImAccounts.await(() -> end[0] != null);
        // An error leaves the ApiException in the slot, so this assertion fails and shows the
        // exception rather than hanging.
        assertEquals(Boolean.TRUE, end[0]);
    }

    /**
     * Asks for the chat info with the callee as whichever account is current; the tests switch to
     * the caller first, so the count is the caller's balance.
     */
    private int coins() throws Exception {
        return ImAccounts.call(BackendClient.getService(ImService.class).getChatInfo(callee.getUid(), "2"), P2PChatInfo.class).getCoins();
    }

    /** The caller buys coins and gives a ring (intimacy for video); the callee, now charming enough, asks 100 coins a minute. */
    private void makePaidVideoPossible() throws Exception {
        // The order and the gift must be the caller's, and the order must be marked paid before
        // the gift, which spends its coins.
        AppKit.getUserAccountProvider().setAccount(caller);
        String order = ImAccounts.call(BackendClient.getService(FinanceService.class).createAlipayAppOrder("p3", 1, null),
                AlipayOrderBean.class).getId();
        assertTrue(StubServer.markOrderPaid(order));
        run(BackendClient.getService(ImService.class).sendGift(callee.getUid(), "g3", 1));
        // The account stays the callee after this method returns, which the free voice card test
        // relies on.
        AppKit.getUserAccountProvider().setAccount(callee);
        ImAccounts.call(BackendClient.getService(UserService.class).updateVideoCharge(100), UpdateBean.class);
    }

    private AppCompatActivity foreground() {
        ImAccounts.use(caller);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With the looper paused, the work posted during setup only runs when the test idles the
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Price sheet, calling screen, connection through the stand-in, charge by the minute, duration, hang-up. */
    @Test
    public void paidVideoCallIsChargedAndShowsItsDuration() throws Exception {
        makePaidVideoPossible();
        AppCompatActivity host = foreground();
        int before = coins();

        // The tariff sheet is a dialog, so the await looks for a showing dialog that holds the
        // video option.
        CallService.startCallTaskWithTariff(host, callee.getUid());
        ImAccounts.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_video) != null);
        Dialog tariff = ShadowDialog.getLatestDialog();
        // The 100 here is the charge set by makePaidVideoPossible.
        assertEquals("视频通话（100金币/分钟）", ((TextView) tariff.findViewById(R.id.tv_video)).getText().toString());
        tariff.findViewById(R.id.ll_video).performClick();
        // The click only records the start of CallActivity, so the test builds the page itself
        // from that intent, keeping its extras.
        ImAccounts.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<CallActivity> page = Robolectric.buildActivity(CallActivity.class, started).setup();
        CallActivity call = page.get();
        ImAccounts.await(() -> "100金币/分钟".equals(((TextView) call.findViewById(R.id.tv_calling_tips)).getText().toString()));
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_calling).getVisibility());
        assertTrue(((TextView) call.findViewById(R.id.tv_calling_nick)).getText().toString().startsWith("Eve"));

        // the called side accepts after the stand-in's delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, call.findViewById(R.id.ll_calling).getVisibility());
        assertTrue(RTCCallState.isInTheVideo());
        Fragment inCall = call.getSupportFragmentManager().findFragmentById(R.id.fl_call_container);
        assertTrue(inCall instanceof InTheVideoCallFragment);
        // The connected call starts the balance checker, but Robolectric does not run it, so the
        // test creates it and delivers one start command.
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(BalanceCheckerService.class.getName(), check.getComponent().getClassName());
        ServiceController<BalanceCheckerService> service = Robolectric.buildService(BalanceCheckerService.class, check).create().startCommand(0, 1);
        // its first tick (second 0) asks the server for the call's charge
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification text is the visible result of the checker's first tick at second zero.
        ImAccounts.await(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                "正在通话 00:00".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));

        // the service counts on the device's clock: two seconds of it pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After 2.1 seconds the duration reads 00:02, yet a full minute's price (100 coins) is
        // already gone: the first minute is charged when the call starts, not at its end.
        TextView duration = inCall.requireView().findViewById(R.id.tv_duration);
        ImAccounts.await(() -> "00:02".equals(duration.getText().toString()));
        assertEquals(before - 100, coins());

        // Hanging up shows the end toast, finishes the page, clears the video state and stops the
        // checker, which the next lines check in turn.
        inCall.requireView().findViewById(R.id.iv_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.end_video), ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
        assertFalse(RTCCallState.isInTheVideo());
        assertEquals(BalanceCheckerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The controller built the service, so the test destroys it; stopService alone does not.
        service.destroy();
        // as the system does with a finished page: it leaves the call engine's delegates
        page.pause().stop().destroy();
    }

    /** A new user who answers a peer's greeting gets a free voice card in their chat; its call costs nothing and uses the card. */
    @Test
    public void freeVoiceCardCallIsFreeAndUsesTheCard() throws Exception {
        // Both prices must be set as the callee, because the voice charge of 60 below must be in
        // place for the card call to show it waived.
        makePaidVideoPossible();
        ImAccounts.call(BackendClient.getService(UserService.class).updateVoiceCharge(60), UpdateBean.class);
        // Still signed in as the callee, who greets the caller; the caller's reply then makes the
        // free voice card appear.
        run(BackendClient.getService(ImService.class).breakTheIce(caller.getUid(), EBreakTheIceSource.RECOM_USER_PAGE, null, null));
        ImAccounts.use(caller);
        ActivityController<CustomChatP2PActivity> chat = Robolectric.buildActivity(CustomChatP2PActivity.class,
                new Intent(app, CustomChatP2PActivity.class).putExtra("uid", callee.getUid())).setup();
        ImAccounts.await(() -> chat.get().getSupportFragmentManager().findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container) != null);
        CustomChatP2PFragment fragment = (CustomChatP2PFragment) chat.get().getSupportFragmentManager()
                .findFragmentById(com.fennedex.im.oneonone.ui.R.id.chat_container);
        ((EditText) fragment.chatView.findViewById(com.fennedex.im.chat.ui.R.id.chat_message_input_et)).setText("hi");
        fragment.chatView.findViewById(com.fennedex.im.chat.ui.R.id.tv_btn_send).performClick();
        // The card is the last row of the list once the caller's "hi" has been handled.
        ImAccounts.await(() -> ImAccounts.lastHolder(fragment.chatView.getMessageListView()) instanceof FreeAudioCardMessageViewHolder);
        int before = coins();

        // The card's button starts the call page directly, with no tariff sheet in between.
        ImAccounts.lastHolder(fragment.chatView.getMessageListView()).itemView.findViewById(com.fennedex.im.chat.ui.R.id.ll_btn).performClick();
        ImAccounts.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<CallActivity> page = Robolectric.buildActivity(CallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        CallActivity call = page.get();
        // The free card replaces the price tip with this text.
        ImAccounts.await(() -> "免费通话".equals(((TextView) call.findViewById(R.id.tv_calling_tips)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ServiceController<BalanceCheckerService> service = Robolectric.buildService(BalanceCheckerService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // the call's first tick starts it on the server: the card in the chat turns used
        ImAccounts.await(() -> ImAccounts.lastHolder(fragment.chatView.getMessageListView()).itemView
                .findViewById(com.fennedex.im.chat.ui.R.id.iv_status).getVisibility() == View.VISIBLE);
        // The same 2.1 seconds that cost 100 coins in the paid test must leave the balance
        // unchanged here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(before, coins());

        Fragment inCall = call.getSupportFragmentManager().findFragmentById(R.id.fl_call_container);
        inCall.requireView().findViewById(R.id.iv_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The service, the call page and then the chat page are each torn down by hand, because
        // each was built by a controller.
        service.destroy();
        page.pause().stop().destroy();
        chat.pause().stop().destroy();
    }

    /**
     * The balance check is the connected call's: it asks the system not to start it again without the call's intent
     * (a restart would run a call that is gone).
     */
    @Test
    public void balanceCheckIsNotRestartedWithoutItsCall() {
        // The extras mimic a call's intent so that onStartCommand runs its normal path.
        Intent check = new Intent(app, BalanceCheckerService.class).putExtra("channel_id", 1L).putExtra("type", 0);
        ServiceController<BalanceCheckerService> service = Robolectric.buildService(BalanceCheckerService.class, check).create();
        // Calling onStartCommand directly exposes its return value; START_NOT_STICKY means the
        // system will not recreate the service with a null intent after killing it.
        assertEquals(Service.START_NOT_STICKY, service.get().onStartCommand(check, 0, 1));
        service.destroy();
    }

    /** The call card's button calls at once, but without enough intimacy no call starts. */
    @Test
    public void callCardCallNeedsIntimacy() {
        // No gift is given in this test, so the callee has no intimacy with the caller.
        AppCompatActivity host = foreground();

        CallService.startCallTaskDirectly(host, 1, callee.getUid());
        // The refusal arrives as a CustomDialog instead of a call page.
        ImAccounts.await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Drains every recorded start, so a CallActivity started anywhere in the queue fails the
        // test.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), CallActivity.class.getName().equals(started.getComponent().getClassName()));
        }
        assertFalse(RTCCallState.isInTheVideo());
    }
}
