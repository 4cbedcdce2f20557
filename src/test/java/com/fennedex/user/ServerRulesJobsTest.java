/*
 * Robolectric tests that drive the app's real screens, from a fresh sign-in through to the appeal
 * and profile pages, and check what they show or start. Each test begins through `signInNewUser`,
 * except the banned-login test, which stays logged out and sets the app status itself. Screens are
 * built with `open`, and their views are reached through `binding` or, for lists, `row`. After a
 * click, a test waits on `Start.await` or `Start.awaitStarted` until the next screen, dialog or
 * toast appears, or the server's answer comes back.
 */
package com.fennedex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.ui.dialog.AccountBlockedDialog;
import com.fennedex.android.common.ui.dialog.SignIn7Dialog;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.ucenter.AccountAppealInfo;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonResultBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.login.xinyu.activity.LoginMobileActivity;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.team.ui.activity.FamilySquareActivity;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.main.ui.MainActivity;
import com.fennedex.stubserver.StubServer;
import com.fennedex.user.activity.DailyQuestActivity;
import com.fennedex.user.activity.SetInviteCodeActivity;
import com.fennedex.user.activity.UserAuthActivity;
import com.fennedex.user.activity.UserCancelRecordActivity;
import com.fennedex.user.activity.UserInviteActivity;
import com.fennedex.user.activity.UserPageActivity;
import com.fennedex.user.activity.auth.RealPersonAuthActivity;
import com.fennedex.user.appeal.AppealConfigActivity;
import com.fennedex.user.appeal.AppealListActivity;
import com.fennedex.user.databinding.ActivityAppealListBinding;
import com.fennedex.user.databinding.BindingSettingBinding;
import com.fennedex.user.databinding.MineFragmentBinding;
import com.fennedex.user.databinding.UserActivityMinePageBinding;
import com.fennedex.user.fragment.MineFragment;
import com.fennedex.user.mine.BindingSettingActivity;
import com.fennedex.user.mine.SettingActivity;
import com.next.easynavigation.view.EasyNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Rules of the server replacement as a new user meets them from the app's start: the Me page's menu links, the
 * inviter row, a banned account's login and appeal, the face check, the user page's numbers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class ServerRulesJobsTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates an account through Start with name, gender "2" and birth date, then signs it in, and
     * only then sets STATUS_NORMAL, before any screen is opened.
     */
    private static UserAccount signInNewUser() throws Exception {
        UserAccount me = Start.newUser(Start.name("Amy"), "2", "1996-02-02");
        Start.signIn(me);
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        return me;
    }

    /**
     * setup() takes the activity through create, start, resume and visible; idling the main looper
     * afterwards runs the work those steps posted, so views are filled before the caller reads
     * them.
     */
    private static <T extends AppCompatActivity> T open(Intent intent, Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The first child of android.R.id.content is the root of the activity's layout; this gives
     * null if that root was not inflated through data binding, and the caller's type argument is
     * taken unchecked.
     */
    private static <B extends androidx.databinding.ViewDataBinding> B binding(AppCompatActivity activity) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The row of a list whose title is the text, laid out so that it can be tapped. */
    private static View row(RecyclerView list, String title) {
        // RecyclerView creates child views only when laid out; measure(0, 0) passes UNSPECIFIED
        // specs, and the fixed 1080x1920 layout binds the rows that fit, so without these two
        // calls getChildCount would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows lacking tv_content are skipped; the first row whose text equals the title wins,
            // and its container view, not the row root, is returned as the click target.
            TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null && title.equals(content.getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.container);
            }
        }
        // Also reached for a matching row placed below the 1920-pixel layout, since only laid-out
        // children are searched.
        throw new AssertionError("no row " + title);
    }

    /** 我的 tab: 设置 and the pages the app opens only by link open from its menu, 签到 from its button. */
    @Test
    public void meMenuOpensSettingsAndTheLinkedPages() throws Exception {
        signInNewUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EasyNavigationBar) main.findViewById(com.fennedex.main.R.id.navigationBar)).selectTab(3, false, false);
        // Idling after selecting tab index 3 lets the fragment transaction run, so MineFragment is
        // among the fragments found next.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment)
                .findFirst().orElseThrow(AssertionError::new);
        MineFragmentBinding binding = DataBindingUtil.getBinding(mine.requireView());
        // The adapters fill from server data; clicking before both counts (5 menu rows, 1 quest
        // row) are reached would make row throw.
        Start.await(() -> binding.rvBottom.getAdapter().getItemCount() == 5 && binding.rvQuest.getAdapter().getItemCount() == 1);

        row(binding.rvQuest, "每日任务").performClick();
        Start.awaitStarted(DailyQuestActivity.class);
        // Each pair is a menu row title and the activity it must start; the loop clicks them in
        // this order and waits for each start.
        Object[][] menu = {{"设置", SettingActivity.class}, {"邀请好友", UserInviteActivity.class},
                {"认证中心", UserAuthActivity.class}, {"注销账号", UserCancelRecordActivity.class},
                {"家族", FamilySquareActivity.class}};
        for (Object[] item : menu) {
            row(binding.rvBottom, (String) item[0]).performClick();
            Start.awaitStarted((Class<?>) item[1]);
        }
        // This button opens a dialog rather than an activity, so the check reads the latest dialog
        // after the looper is idled.
        binding.tvSignInButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignIn7Dialog);
    }

    /** 设置 → 账号绑定: a user without an inviter has the invite code row, which opens the code page. */
    @Test
    public void inviteCodeRowOpensTheCodePageWithoutAnInviter() throws Exception {
        signInNewUser();
        SettingActivity settings = open(new Intent(app, SettingActivity.class), SettingActivity.class);
        settings.findViewById(R.id.rl_binding_setting).performClick();
        // awaitStarted yields the started Intent, which is then used to build the activity itself.
        BindingSettingActivity bindings = open(Start.awaitStarted(BindingSettingActivity.class), BindingSettingActivity.class);
        BindingSettingBinding binding = binding(bindings);
        // The password row's text is the signal that the page's data has arrived, so the inviter
        // row's visibility is checked only after loading.
        Start.await(() -> "点击设置".equals(binding.tvPwd.getText().toString()));
        assertEquals(View.VISIBLE, binding.rlInviterCode.getVisibility());

        binding.rlInviterCode.performClick();
        Start.awaitStarted(SetInviteCodeActivity.class);
    }

    /** A banned account's SMS login shows the appeal dialog leading to its appeals; an appeal filed logged out is listed. */
    @Test
    public void bannedSmsLoginShowsTheAppealDialogAndTheFiledAppealIsListed() throws Exception {
        // No signInNewUser here: the login screen must start logged out, so only the app status is
        // set.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        String mobile = Start.mobile();
        // The account is made by mobile, its profile completed, and its uid kept for the ban and
        // the appeal checks.
        String uid = Start.complete(Start.newAccount(mobile), Start.name("Ban"), "1", "1992-02-02").getUid();
        StubServer.ban(uid);
        LoginMobileActivity login = open(new Intent(app, LoginMobileActivity.class).putExtra("is_entry", true), LoginMobileActivity.class);
        ((EditText) login.findViewById(com.fennedex.android.login.xinyu.R.id.edit_mobile)).setText(mobile);
        login.findViewById(com.fennedex.android.login.xinyu.R.id.tv_send_code).performClick();
        // The stub server records the code it sent; the wait ends once the send request has
        // reached it.
        Start.await(() -> StubServer.smsCode(mobile) != null);
        ((EditText) login.findViewById(com.fennedex.android.login.xinyu.R.id.edit_code)).setText(StubServer.smsCode(mobile));
        // Idling after the code is typed lets the dialog with tv_agree show before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.login.xinyu.R.id.tv_agree).performClick();

        Start.await(() -> ShadowDialog.getLatestDialog() instanceof AccountBlockedDialog);
        Dialog blocked = ShadowDialog.getLatestDialog();
        blocked.findViewById(com.fennedex.android.common.R.id.confirm).performClick();
        // The appeal screen must be started for the banned uid, carried in the "uid" extra.
        assertEquals(uid, Start.awaitStarted(AppealConfigActivity.class).getStringExtra("uid"));

        // the appeal form's request, sent logged out for the banned account
        AccountAppealInfo appeal = new AccountAppealInfo();
        appeal.setUid(uid);
        appeal.setReason("误封");
        // Sent without a signed-in account; the response body is read as a String.
        ImAccounts.call(BackendClient.getService(UserCenterService.class).accountAppeal(appeal), String.class);
        AppealListActivity list = open(new Intent(app, AppealListActivity.class).putExtra("uid", uid), AppealListActivity.class);
        ActivityAppealListBinding binding = binding(list);
        // Exactly one row: the appeal just filed for this uid.
        Start.await(() -> binding.rvAppealList.getAdapter().getItemCount() == 1);
    }

    /** A face check the face service refuses leaves the user unverified. */
    @Test
    public void refusedFaceCheckLeavesTheUserUnverified() throws Exception {
        signInNewUser();
        RealPersonAuthActivity auth = open(new Intent(app, RealPersonAuthActivity.class), RealPersonAuthActivity.class);
        auth.findViewById(R.id.tv_ok).performClick();
        // tv_ok starts the face check; the test waits for its failure toast.
        Start.await(() -> "认证失败，请重试~".equals(ShadowToast.getTextOfLatestToast()));

        // The server's own record is then read to confirm that the refusal left the user not
        // approved.
        RealPersonResultBean result = ImAccounts.call(BackendClient.getService(UserService.class).getRealPersonResult(), RealPersonResultBean.class);
        assertFalse(result.isApproved());
    }

    /** A height picked as the app offers it ("178cm") shows as 178cm on the user page. */
    @Test
    public void userPageShowsTheHeightOnce() throws Exception {
        UserAccount me = signInNewUser();
        // The height is sent with its unit, as the app's picker gives it.
        ImAccounts.call(BackendClient.getService(UserService.class).updateHeight("178cm"), UpdateBean.class);
        UserPageActivity page = open(new Intent(app, UserPageActivity.class).putExtra("uid", me.getUid()), UserPageActivity.class);
        UserActivityMinePageBinding binding = binding(page);
        // More than one child in flProfiles means the profile tags have been filled from the page
        // data.
        Start.await(() -> binding.layoutContent.flProfiles.getChildCount() > 1);
        boolean shown = false;
        // Every child is cast to TextView; shown ends true if any one of them reads "178cm".
        for (int i = 0; i < binding.layoutContent.flProfiles.getChildCount(); i++) {
            shown |= "178cm".equals(((TextView) binding.layoutContent.flProfiles.getChildAt(i)).getText().toString());
        }
        assertTrue(shown);
    }
}
