package com.fennedex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.fennedex.android.common.utils.TeenagerUtils;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.im.ImAccounts;
import com.fennedex.user.activity.TeenagerPasswordActivity;
import com.fennedex.user.activity.UserPageActivity;
import com.fennedex.user.appeal.AppealRulesActivity;
import com.fennedex.user.databinding.ActivityAppealRulesBinding;
import com.fennedex.user.databinding.MineFragmentBinding;
import com.fennedex.user.databinding.UserActivityMinePageBinding;
import com.fennedex.user.databinding.UserActivityTeenagerPasswordBinding;
import com.fennedex.user.databinding.UserFragmentVisitorsBinding;
import com.fennedex.user.enums.EVisitType;
import com.fennedex.user.fragment.MineFragment;
import com.fennedex.user.fragment.UserVisitorsFragment;
import com.fennedex.user.mine.UpdateNicknameActivity;
import com.fennedex.stubserver.StubServer;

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

/**
 * The user part's jobs as a signed-in user meets them, against the server replacement on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserJobsTest {

    private UserAccount me;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        me = ImAccounts.newUser("Ann", "2");
        AppKit.getUserAccountProvider().setAccount(me);
    }

    private static Fragment show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static <T extends AppCompatActivity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static <B extends androidx.databinding.ViewDataBinding> B binding(AppCompatActivity activity) {
        B binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    /** J51: the Me tab shows the server's data for the signed-in user. */
    @Test
    public void meTabShowsTheSignedInUsersData() {
        Fragment mine = show(new MineFragment());
        MineFragmentBinding binding = DataBindingUtil.getBinding(mine.requireView());
        assertNotNull(binding);
        ImAccounts.await(() -> binding.tvNick.getText().toString().startsWith("Ann"));
        assertTrue(binding.tvAccount.getText().toString().endsWith(me.getUid()));
    }

    /** J52 + J19: a saved nickname is what the user's own page shows afterwards. */
    @Test
    public void editingTheNicknameChangesTheUserPage() {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), UpdateNicknameActivity.class)
                .putExtra("nickname", "Ann");
        UpdateNicknameActivity activity = start(UpdateNicknameActivity.class, edit).get();
        TextView nickname = activity.findViewById(R.id.nickname);
        nickname.setText("Annabel");
        CommonTitleBar title = activity.findViewById(R.id.title);
        title.getBinding().tvRight.performClick();
        ImAccounts.await(activity::isFinishing);

        Intent page = new Intent(RuntimeEnvironment.getApplication(), UserPageActivity.class)
                .putExtra("uid", me.getUid());
        UserPageActivity userPage = start(UserPageActivity.class, page).get();
        UserActivityMinePageBinding binding = binding(userPage);
        ImAccounts.await(() -> "Annabel".equals(binding.layoutTitle.tvTitle.getText().toString()));
    }

    /** J20 (VIP gate): without VIP the who-visited-me rows hide the visitor and open no profile. */
    @Test
    public void visitorsOfANonVipUserStayHidden() throws Exception {
        UserAccount visitor = ImAccounts.newUser("Bob", "1");
        // the visitor opens my page, which records the visit
        AppKit.getUserAccountProvider().setAccount(visitor);
        ImAccounts.call(BackendClient.getService(UserService.class).getUserPageConfig(me.getUid(), 0, null), UserPageBean.class);
        AppKit.getUserAccountProvider().setAccount(me);

        Fragment fragment = show(UserVisitorsFragment.newInstance(EVisitType.MINE));
        fragment.setUserVisibleHint(true);
        UserFragmentVisitorsBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        RecyclerView list = binding.rvVisitors;
        ImAccounts.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == 1;
        });
        TextView name = list.getChildAt(0).findViewById(R.id.tv_nickname);
        assertEquals("他偷偷查看了你", name.getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next == null || !UserPageActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** J12 (teenager gate): turning the mode off needs the password that turned it on. */
    @Test
    public void teenagerModeStaysOnWithAWrongPassword() {
        TeenagerUtils.setTeenagerPassword("1234");
        ActivityController<TeenagerPasswordActivity> controller = start(TeenagerPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeenagerPasswordActivity.class));
        UserActivityTeenagerPasswordBinding binding = binding(controller.get());
        binding.vVerifyCode.getEditTextView().setText("4321");
        assertTrue(binding.tvButton.isEnabled());
        binding.tvButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TeenagerUtils.isTeenagerModel());
        assertFalse(controller.get().isFinishing());
    }

    /** J13: the appeal rules screen shows the rules its view model supplies. */
    @Test
    public void appealRulesShowTheRulesText() {
        AppealRulesActivity activity = start(AppealRulesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppealRulesActivity.class)).get();
        ActivityAppealRulesBinding binding = binding(activity);
        assertTrue(binding.tvRules.getText().toString().startsWith("1、"));
    }
}
