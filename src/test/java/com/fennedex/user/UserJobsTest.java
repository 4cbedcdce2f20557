/*
 * End-to-end Robolectric tests of the user screens, run with the main looper paused against
 * StubServer, which ImAccounts reaches. Before every test the server is started, the app status is
 * set, and a new account named Ann is created and signed in; after the whole class the server is
 * stopped. Helpers bridge the asynchronous API and the UI. last runs an ApiCallBack request until
 * onCompleted, show and start build a fragment or activity and then idle the main looper, binding
 * reads the data binding of an activity's content root, and awaitTimed moves the looper clock on
 * while polling. Tests type with setText and tap with performClick, then wait until views, toasts,
 * started intents or server data match.
 */
package com.fennedex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.databinding.CommonLayoutDialogSignIn7Binding;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.TeenagerUtils;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageBean;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.login.xinyu.activity.LoginEntranceActivity;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.im.ImAccounts;
import com.fennedex.user.activity.ChangeMobileActivity;
import com.fennedex.user.activity.DailyQuestActivity;
import com.fennedex.user.activity.MinePointActivity;
import com.fennedex.user.activity.ChangePasswordActivity;
import com.fennedex.user.activity.RechargeActivity;
import com.fennedex.user.activity.RichCharmLevelActivity;
import com.fennedex.user.activity.SetInviteCodeActivity;
import com.fennedex.user.activity.UserCancelApplyActivity;
import com.fennedex.user.activity.UserCancelProgressActivity;
import com.fennedex.user.activity.UserInviteActivity;
import com.fennedex.user.activity.VIPActivity;
import com.fennedex.user.activity.VerifyCodeActivity;
import com.fennedex.user.activity.auth.RealPersonAuthActivity;
import com.fennedex.user.activity.guide.InitSignatureFragment;
import com.fennedex.user.activity.TeenagerActivity;
import com.fennedex.user.activity.TeenagerConfirmPasswordActivity;
import com.fennedex.user.activity.TeenagerPasswordActivity;
import com.fennedex.user.databinding.UserActivityTeenagerConfirmPasswordBinding;
import com.fennedex.user.activity.UserPageActivity;
import com.fennedex.user.appeal.AppealConfigActivity;
import com.fennedex.user.appeal.AppealListActivity;
import com.fennedex.user.appeal.AppealRulesActivity;
import com.fennedex.user.databinding.ActivityAppealConfigBinding;
import com.fennedex.user.databinding.ActivityAppealRulesBinding;
import com.fennedex.user.databinding.ActivityChangePasswordBinding;
import com.fennedex.user.databinding.ActivitySetInviteCodeBinding;
import com.fennedex.user.databinding.RichCharmLevelBinding;
import com.fennedex.user.databinding.UserActivityCancelApplyBinding;
import com.fennedex.user.databinding.UserActivityVipBinding;
import com.fennedex.user.databinding.UserDailyQuestBinding;
import com.fennedex.user.databinding.UserInviteBinding;
import com.fennedex.user.databinding.VerifyCodeBinding;
import com.fennedex.user.databinding.BindingSettingBinding;
import com.fennedex.user.databinding.MineFragmentBinding;
import com.fennedex.user.databinding.MinePointBinding;
import com.fennedex.user.databinding.SettingBinding;
import com.fennedex.user.databinding.UpdateSignatureBinding;
import com.fennedex.user.databinding.UserActivityRechargeBinding;
import com.fennedex.user.databinding.UserActivityMinePageBinding;
import com.fennedex.user.databinding.UserActivityTeenagerPasswordBinding;
import com.fennedex.user.databinding.UserFragmentVisitorsBinding;
import com.fennedex.user.enums.EVisitType;
import com.fennedex.user.fragment.MineFragment;
import com.fennedex.user.fragment.UserVisitorsFragment;
import com.fennedex.user.fragment.WithdrawProductFragment;
import com.fennedex.user.mine.BindingSettingActivity;
import com.fennedex.user.mine.CurrencyStatementActivity;
import com.fennedex.user.databinding.CommonListBinding;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.user.SignInBean;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.user.view.InviteGuideDialog;
import com.fennedex.user.mine.SettingActivity;
import com.fennedex.user.mine.UpdateNicknameActivity;
import com.fennedex.user.mine.UpdateSignatureActivity;
import com.fennedex.stubserver.StubServer;
import com.fennedex.base.loadsir.ErrorCallback;
import com.kingja.loadsir.core.LoadLayout;

