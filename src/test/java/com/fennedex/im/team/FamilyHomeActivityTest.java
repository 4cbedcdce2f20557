/*
 * Signs in a new owner, creates a family and opens FamilyHomeActivity for it. The test waits until
 * the quest list has rows. It then taps the first quest's button twice: the first tap signs in and
 * the button changes to the claim label, and the second tap claims the reward and the button shows
 * the claimed label. Each tap also checks its toast.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilyHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * On the family home a member signs in from the daily quests; the quest then offers its
 * reward, which is claimed once.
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
        // The three checks run in order, so each one is reached only after the previous piece
        // exists and the lambda never dereferences null.
        ImAccounts.await(() -> home.findViewById(R.id.rv_quests) != null
                && ((RecyclerView) home.findViewById(R.id.rv_quests)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.rv_quests)).getAdapter().getItemCount() > 0);
        RecyclerView quests = home.findViewById(R.id.rv_quests);

        // The sign-in completes asynchronously, so the test waits for the button text to change
        // before checking the toast.
        signInRow(quests).performClick();
        ImAccounts.await(() -> "领取".contentEquals(signInRow(quests).getText()));
        assertEquals("签到成功！", ShadowToast.getTextOfLatestToast());

        signInRow(quests).performClick();
        ImAccounts.await(() -> "已领取".contentEquals(signInRow(quests).getText()));
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The button of the daily sign-in quest, the first row the server lists. */
    private static TextView signInRow(RecyclerView quests) {
        // The list is measured and laid out again on every call, so child 0 reflects the adapter's
        // latest data after each tap.
        quests.measure(0, 0);
        quests.layout(0, 0, 1080, 1920);
        TextView title = quests.getChildAt(0).findViewById(R.id.tv_title);
        // The first row must be the daily sign-in quest, so a change in the server's order fails
        // here instead of tapping a different quest.
        assertEquals("家族每日签到", title.getText().toString());
        return quests.getChildAt(0).findViewById(R.id.tv_button);
    }
}
