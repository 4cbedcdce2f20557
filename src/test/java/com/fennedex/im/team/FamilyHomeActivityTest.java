package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilyHomeActivity;
import com.fennedex.stubserver.StubServer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * On the family home a member signs in from the daily quests; the quest then offers its
 * reward, which is claimed once. The family's level dialog takes a late failure of its request quietly once
 * closed, and closes on it in the background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilyHomeActivityTest {

    @Test
    public void signInThenClaimTheSignInReward() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        ImAccounts.use(ImAccounts.newUser("签到族长", "1"));
        Long familyId = FamilyCreateActivityTest.create("签到家族");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyHomeActivity.class).putExtra("team_id", familyId);
        FamilyHomeActivity home = Robolectric.buildActivity(FamilyHomeActivity.class, intent).setup().get();
        ImAccounts.await(() -> home.findViewById(R.id.rv_quests) != null
                && ((RecyclerView) home.findViewById(R.id.rv_quests)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.rv_quests)).getAdapter().getItemCount() > 0);
        RecyclerView quests = home.findViewById(R.id.rv_quests);

        signInRow(quests).performClick();
        ImAccounts.await(() -> "领取".contentEquals(signInRow(quests).getText()));
        assertEquals("签到成功！", ShadowToast.getTextOfLatestToast());

        signInRow(quests).performClick();
        ImAccounts.await(() -> "已领取".contentEquals(signInRow(quests).getText()));
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLevelDialogTakesALateFailureOfItsRequest() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        ImAccounts.use(ImAccounts.newUser("等级族长", "1"));
        Long familyId = FamilyCreateActivityTest.create("等级家族");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyHomeActivity.class).putExtra("team_id", familyId);
        ActivityController<FamilyHomeActivity> screen = Robolectric.buildActivity(FamilyHomeActivity.class, intent).setup();
        FamilyHomeActivity home = screen.get();
        ImAccounts.await(() -> "进入聊天".contentEquals(((TextView) home.findViewById(R.id.tv_btn)).getText()));

        // opened while the server is out of reach and closed at once, it takes the late failure quietly
        StubServer.stop();
        // the requests run as they are made, so their failures wait on the main thread for the next step
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            home.findViewById(R.id.iv_level_tag).performClick();
            FragmentManager fragments = home.getSupportFragmentManager();
            fragments.executePendingTransactions();
            ((DialogFragment) fragments.findFragmentByTag("FamilyLevelDialog")).requireView().findViewById(R.id.iv_close).performClick();
            fragments.executePendingTransactions();
            ImAccounts.await(() -> true);

            // opened again, with the app then sent to the background, the failure closes it there
            home.findViewById(R.id.iv_level_tag).performClick();
            fragments.executePendingTransactions();
            screen.pause().stop();
            ImAccounts.await(() -> true);
            screen.start().resume();
            assertNull(fragments.findFragmentByTag("FamilyLevelDialog"));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            StubServer.start();
        }
    }

    /** The button of the daily sign-in quest, the first row the server lists. */
    private static TextView signInRow(RecyclerView quests) {
        quests.measure(0, 0);
        quests.layout(0, 0, 1080, 1920);
        TextView title = quests.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("家族每日签到", title.getText().toString());
        return quests.getChildAt(0).findViewById(R.id.tv_button);
    }
}
