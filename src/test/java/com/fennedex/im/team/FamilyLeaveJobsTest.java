/*
 * Checks that leaving a family really ends the membership, so the same user can then apply to
 * another family. Two owners each create a family, and a third user applies to the first family
 * from the square. The first owner passes that application through the team provider. The member
 * then confirms leaving on the family's settings page and applies to the second family. Accounts
 * are switched with ImAccounts.use before each step, because every provider call and activity acts
 * as whichever account is current.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilySettingActivity;
import com.fennedex.im.team.ui.activity.FamilySquareActivity;
import com.fennedex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A member who left a family through its settings can apply to another. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilyLeaveJobsTest {

    /**
     * Runs once after every test in the class has finished; the stub server is started inside the
     * test itself.
     */
    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Taps the join button of the family of that name in the square, once the square lists it. */
    private static void applyFromTheSquare(String name) {
        // The square is built as the current account sees it, so the caller must switch accounts
        // before calling.
        FamilySquareActivity square = Robolectric.buildActivity(FamilySquareActivity.class).setup().get();
        RecyclerView list = square.findViewById(R.id.rv_family_list);
        // A one-element array, because the lambda below can only capture effectively final locals;
        // it holds the join button once a row matches.
        View[] join = new View[1];
        ImAccounts.await(() -> {
            // row by row, as the user scrolls the square
            for (int row = 0; row < list.getAdapter().getItemCount() && join[0] == null; row++) {
                list.scrollToPosition(row);
                // Measuring and laying out at a phone size of 1080 by 1920 makes the RecyclerView
                // bind the rows around the scrolled position, so their views can be searched.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView shown = list.getChildAt(i).findViewById(R.id.tv_name);
                    // A row matches only when its tv_name shows exactly the given name; the tv_btn
                    // taken is the one in that same row.
                    if (shown != null && name.equals(shown.getText().toString())) join[0] = list.getChildAt(i).findViewById(R.id.tv_btn);
                }
            }
            // The condition stays false until a matching row is bound, including while the adapter
            // is still empty.
            return join[0] != null;
        });
        join[0].performClick();
        // Any toast satisfies this wait, so the caller resets ShadowToast beforehand whenever it
        // needs the toast from this tap only.
        ImAccounts.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void aMemberWhoLeftAFamilyCanApplyToAnother() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount first = ImAccounts.newUser("老族长", "1");
        UserAccount second = ImAccounts.newUser("新族长", "2");
        UserAccount member = ImAccounts.newUser("族员", "2");
        ImAccounts.use(first);
        // The id of the old family is kept, both for passing the application and for opening that
        // family's settings later.
        Long left = FamilyCreateActivityTest.create("旧家族");
        ImAccounts.use(second);
        FamilyCreateActivityTest.create("新家族");

        ImAccounts.use(member);
        // Tapping join sends an application; it does not make the member join the family.
        applyFromTheSquare("旧家族");
        ImAccounts.use(first);
        // The flag is set only by onSuccess, so an error leaves it false and the wait below never
        // passes.
        boolean[] passed = new boolean[1];
        // Passing an application must be done as the owner, which is why the first account is made
        // current again just before this call.
        IMCoreService.getInstance().getTeamProvider().passApply(left, Long.valueOf(member.getUid()), new IIMCallback<IMTeamMemberBO>() {
            @Override
            public void onSuccess(IMTeamMemberBO data) {
                passed[0] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        ImAccounts.await(() -> passed[0]);

        ImAccounts.use(member);
        // The team_id extra picks which family's settings page opens; here it is the family the
        // member is about to leave.
        FamilySettingActivity settings = Robolectric.buildActivity(FamilySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilySettingActivity.class).putExtra("team_id", left)).setup().get();
        // the button asks once the family's settings have loaded
        ImAccounts.await(() -> {
            // Every try clicks again; a click made before the settings load shows no CustomDialog,
            // so the condition stays false.
            settings.findViewById(R.id.tv_btn).performClick();
            return ShadowDialog.getLatestDialog() instanceof CustomDialog;
        });
        // Tapping confirm in that CustomDialog carries out the leave.
        ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.confirm).performClick();
        // The settings activity finishing is taken as the sign that the leave has gone through.
        ImAccounts.await(settings::isFinishing);
        assertFalse(IMCoreService.getInstance().getTeamProvider().isJoined(left));

        // Clears the first application's toast, so the wait inside applyFromTheSquare and the
        // assertion below see only the second application's toast.
        ShadowToast.reset();
        applyFromTheSquare("新家族");
        // The actual toast text is the failure message, so a refusal shows what the app said.
        assertTrue(ShadowToast.getTextOfLatestToast(), "申请已发出，等待通过".equals(ShadowToast.getTextOfLatestToast()));
    }
}