import org.junit.AfterClass;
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

import java.time.Duration;

/**
 * The user part's jobs as a signed-in user meets them, against the server replacement on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserJobsTest {

    /**
     * Replaced in setUp before every test, so balances, follows and sign-ins start empty for each
     * test. Tests that sign in as another account call signIn(me) again where they need it back.
     */
    private UserAccount me;

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests. setUp calls ImAccounts.startServer before each test.
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        // The status is held by the AppStatusManager singleton and is set before any page in the
        // test is built.
        AppStatusManager.getInstance().setAppStatus(1);
        // A new account per test is what lets later checks expect exact counts. For example, the
        // recharge page shows a balance of "0" and the follow test expects exactly "1".
        me = ImAccounts.newUser("Ann", "2");
        signIn(me);
    }

    /** Signs the app in as this account and loads its user info, as the login page does. */
    private static void signIn(UserAccount account) {
        // The account is set first because fetchUserInfo runs as the current account. Waiting
        // through last means getUserInfo can be read right after signIn, as
        // anInviteCodeBindsTheInviter does.
        AppKit.getUserAccountProvider().setAccount(account);
        last(UserInfo.class, AppKit.getUserInfoProvider()::fetchUserInfo);
    }

    /**
     * Runs a request to its end and gives its last data: a cached copy is followed by the server's
     * only when they differ.
     */
    private static <T> T last(Class<T> type, java.util.function.Consumer<ApiCallBack<T>> request) {
        // Single-element arrays let the anonymous callback write results, since it can only
        // capture effectively final locals.
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new ApiCallBack<T>() {
            @Override
            public java.lang.reflect.Type getType() {
                return type;
            }

            @Override
            public void onSuccess(boolean cache, T data) {
                result[0] = data;
            }

            @Override
            public void onError(ApiException e) {
                // Any API error becomes an AssertionError carrying the ApiException as its cause.
                throw new AssertionError(e);
            }

            @Override
            public void onCompleted() {
                done[0] = true;
            }
        });
        // The wait is on onCompleted, not onSuccess, so an early cached reply does not end it. If
        // no onSuccess arrives, the method returns null.
        ImAccounts.await(() -> done[0]);
        @SuppressWarnings("unchecked") T data = (T) result[0];
        return data;
    }

    private static MineFragmentBinding showMeTab() {
        Fragment mine = show(new MineFragment());
        // getBinding gives null for a view not inflated through data binding, hence the assert.
        MineFragmentBinding binding = DataBindingUtil.getBinding(mine.requireView());
        assertNotNull(binding);
        return binding;
    }

    private static int coins() {
        // Reads the balance fresh from the server on every call, so it reflects any grant made
        // since. The arguments 0 and null are passed as they stand.
        RechargeInfoBean info = last(RechargeInfoBean.class, BackendClient.getService(FinanceService.class).getRechargeInfo(0, null)::execute);
        return info.getCoins();
    }

    private static Fragment show(Fragment fragment) {
        // A bare AppCompatActivity hosts the fragment in android.R.id.content. commitNow attaches
        // the fragment synchronously, and the idle call runs posted work, which the paused looper
        // would otherwise hold back.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static <T extends AppCompatActivity> ActivityController<T> start(Class<T> cls, Intent intent) {
        // In paused looper mode, work posted during setup runs only on the explicit idle that
        // follows.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static <B extends androidx.databinding.ViewDataBinding> B binding(AppCompatActivity activity) {
        // Child 0 of the content frame is the root set by setContentView. B is inferred from the
        // caller's assignment, so asking for the wrong binding type fails with a
        // ClassCastException there.
        B binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    /** The Me tab shows the server's data for the signed-in user. */
    @Test
    public void meTabShowsTheSignedInUsersData() {
        MineFragmentBinding binding = showMeTab();
        // User info arrives asynchronously, so the test polls until the account text ends with the
        // uid before checking the nickname.
        ImAccounts.await(() -> binding.tvAccount.getText().toString().endsWith(me.getUid()));
        assertTrue(binding.tvNick.getText().toString().startsWith("Ann"));
    }

    /** A saved nickname and signature are what the user's own page shows afterwards. */
    @Test
    public void editingTheNicknameChangesTheUserPage() {
        // The "nickname" extra pre-fills the current name, which the test then overwrites.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), UpdateNicknameActivity.class)
                .putExtra("nickname", "Ann");
        UpdateNicknameActivity activity = start(UpdateNicknameActivity.class, edit).get();
        TextView nickname = activity.findViewById(R.id.nickname);
        nickname.setText("Annabel");
        CommonTitleBar title = activity.findViewById(R.id.title);
        // Saving is the right-hand text of the title bar. The page finishing is taken as the sign
        // that the save completed.
        title.getBinding().tvRight.performClick();
        ImAccounts.await(activity::isFinishing);

        UpdateSignatureActivity signature = start(UpdateSignatureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateSignatureActivity.class)).get();
        UpdateSignatureBinding signatureBinding = binding(signature);
        signatureBinding.editContent.setText("Hello there");
        signatureBinding.title.getBinding().tvRight.performClick();
        ImAccounts.await(signature::isFinishing);

        Intent page = new Intent(RuntimeEnvironment.getApplication(), UserPageActivity.class)
                .putExtra("uid", me.getUid());
        UserPageActivity userPage = start(UserPageActivity.class, page).get();
        UserActivityMinePageBinding binding = binding(userPage);
        // The title is polled because the page loads asynchronously. The signature is then checked
        // at once, since it comes from the same page load.
        ImAccounts.await(() -> "Annabel".equals(binding.layoutTitle.tvTitle.getText().toString()));
        assertEquals("Hello there", binding.layoutContent.tvSign.getText().toString());
    }

    /** A nickname typed past its 16 places is cut before an emoji that would straddle the limit, not inside it. */
    @Test
    public void aLongNicknameIsNotCutInsideAnEmoji() {
        UpdateNicknameActivity activity = start(UpdateNicknameActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UpdateNicknameActivity.class).putExtra("nickname", "Ann")).get();
        TextView nickname = activity.findViewById(R.id.nickname);
        // "Annabel Lee-Smi" is 15 chars and the emoji is a surrogate pair of 2 chars, so 17 in all
        // against a limit of 16. The whole emoji is dropped, leaving 15 chars, rather than keeping
        // 16 with half a pair.
        nickname.setText("Annabel Lee-Smi\uD83D\uDE00");
        assertEquals("Annabel Lee-Smi", nickname.getText().toString());
    }

    /** Following a user from their page shows in my follows and in their fans. */
    @Test
    public void followingAUserShowsOnBothSides() throws Exception {
        UserAccount bob = ImAccounts.newUser("Bob", "1");
        UserPageActivity page = start(UserPageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserPageActivity.class).putExtra("uid", bob.getUid())).get();
        UserActivityMinePageBinding pageBinding = binding(page);
        ImAccounts.await(() -> pageBinding.layoutTitle.tvTitle.getText().toString().startsWith("Bob"));
        // The test does not wait after the follow tap. The follows count polled on the Me tab
        // below covers the request finishing.
        pageBinding.layoutBottom.clFollow.performClick();

        MineFragmentBinding mine = showMeTab();
        ImAccounts.await(() -> "1".equals(mine.tvFollows.getText().toString()));
        // Re-signing as Bob reloads his user info, so a new Me tab shows his side of the follow.
        signIn(bob);
        MineFragmentBinding theirs = showMeTab();
        ImAccounts.await(() -> "1".equals(theirs.tvFans.getText().toString()));
    }

    /** The daily sign-in grants its reward, and a second sign-in the same day grants none. */
    @Test
    public void dailySignInGrantsItsRewardOnceADay() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Round 0 must raise the balance to 10 coins. Round 1 is a second tap the same day, which
        // only has to close the dialog. The assert after the loop proves that the second tap added
        // nothing.
        for (int i = 0; i < 2; i++) {
            boolean first = i == 0;
            // The app link opens the sign-in dialog. Its binding is found from the sign button's
            // view, since the dialog is not an activity that binding could read.
            AppLinkUtils.route(host, "lt://dialog/goto/signIn7");
            Dialog dialog = ShadowDialog.getLatestDialog();
            CommonLayoutDialogSignIn7Binding binding = DataBindingUtil.findBinding(
                    dialog.findViewById(com.fennedex.android.common.R.id.tv_sign_btn));
            assertNotNull(binding);
            ImAccounts.await(() -> "每日签到".equals(binding.tvTitle.getText().toString()));
            // the config comes from the cache first, then from the server when they differ
            long settled = System.currentTimeMillis() + 500;
            ImAccounts.await(() -> System.currentTimeMillis() > settled);
            binding.tvSignBtn.performClick();
            // The condition differs by round: the first round waits for the server's balance, the
            // second for the dialog to close.
            ImAccounts.await(() -> first ? coins() == 10 : !dialog.isShowing());
        }
        assertEquals(10, coins());
        MineFragmentBinding mine = showMeTab();
        ImAccounts.await(() -> "已签到".equals(mine.tvSignInButton.getText().toString()));
        // After signing in, the Me tab's button shows the signed-in text and is disabled.
        assertFalse(mine.tvSignInButton.isEnabled());
    }

    /** Following 3 users does the daily quest: the server pays its coins once, and its row shows it done. */
    @Test
    public void aDoneDailyQuestPaysItsCoinsOnce() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Each call follows a different new user directly through the API, so the quest is
            // already complete before its page opens.
            ImAccounts.call(BackendClient.getService(UserService.class).follow(ImAccounts.newUser("Fay", "1").getUid()), UpdateBean.class);
        }
        RecyclerView daily = ((UserDailyQuestBinding) binding(start(DailyQuestActivity.class, intent(DailyQuestActivity.class)).get())).rvDaily;
        TextView[] button = new TextView[1];
        // Robolectric gives a RecyclerView no child rows until it is measured and laid out, so
        // each poll lays it out again. measure(0, 0) passes UNSPECIFIED specs, and then the rows
        // are searched by title.
        ImAccounts.await(() -> {
            daily.measure(0, 0);
            daily.layout(0, 0, 1080, 1920);
            for (int i = 0; i < daily.getChildCount(); i++) {
                // If several rows matched, the last one found would be kept.
                if ("关注3个感兴趣的人".contentEquals(((TextView) daily.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                    button[0] = daily.getChildAt(i).findViewById(R.id.tv_button);
                }
            }
            return button[0] != null && "已完成".contentEquals(button[0].getText());
        });
        assertFalse(button[0].isSelected());
        // the page's next reading of the quests
        ImAccounts.call((com.fennedex.android.kit.common.api.LazyRequest) BackendClient.getService(UserService.class).getDailyQuest(), java.util.List.class);
        assertEquals(10, coins());
    }

    /** A recharge that the payment service leaves unpaid credits nothing. */
    @Test
    public void anUnpaidRechargeLeavesTheBalance() throws Exception {
        RechargeActivity activity = start(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)).get();
        UserActivityRechargeBinding binding = binding(activity);
        // A set adapter is the sign that the recharge options have loaded. The balance is then
        // read as the new account's "0".
        ImAccounts.await(() -> binding.rvRecharge.getAdapter() != null);
        assertEquals("0", binding.tvCoinsRetain.getText().toString());
        binding.tvPayBtn.performClick();
        ImAccounts.await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, coins());
        // getNextStartedActivity may return null. Either nothing was started, or whatever was
        // started is not an order-result page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next == null || next.getComponent() == null
                || !next.getComponent().getClassName().contains("OrderResult"));
    }

    /** Logging out in settings signs the account out and opens the login entry. */
    @Test
    public void settingsLogOutToTheLoginEntry() {
        SettingActivity activity = start(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).get();
        SettingBinding binding = binding(activity);
        binding.tvLoginOut.performClick();
        // The log-out tap opens a confirmation dialog, and its confirm button does the log-out.
        ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.confirm).performClick();
        // idleFor moves the paused looper's clock on by one second, so tasks delayed within that
        // time also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(AppKit.isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginEntranceActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Without VIP the who-visited-me rows hide the visitor and open no profile. */
    @Test
    public void visitorsOfANonVipUserStayHidden() throws Exception {
        UserAccount visitor = ImAccounts.newUser("Cat", "1");
        // the visitor opens my page, which records the visit
        AppKit.getUserAccountProvider().setAccount(visitor);
        // The account is switched to the visitor only for this call and switched back before the
        // list is shown, so the list is read as me.
        ImAccounts.call(BackendClient.getService(UserService.class).getUserPageConfig(me.getUid(), 0, null), UserPageBean.class);
        AppKit.getUserAccountProvider().setAccount(me);

        Fragment fragment = show(UserVisitorsFragment.newInstance(EVisitType.MINE));
        // Set after the fragment is attached, telling it that it is visible to the user.
        fragment.setUserVisibleHint(true);
        UserFragmentVisitorsBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        RecyclerView list = binding.rvVisitors;
        ImAccounts.await(() -> {
            // EXACTLY specs of 480x800 give the list a real size. The wait is for exactly one row,
            // the single recorded visit.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == 1;
        });
        TextView name = list.getChildAt(0).findViewById(R.id.tv_nickname);
        // The row shows this fixed text in place of the visitor's nickname.
        assertEquals("她偷偷查看了你", name.getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Passes when nothing was started, or when what was started is not UserPageActivity.
        assertTrue(next == null || !UserPageActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** Visitors that fail to load (server down) end the loading view with the failure. */
    @Test
    public void visitorsThatFailToLoadShowTheFailure() {
        // The server is stopped only for this test. The finally block starts it again so later
        // tests and the class teardown find it running.
        StubServer.stop();
        try {
            Fragment fragment = show(UserVisitorsFragment.newInstance(EVisitType.MINE));
            UserFragmentVisitorsBinding binding = DataBindingUtil.getBinding(fragment.requireView());
            // LoadLayout wraps the refresh layout and is found as its parent. ErrorCallback
            // becoming current marks that the failure is shown.
            LoadLayout page = (LoadLayout) binding.refreshLayout.getParent();
            ImAccounts.await(() -> page.getCurrentCallback() == ErrorCallback.class);
        } finally {
            StubServer.start();
        }
    }

    /** Turning teenager mode off needs the password that turned it on. */
    @Test
    public void teenagerModeStaysOnWithAWrongPassword() {
        // The stored password is 1234, and the test types 4321.
        TeenagerUtils.setTeenagerPassword("1234");
        ActivityController<TeenagerPasswordActivity> controller = start(TeenagerPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeenagerPasswordActivity.class));
        UserActivityTeenagerPasswordBinding binding = binding(controller.get());
        binding.vVerifyCode.getEditTextView().setText("4321");
        // Four digits are enough to enable the button, so the click below is a real attempt with a
        // wrong password.
        assertTrue(binding.tvButton.isEnabled());
        binding.tvButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TeenagerUtils.isTeenagerModel());
        // With the wrong password, the mode stays on and the page stays open.
        assertFalse(controller.get().isFinishing());
    }

    /** The appeal rules screen shows the rules its view model supplies. */
    @Test
    public void appealRulesShowTheRulesText() {
        AppealRulesActivity activity = start(AppealRulesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppealRulesActivity.class)).get();
        ActivityAppealRulesBinding binding = binding(activity);
        assertTrue(binding.tvRules.getText().toString().startsWith("1、"));
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    private static void awaitTimed(java.util.function.BooleanSupplier condition) {
        ImAccounts.await(() -> {
            // Each poll moves the main looper clock 100 ms forward before testing, so delayed
            // tasks become due. Plain ImAccounts.await does not do this.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Signs in a new account by mobile and SMS code, as the login page does; its mobile number. */
    private static String signInByMobile() throws Exception {
        // "137" plus eight zero-padded digits from nanoTime mod 100000000. For example, a
        // remainder of 12345 gives "13700012345", 11 digits in all.
        String mobile = "137" + String.format("%08d", (int) (System.nanoTime() % 100000000));
        // Clearing the account makes the code and login requests go out signed out.
        AppKit.getUserAccountProvider().setAccount(null);
        ImAccounts.call(BackendClient.getService(ImService.class).sendCode(mobile, 6, ESmsCodeUsageType.LOGIN), Boolean.class);
        // StubServer.smsCode supplies the code the server issued for this mobile. The returned
        // mobile lets a test log in again with it.
        UserAccount account = ImAccounts.call(BackendClient.getService(UserCenterService.class)
                .mobileLoginRegister(mobile, StubServer.smsCode(mobile)), UserAccount.class);
        AppKit.getUserAccountProvider().setAccount(account);
        return mobile;
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** A password once set is changed only with the old one. */
    @Test
    public void changingThePasswordNeedsTheOldOne() {
        // Opened without the "changePassword" extra, the page sets a first password from the two
        // matching entries.
        ChangePasswordActivity set = start(ChangePasswordActivity.class, intent(ChangePasswordActivity.class)).get();
        ActivityChangePasswordBinding first = binding(set);
        first.newPassword.setText("abc12345");
        first.confirmPassword.setText("abc12345");
        first.changePassword.performClick();
        ImAccounts.await(set::isFinishing);

        ChangePasswordActivity change = start(ChangePasswordActivity.class,
                intent(ChangePasswordActivity.class).putExtra("changePassword", true)).get();
        ActivityChangePasswordBinding binding = binding(change);
        binding.oldPassword.setText("wrong999");
        binding.newPassword.setText("xyz98765");
        binding.confirmPassword.setText("xyz98765");
        binding.changePassword.performClick();
        // A wrong old password gives an error toast and keeps the page open. The same form then
        // succeeds once the old field holds the first password.
        ImAccounts.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        binding.oldPassword.setText("abc12345");
        binding.changePassword.performClick();
        ImAccounts.await(change::isFinishing);
    }

    /** A friend's invite code shows the friend and binds them as the inviter. */
    @Test
    public void anInviteCodeBindsTheInviter() throws Exception {
        UserAccount bob = ImAccounts.newUser("Bob", "1");
        signIn(bob);
        // Read while Bob is signed in, so this is Bob's code. The test then signs back in as me to
        // enter it.
        String code = AppKit.getUserInfoProvider().getUserInfo().getInviteCode();
        signIn(me);
        SetInviteCodeActivity activity = start(SetInviteCodeActivity.class, intent(SetInviteCodeActivity.class)).get();
        ActivitySetInviteCodeBinding binding = binding(activity);
        binding.etInviteCode.setText(code);
        // A real 600 ms pause after typing, followed by polling that also moves the looper clock,
        // gives the page time to show the inviter.
        Thread.sleep(600);
        awaitTimed(() -> binding.tvNick.getText().toString().startsWith("Bob"));
        binding.btnSubmit.performClick();
        awaitTimed(activity::isFinishing);
        try {
            // A second bind through the API must fail with an ApiException. If it succeeds, the
            // "bound twice" AssertionError is thrown, and it is not caught because it is not an
            // ApiException.
            ImAccounts.call(BackendClient.getService(UserService.class).bindInviteCode(code), Object.class);
            throw new AssertionError("bound twice");
        } catch (ApiException expected) {
            assertEquals("已绑定邀请人", expected.getDisplayMessage());
        }
    }

    /** Applying to cancel logs out, and the next login lands in the cooling-off countdown. */
    @Test
    public void cancellingTheAccountLogsOutIntoTheCoolingOff() throws Exception {
        // A mobile login is used, not newUser, so the same mobile can log in again after the
        // account is cancelled.
        String mobile = signInByMobile();

        UserCancelApplyActivity activity = start(UserCancelApplyActivity.class, intent(UserCancelApplyActivity.class)).get();
        UserActivityCancelApplyBinding binding = binding(activity);
        binding.tvConfirm.performClick();
        awaitTimed(() -> !AppKit.isLogin());

        ImAccounts.call(BackendClient.getService(ImService.class).sendCode(mobile, 6, ESmsCodeUsageType.LOGIN), Boolean.class);
        // Logging in again with the same mobile returns the account that is now in its cancel
        // period.
        UserAccount again = ImAccounts.call(BackendClient.getService(UserCenterService.class)
                .mobileLoginRegister(mobile, StubServer.smsCode(mobile)), UserAccount.class);
        AppKit.getUserAccountProvider().setAccount(again);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The check both returns true and starts UserCancelProgressActivity from host, read on the
        // next line.
        assertTrue(AppBizUtils.isCancelProgress(host));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UserCancelProgressActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The wealth level page shows the signed-in user's level (0: no title) and what the next one needs. */
    @Test
    public void wealthLevelShowsTheStepToTheNextLevel() {
        RichCharmLevelActivity activity = start(RichCharmLevelActivity.class,
                intent(RichCharmLevelActivity.class).putExtra("type", "1")).get();
        RichCharmLevelBinding binding = binding(activity);
        // The level-up text is polled first, so the level and name are checked only after the page
        // has loaded. A new account shows level "0" with the name view gone.
        ImAccounts.await(() -> binding.tvLevelUpDesc.getText().toString().startsWith("距离下一级还差"));
        assertEquals("0", binding.tvLevel.getText().toString());
        assertEquals(View.GONE, binding.tvName.getVisibility());
    }

    /** A VIP purchase that the payment service leaves unpaid grants no VIP. */
    @Test
    public void anUnpaidVipPurchaseGrantsNoVip() {
        VIPActivity activity = start(VIPActivity.class, intent(VIPActivity.class)).get();
        UserActivityVipBinding binding = binding(activity);
        // The purchase button gets its listener asynchronously, so the test waits for it before
        // tapping.
        ImAccounts.await(binding.tvBtnPurchase::hasOnClickListeners);
        binding.tvBtnPurchase.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.tv_buy).performClick();
        ImAccounts.await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The server's VIP info must hold no VIP, and the page must show the not-a-member text.
        VIPInfoBean info = last(VIPInfoBean.class, BackendClient.getService(FinanceService.class).getVIPInfo()::execute);
        assertNull(info.getVip());
        assertEquals("尚未开通会员", binding.tvVipInfo.getText().toString());
    }

    /** The appeal hub of a banned account opens the appeal records of that account. */
    @Test
    public void appealHubOpensTheAppealRecords() {
        AppealConfigActivity hub = start(AppealConfigActivity.class,
                intent(AppealConfigActivity.class).putExtra("uid", me.getUid())).get();
        ActivityAppealConfigBinding binding = binding(hub);
        binding.ivAppealList.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(AppealListActivity.class.getName(), next.getComponent().getClassName());
        // The hub passes the same uid it was opened with on to the records page.
        assertEquals(me.getUid(), next.getStringExtra("uid"));
    }

    /** The bindings page shows the bound mobile masked and what is still unbound. */
    @Test
    public void bindingsShowTheBoundMobileMasked() {
        BindingSettingActivity activity = start(BindingSettingActivity.class, intent(BindingSettingActivity.class)).get();
        BindingSettingBinding binding = binding(activity);
        // The mobile must match "139", then four asterisks, then four digits. For example,
        // 13912345678 would show as 139****5678.
        ImAccounts.await(() -> binding.tvMobile.getText().toString().matches("139\\*{4}\\d{4}"));
        assertEquals("未绑定", binding.tvWx.getText().toString());
        assertEquals("点击设置", binding.tvPwd.getText().toString());
    }

    /** The invite page shows the signed-in user's own invite code to share. */
    @Test
    public void invitePageShowsMyInviteCode() {
        UserInviteActivity activity = start(UserInviteActivity.class, intent(UserInviteActivity.class)).get();
        UserInviteBinding binding = binding(activity);
        // Loaded by signIn in setUp. It must be non-null before it is compared with the page's
        // text.
        String code = AppKit.getUserInfoProvider().getUserInfo().getInviteCode();
        assertNotNull(code);
        ImAccounts.await(() -> code.equals(binding.tvInviteCode.getText().toString()));
    }

    /** A code sent to the current mobile, once verified, opens the change-mobile page for it. */
    @Test
    public void verifyingTheCurrentMobileOpensTheChange() throws Exception {
        String mobile = signInByMobile();
        VerifyCodeActivity activity = start(VerifyCodeActivity.class,
                intent(VerifyCodeActivity.class).putExtra("mobile", mobile)).get();
        VerifyCodeBinding binding = binding(activity);
        binding.tvSendCode.performClick();
        // Polls the server until it has issued a code for this mobile, then types that code.
        ImAccounts.await(() -> StubServer.smsCode(mobile) != null);
        binding.editCode.setText(StubServer.smsCode(mobile));
        binding.tvNext.performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the started intent for the asserts that
        // follow.
        ImAccounts.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ChangeMobileActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(mobile, next[0].getStringExtra("mobile"));
    }

    /** A withdrawal costing more points than the balance opens no exchange. */
    @Test
    public void withdrawingNeedsEnoughPoints() {
        MinePointActivity activity = start(MinePointActivity.class, intent(MinePointActivity.class)).get();
        MinePointBinding binding = binding(activity);
        // A new account's points show as "0.00" once loaded.
        ImAccounts.await(() -> "0.00".equals(binding.tvPointNum.getText().toString()));
        // The products list lives in a WithdrawProductFragment among the activity's fragments.
        // get() throws if there is none.
        RecyclerView products = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WithdrawProductFragment).findFirst().get().requireView().findViewById(R.id.rv_product);
        ImAccounts.await(() -> {
            products.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            products.layout(0, 0, 480, 800);
            return products.getChildCount() > 0;
        });
        // With 0.00 points, selecting the first product and tapping withdraw shows an
        // InviteGuideDialog and starts no activity.
        products.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.tvBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InviteGuideDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The face check stand-in verifies nobody: the real-person check fails and opens no result. */
    @Test
    public void realPersonCheckFailsWithoutAFaceMatch() {
        RealPersonAuthActivity activity = start(RealPersonAuthActivity.class, intent(RealPersonAuthActivity.class)).get();
        activity.findViewById(R.id.tv_ok).performClick();
        // The failure toast shows, and the page neither finishes nor starts anything.
        ImAccounts.await(() -> "认证失败，请重试~".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The coin bill lists the daily sign-in reward with the balance after it. */
    @Test
    public void coinBillListsTheSignInReward() throws Exception {
        // Signing in through the API grants the reward, so the coin bill holds exactly one row.
        ImAccounts.call(BackendClient.getService(UserService.class).signIn(), SignInBean.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouterUtils.startPageCurrencyStatement(host, ECurrencyType.COIN);
        // The router starts the statement page from host. Its intent is taken from host's shadow
        // and built as a real activity.
        CurrencyStatementActivity bills = start(CurrencyStatementActivity.class, shadowOf(host).getNextStartedActivity()).get();
        RecyclerView list = ((CommonListBinding) binding(bills)).rlList;
        ImAccounts.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == 1;
        });
        assertEquals("签到奖励", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The row's delta shows the 10-coin sign-in reward.
        assertEquals("+10金币", ((TextView) list.getChildAt(0).findViewById(R.id.tv_delta)).getText().toString());
    }

    /** A password typed twice the same turns teenager mode on and returns to its page. */
    @Test
    public void teenagerModeTurnsOnWithAConfirmedPassword() {
        // Cleared first so no earlier password interferes, and cleared again at the end so later
        // tests start with teenager mode off.
        TeenagerUtils.clearTeenagerPassword();
        TeenagerPasswordActivity first = start(TeenagerPasswordActivity.class, intent(TeenagerPasswordActivity.class)).get();
        UserActivityTeenagerPasswordBinding firstBinding = binding(first);
        firstBinding.vVerifyCode.getEditTextView().setText("1234");
        firstBinding.tvButton.performClick();
        // The first entry does not turn the mode on; it starts the confirm page, whose intent is
        // then built.
        Intent confirm = shadowOf(first).getNextStartedActivity();
        assertEquals(TeenagerConfirmPasswordActivity.class.getName(), confirm.getComponent().getClassName());

        TeenagerConfirmPasswordActivity second = start(TeenagerConfirmPasswordActivity.class, confirm).get();
        UserActivityTeenagerConfirmPasswordBinding binding = binding(second);
        binding.vVerifyCode.getEditTextView().setText("1234");
        binding.tvButton.performClick();
        // Checked right after the click with no wait, since turning the mode on needs no server
        // reply.
        assertTrue(TeenagerUtils.isTeenagerModel());
        assertEquals(TeenagerActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        TeenagerUtils.clearTeenagerPassword();
    }

    /** The first-run guide's signature step saves what the new user writes. */
    @Test
    public void guideSignatureStepSavesTheSignature() throws Exception {
        // The guide step is hosted like any other fragment. Its confirm tap sends the signature,
        // and the test polls the server's page data until it holds "New here".
        Fragment step = show(new InitSignatureFragment());
        ((TextView) step.requireView().findViewById(R.id.edit_content)).setText("New here");
        step.requireView().findViewById(R.id.tv_confirm).performClick();
        ImAccounts.await(() -> "New here".equals(last(UserPageBean.class, BackendClient.getService(UserService.class)
                .getUserPageConfig(me.getUid(), 0, null)::execute).getSignText()));
    }
}
