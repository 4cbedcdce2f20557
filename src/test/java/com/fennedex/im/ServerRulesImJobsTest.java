/*
 * Robolectric tests of chat-side server rules between two accounts made in setUp: me and bob.
 * setUp starts StubServer, runs the app's early init so the modules start, and registers both
 * accounts. as sends one request signed as another account and waits for it on a background
 * thread, restoring the signed-in account afterwards. foreground signs an account in on the IM
 * side and builds a host page, so that messages and notices the other account sets off reach it.
 * StubServer is stopped once, after the whole class.
 */
package com.fennedex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.rtc.launcher.CallService;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.post.model.AddPostParams;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.moments.databinding.DiscoverFragmentDiscoverBinding;
import com.fennedex.android.moments.fragment.DiscoverFragment;
import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.im.oneonone.ui.utils.UnRepliedHelper;
import com.fennedex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Rules of the server replacement on the chat side, as two users meet them: a voice call's ringing price, the post
 * notice behind the 发现 badge, the scene of a greeting for the unreplied list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServerRulesImJobsTest {

    /**
     * The app-wide application that hosts the started activities used by the call test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private UserAccount me;
    private UserAccount bob;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        // as the splash does once the agreement is accepted: the modules (call kit ...) start
        AppBizUtils.setAppAgreementTipsAgreed(true);
        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(app);
        AppStatusManager.getInstance().setAppStatus(1);
        // Each test makes two new accounts, so state from one test's users never carries into the
        // next.
        me = ImAccounts.newUser("Ann", "2");
        bob = ImAccounts.newUser("Bob", "1");
    }

    /**
     * Runs a request of another account to its end, off the main thread: what it sets off here (IM messages,
     * notices) reaches the signed-in account once the request is done and that account is back.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void as(UserAccount account, java.util.function.Supplier<LazyRequest> request) throws InterruptedException {
        // The account is swapped in AppKit because the client's context provider reads the uid
        // from there on every request.
        UserAccount before = AppKit.getUserAccountProvider().getAccount();
        AppKit.getUserAccountProvider().setAccount(account);
        Object[] end = new Object[1];
        // With observeOnMain(false) the callbacks are not posted to the main looper, so the
        // sleeping loop below sees them without idling that looper.
        request.get().observeOnMain(false).execute(new ApiCallBack() {
            @Override
            public void onError(ApiException e) {
                end[0] = e;
            }

            @Override
            public void onCompleted() {
                end[0] = Boolean.TRUE;
            }
        });
        // The wait is at most 500 × 20 ms = 10 s. The account is restored before the assertion, so
        // a timeout (null) or an error (the exception) still leaves the signed-in account as it
        // was.
        for (int i = 0; i < 500 && end[0] == null; i++) {
            Thread.sleep(20);
        }
        AppKit.getUserAccountProvider().setAccount(before);
        assertEquals(Boolean.TRUE, end[0]);
    }

    private AppCompatActivity foreground(UserAccount account) {
        // use signs the account in on the app server and the IM side, so the pushes set off by as
        // reach it.
        ImAccounts.use(account);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** A voice call rings at the called user's voice price, not the video price. */
    @Test
    public void voiceCallRingsAtTheVoicePrice() throws Exception {
        // Bob has to be current so the order is his; markOrderPaid then settles it on StubServer
        // without any payment flow.
        AppKit.getUserAccountProvider().setAccount(bob);
        String order = ImAccounts.call(BackendClient.getService(FinanceService.class).createAlipayAppOrder("p3", 1, null),
                AlipayOrderBean.class).getId();
        StubServer.markOrderPaid(order);
        // a ring: intimacy enough for calls, and charm enough for the callee to set prices
        as(bob, () -> BackendClient.getService(ImService.class).sendGift(me.getUid(), "g3", 1));
        // The voice price of 60 differs from the video price of 100, so the ringing text shows
        // which of the two the call used.
        as(me, () -> BackendClient.getService(UserService.class).updateVoiceCharge(60));
        as(me, () -> BackendClient.getService(UserService.class).updateVideoCharge(100));
        AppCompatActivity host = foreground(bob);

        CallService.startCallTaskDirectly(host, 0, me.getUid());
        // peek only checks that an activity was started; getNextStartedActivity then takes that
        // intent off the queue.
        ImAccounts.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<CallActivity> callScreen = Robolectric.buildActivity(CallActivity.class, started).setup();
        CallActivity call = callScreen.get();
        TextView tips = call.findViewById(com.fennedex.android.rtc.yunxincallkit.R.id.tv_calling_tips);
        // The price text is filled in after a request, so the test waits for it instead of reading
        // it once.
        ImAccounts.await(() -> "60金币/分钟".equals(tips.getText().toString()));
        // the caller hangs up, so no call is left going
        call.findViewById(com.fennedex.android.rtc.yunxincallkit.R.id.tv_calling_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // closed, the call page no longer listens to the call service
        callScreen.destroy();
    }

    /** A like on my post sends me the post notice, and the 发现 tab shows its badge. */
    @Test
    public void aLikeOnMyPostShowsTheDiscoverBadge() throws Exception {
        AppCompatActivity host = foreground(me);
        AddPostParams params = new AddPostParams();
        params.setText("今天的晚霞");
        // The post is created while me is signed in, so it belongs to me.
        String post = ImAccounts.call(BackendClient.getService(PostService.class).add(params), InsertBean.class).getId();
        DiscoverFragment discover = new DiscoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is taken from the fragment's root view, which DataBindingUtil inflated.
        DiscoverFragmentDiscoverBinding binding = DataBindingUtil.getBinding(discover.requireView());

        // Bob's like is what makes the server send the post notice to me.
        as(bob, () -> BackendClient.getService(PostService.class).updateLike(post, true));
        ImAccounts.await(() -> binding.bvNotification.getVisibility() == View.VISIBLE);
        // A single like gives a badge count of 1.
        assertEquals("1", binding.bvNotification.getText().toString());
    }

    /**
     * A greeting received is stored with the break-the-ice scene that the unreplied list counts (the list takes such
     * conversations once a day has passed without an answer, which no test waits for).
     */
    @Test
    public void aGreetingCarriesTheSceneTheUnrepliedListCounts() throws Exception {
        foreground(me);
        as(bob, () -> BackendClient.getService(ImService.class).breakTheIce(me.getUid(), EBreakTheIceSource.RECOM_USER_PAGE, null, null));
        // Recent contacts are keyed by the other side's uid as a long, so the wait ends when bob's
        // greeting has been stored.
        ImAccounts.await(() -> RecentContactRepository.getInstance().getBySessionId(Long.valueOf(bob.getUid())) != null);

        RecentContactBO greeting = RecentContactRepository.getInstance().getBySessionId(Long.valueOf(bob.getUid()));
        assertEquals(Integer.valueOf(IMSceneType.BREAK_THE_ICE_MALE.getCode()), Integer.valueOf(greeting.getSceneType()));
        // The stored scene must be one of those the unreplied list counts.
        assertTrue(UnRepliedHelper.getUnRepliedSceneTypes().contains(greeting.getSceneType()));
    }
}
