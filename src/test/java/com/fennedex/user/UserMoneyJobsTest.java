/*
 * Exercises a signed-in user's paid features through real pages and dialogs under Robolectric with
 * the main looper paused, so nothing posted to the main thread runs until a test idles the looper
 * or waits with Start.await. setUp makes and signs in a new user for every test. Server-side state
 * such as paid orders, gifts and saved prices is set through the same API services the app calls,
 * and the tests then check pages, dialogs and the coin balance against it. Dialogs are reached as
 * ShadowDialog's latest dialog, so the order in which they open decides which one a test holds.
 */
package com.fennedex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.rtc.RTCCallState;
import com.fennedex.android.common.ui.dialog.CallRechargeDialog;
import com.fennedex.android.common.ui.dialog.FirstRechargeCenterDialog;
import com.fennedex.android.common.ui.dialog.OrderResultDialog;
import com.fennedex.android.common.ui.dialog.QuickRechargeDialog;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.setting.ChargeSettingsBean;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.im.ImAccounts;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.stubserver.StubServer;
import com.fennedex.user.mine.ChargeSettingsActivity;
import com.fennedex.user.mine.SettingActivity;
import com.netease.nimlib.sdk.NimServer;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The money jobs (top-up offers, rewarded ad, my prices) as a signed-in user meets them, against
 * the server replacement on loopback; payment and ads are stand-ins that never pay or fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserMoneyJobsTest {

    /**
     * Created in setUp; any test that switches the current account, as ringFromAFan does, must set
     * this one back before the pages under test load.
     */
    private UserAccount me;

    @Before
    public void setUp() throws Exception {
        // A new user per test, so every test starts with no coins, free prices and no recharge on
        // record.
        me = Start.newUser(Start.name("Mia"), "2", "1997-07-07");
        Start.signIn(me);
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * setup() runs create, start and resume, but work those steps post to the paused main looper
     * runs only at the idle that follows.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A wrong id fails here with a NullPointerException or ClassCastException rather than a failed
     * assertion.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs a request to its end and gives its last data (a cached copy is followed by the server's only when they differ). */
    private static <T> T last(LazyRequest<T> request, Class<T> type) {
        // end[0] holds the outcome: null while running, Boolean.TRUE on a clean finish, or the
        // ApiException. end[1] holds the newest onSuccess data, so a later server result
        // overwrites an earlier cached one. An array is used because the anonymous callback cannot
        // assign local variables.
        Object[] end = new Object[2];
        request.execute(new ApiCallBack<T>() {
            @Override
            public java.lang.reflect.Type getType() {
                return type;
            }

            @Override
            public void onSuccess(boolean cache, T data) {
                end[1] = data;
            }

            @Override
            public void onError(ApiException e) {
                end[0] = e;
            }

            @Override
            public void onCompleted() {
                // If onCompleted follows onError, this check keeps the exception in place so the
                // assertion below still fails.
                if (end[0] == null) {
                    end[0] = Boolean.TRUE;
                }
            }
        });
        // Polls until an outcome is set. If the request errored, the assertion then fails and
        // shows the exception as the actual value.
        Start.await(() -> end[0] != null);
        assertEquals(Boolean.TRUE, end[0]);
        // Returns null when no onSuccess arrived. A data type other than the one given throws
        // ClassCastException; callers that pass Object.class accept any data.
        return type.cast(end[1]);
    }

    private static int coins() throws Exception {
        // Reads the coins field of getRechargeInfo straight from the server and not from any page,
        // so only credited orders can change it.
        return ImAccounts.call(BackendClient.getService(FinanceService.class).getRechargeInfo(0, null), RechargeInfoBean.class).getCoins();
    }

    /** A fan buys coins (an order the payment side marks paid) and gives me a ring: 520 charm, level 1. */
    private void ringFromAFan() throws Exception {
        UserAccount fan = Start.newUser(Start.name("Fan"), "1", "1990-03-03");
        // Every request from here on goes out as the fan until the provider is set back to me
        // below.
        AppKit.getUserAccountProvider().setAccount(fan);
        String order = ImAccounts.call(BackendClient.getService(FinanceService.class).createAlipayAppOrder("p3", 1, null),
                AlipayOrderBean.class).getId();
        // The gift is sent only after this assertion shows the order was marked paid.
        assertTrue(StubServer.markOrderPaid(order));
        last(BackendClient.getService(ImService.class).sendGift(me.getUid(), "g3", 1), Object.class);
        // Restores me as the current account, because the tests that call this read and change my
        // own settings next.
        AppKit.getUserAccountProvider().setAccount(me);
    }

    /** Turns the open option picker of the page to the given row and confirms it. */
    private static void pick(Activity page, int row) {
        // find does not descend into a NumberPicker, so the wheel's inner text views can never
        // match the confirm button searched for below.
        NumberPicker wheel = find(page.findViewById(android.R.id.content), NumberPicker.class, null);
        wheel.setValue(row);
        // The confirm button is matched by its exact text; if no view matches, the click throws a
        // NullPointerException.
        find(page.findViewById(android.R.id.content), TextView.class, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, parent before children, returning the first match or null. When text is
     * non-null, the matched type must be a TextView or one of its subclasses, or the cast fails.
     */
    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A chat price I pick in settings is kept, and the page shows it again when reopened. */
    @Test
    public void aChosenMessagePriceShowsAgainAfterReopening() throws Exception {
        // Gives me charm first, so a paid text price is allowed; aPriceAboveMyCharmLevelIsRefused
        // skips this step and is refused.
        ringFromAFan();
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.rl_charge).performClick();
        // Under Robolectric the click only records the intent. The page is then built from that
        // same intent, so it gets the launch data settings gave it.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChargeSettingsActivity.class.getName(), opened.getComponent().getClassName());
        ChargeSettingsActivity page = start(ChargeSettingsActivity.class, opened);
        // Waits for the server's price settings to load before touching the page; a new user
        // starts free.
        Start.await(() -> "免费".equals(text(page, R.id.tv_text_charge)));

        page.findViewById(R.id.rl_text).performClick();
        // Row 1 becomes 10 coins per message here.
        pick(page, 1);
        Start.await(() -> "10金币/条".equals(text(page, R.id.tv_text_charge)));
        page.finish();

        // A new instance after finish, so what it shows comes from the server and not from the
        // earlier page's memory.
        ChargeSettingsActivity again = start(ChargeSettingsActivity.class);
        Start.await(() -> "10金币/条".equals(text(again, R.id.tv_text_charge)));
        // Changing the text price leaves the voice price as it was.
        assertEquals("免费", text(again, R.id.tv_voice_charge));
    }

    /** A price above my charm level is refused on the page and nothing changes. */
    @Test
    public void aPriceAboveMyCharmLevelIsRefused() throws Exception {
        // No gift here, so my charm level stays at its starting value.
        ChargeSettingsActivity page = start(ChargeSettingsActivity.class);
        Start.await(() -> "免费".equals(text(page, R.id.tv_voice_charge)));
        page.findViewById(R.id.rl_voice).performClick();
        pick(page, 1);
        assertEquals("您的魅力等级没有达到要求", ShadowToast.getTextOfLatestToast());
        assertEquals("免费", text(page, R.id.tv_voice_charge));
        // Asks the server directly, showing that no price was saved.
        assertEquals(0, last(BackendClient.getService(UserService.class).getChargeConfig(), ChargeSettingsBean.class).getVoiceCharge());
    }

    /** During a voice call the settings keep the prices page closed. */
    @Test
    public void pricesCannotBeOpenedDuringACall() {
        SettingActivity settings = start(SettingActivity.class);
        // as the call screen marks a voice call in progress
        RTCCallState.updateInTheAudioState(true);
        // The finally block resets the call state even if the click throws, so later tests are not
        // blocked by it.
        try {
            settings.findViewById(R.id.rl_charge).performClick();
        } finally {
            RTCCallState.updateInTheAudioState(false);
        }
        assertEquals("正在语音通话，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Null means the tap started no activity.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    /** A themed page in front, as the app's pages are, for the dialogs opened over it. */
    private static AppCompatActivity front() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the instance before setup(), so it applies before onCreate inflates
        // anything; the dialogs opened later are shown over this page.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The server's first-recharge notice, as it pushes it to the signed-in account. */
    private Dialog firstRechargeNotice() {
        // Signs me in on the IM side, so the notification below reaches my uid.
        ImAccounts.use(me);
        // The notice needs a page in front to open over; the page itself is not kept.
        front();
        NimServer.deliverCustomNotification("1", me.getUid(), "{\"type\":3008,\"data\":{}}");
        // Polls ShadowDialog's latest dialog until the notice's dialog type appears.
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof FirstRechargeCenterDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** The server's first-recharge notice offers its deal; paying ends unpaid and the balance stays. */
    @Test
    public void firstRechargeOfferEndsUnpaid() throws Exception {
        Dialog offer = firstRechargeNotice();
        TextView buy = offer.findViewById(R.id.tv_btn);
        // The button text changes only once the server's offer has loaded, so the following checks
        // wait on it.
        Start.await(() -> "立即抢购".equals(buy.getText().toString()));
        assertEquals("首充特惠", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("60金币", ((TextView) offer.findViewById(R.id.tv_coins_less)).getText().toString());
        assertEquals("120金币", ((TextView) offer.findViewById(R.id.tv_coins_more)).getText().toString());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.ll_timer).getVisibility());

        buy.performClick();
        Start.await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling payment leaves the offer open, so the close button is still reachable below.
        assertTrue(offer.isShowing());
        assertEquals(0, coins());
        offer.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
    }

    /** Once the account has recharged, the server has no offer and the notice closes. */
    @Test
    public void firstRechargeOfferIsGoneAfterARecharge() throws Exception {
        // Pays an order as me before the notice arrives, so the account already counts as
        // recharged when the offer is fetched.
        String order = ImAccounts.call(BackendClient.getService(FinanceService.class).createAlipayAppOrder("p1", 1, null),
                AlipayOrderBean.class).getId();
        assertTrue(StubServer.markOrderPaid(order));
        Dialog offer = firstRechargeNotice();
        Start.await(() -> !offer.isShowing());
        assertEquals("首充优惠已使用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The in-call offer (as the call screen opens it when coins run short) shows the server's
     * two packages and pays nothing; "more" opens the quick sheet, whose closing offers no guide.
     */
    @Test
    public void inCallOfferPaysNothingAndItsMoreSheetHidesTheGuide() throws Exception {
        AppCompatActivity call = front();
        // The second argument is 1 here and 0 in the next test; both show the same packages once
        // loaded.
        CallRechargeDialog offer = new CallRechargeDialog(call, 1);
        offer.show();
        Start.await(() -> "60".equals(((TextView) offer.findViewById(R.id.tv_first_coins)).getText().toString()));
        assertEquals("6元", ((TextView) offer.findViewById(R.id.tv_first_price)).getText().toString());
        assertEquals("300", ((TextView) offer.findViewById(R.id.tv_second_coins)).getText().toString());
        assertEquals("支付宝支付", ((TextView) offer.findViewById(R.id.tv_pay_type)).getText().toString());
        offer.findViewById(R.id.tv_pay_btn).performClick();
        Start.await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, coins());

        // Tapping "more" closes the offer before the quick sheet opens.
        offer.findViewById(R.id.ll_more).performClick();
        assertFalse(offer.isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof QuickRechargeDialog);
        TextView pay = sheet.findViewById(R.id.tv_pay_btn);
        Start.await(() -> "立即充值".equals(pay.getText().toString()));
        sheet.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        // The latest dialog is still the sheet, so closing it opened no guide here, unlike the
        // sheet opened through its app link in rewardedAdWithNoFillGrantsNoCoins.
        assertTrue(ShadowDialog.getLatestDialog() == sheet);
    }

    /** A package tapped and paid before the in-call offer has loaded leaves it open; it loads and pays nothing. */
    @Test
    public void inCallOfferTappedBeforeItLoadsStaysOpen() throws Exception {
        // No idle happens between show and the taps, so the packages have not loaded when they are
        // clicked.
        CallRechargeDialog offer = new CallRechargeDialog(front(), 0);
        offer.show();
        offer.findViewById(R.id.ll_second).performClick();
        offer.findViewById(R.id.tv_pay_btn).performClick();
        // The taps before loading neither close nor break the offer.
        assertTrue(offer.isShowing());
        Start.await(() -> "60".equals(((TextView) offer.findViewById(R.id.tv_first_coins)).getText().toString()));
        assertEquals(0, coins());
    }

    /** The quick top-up sheet as its app link opens it, once the server's products are in. */
    private static Dialog quickSheet(AppCompatActivity page) {
        // Opens the sheet the way an in-app link would, with the src query passed as given.
        AppLinkUtils.route(page, "lt://dialog/goto/quickRecharge?src=3");
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof QuickRechargeDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView pay = sheet.findViewById(R.id.tv_pay_btn);
        // The pay button text changes only after the server's products are in, so callers get a
        // ready sheet.
        Start.await(() -> "立即充值".equals(pay.getText().toString()));
        return sheet;
    }

    /**
     * Alipay's own word of success credits nothing: the server's order is
     * still unpaid, so the sheet shows a failed result and the balance stays.
     */
    @Test
    public void alipaysWordAloneCreditsNothing() throws Exception {
        AppCompatActivity page = front();
        Dialog sheet = quickSheet(page);
        // Set just before the click, so it is the result this payment receives.
        PayTask.setNextResultForTest("9000");
        sheet.findViewById(R.id.tv_pay_btn).performClick();
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof OrderResultDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.common_wechat_pay_failed),
                ((TextView) result.findViewById(R.id.tv_order_result)).getText().toString());
        // The result dialog shows the server's balance, which is still zero.
        assertEquals("0", ((TextView) result.findViewById(R.id.tv_total_coins)).getText().toString());
        assertTrue(sheet.isShowing());
        assertEquals("0", ((TextView) sheet.findViewById(R.id.tv_coins_retain)).getText().toString());
        assertEquals(0, coins());
        // Closed directly, since its close button would open the guide dialog instead.
        sheet.dismiss();
    }

    /**
     * Closing the quick sheet offers the server's guide; its ad button asks the ad network,
     * which has no ad: the user is told so and no coins are granted.
     */
    @Test
    public void rewardedAdWithNoFillGrantsNoCoins() throws Exception {
        // as the splash does once the agreement is accepted: the ad SDK is set up
        AppBizUtils.setAppAgreementTipsAgreed(true);
        // Runs the early app setup that depends on the agreement flag set just above, so the flag
        // must be set first.
        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(RuntimeEnvironment.getApplication());
        AppCompatActivity page = front();
        Dialog sheet = quickSheet(page);
        // Closing this sheet, unlike the one reached from the in-call offer, opens the guide
        // dialog.
        sheet.findViewById(R.id.iv_close).performClick();

        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof CustomDialog);
        TextView ad = guide.findViewById(R.id.confirm);
        assertEquals(page.getString(R.string.common_recharge_guide_ad), ad.getText().toString());
        ad.performClick();
        // The ad network finds no ad, and this toast is the only thing that follows.
        Start.await(() -> "暂未找到适合您的视频，请稍候再试。".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is unchanged after the ad request.
        assertEquals(0, coins());
    }
}
