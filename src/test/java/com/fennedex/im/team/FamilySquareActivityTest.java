/*
 * Checks the family square as a user outside any family sees it. One test has a second user apply
 * from the square's first row. It then has the owner pass the application through the team
 * provider, and membership is checked before and after. The other test creates 21 families
 * straight through the backend service. It checks that loading more appends rows after the first
 * page of 20.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyCreateParams;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilySquareActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A family created by one user is listed in the square; another user's join is an
 * application that makes them a member once the owner passes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilySquareActivityTest {

    @Test
    public void anotherUserAppliesFromTheSquareAndJoinsWhenTheOwnerPasses() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount owner = ImAccounts.newUser("广场族长", "1");
        UserAccount joiner = ImAccounts.newUser("广场新人", "2");
        ImAccounts.use(owner);
        Long familyId = FamilyCreateActivityTest.create("广场家族");

        ImAccounts.use(joiner);
        FamilySquareActivity square = Robolectric.buildActivity(FamilySquareActivity.class).setup().get();
        RecyclerView list = square.findViewById(R.id.rv_family_list);
        // Rows arrive asynchronously, so the test waits for the adapter to have any item before
        // laying out.
        ImAccounts.await(() -> list.getAdapter().getItemCount() > 0);
        // A zero spec measures unconstrained; the layout that follows binds rows, and row 0 is the
        // only family created.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("广场家族", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        ImAccounts.await(() -> "申请已发出，等待通过".equals(ShadowToast.getTextOfLatestToast()));
        // Right after the apply the user is not yet a member; only the owner's pass makes them
        // one.
        assertFalse(IMCoreService.getInstance().getTeamProvider().isJoined(familyId));

        // the owner passes the application, as the family's application list does
        ImAccounts.use(owner);
        boolean[] passed = new boolean[1];
        // The flag stays false unless onSuccess runs, so the wait hangs if the owner's pass fails.
        IMCoreService.getInstance().getTeamProvider().passApply(familyId, Long.valueOf(joiner.getUid()), new IIMCallback<IMTeamMemberBO>() {
            @Override
            public void onSuccess(IMTeamMemberBO data) {
                passed[0] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        ImAccounts.await(() -> passed[0]);

        ImAccounts.use(joiner);
        // isJoined answers for the current account, so the joiner is made current again before the
        // check.
        assertTrue(IMCoreService.getInstance().getTeamProvider().isJoined(familyId));
    }

    /** The square lists 20 families a page; scrolling to the end adds the next page below the first. */
    @Test
    public void theNextPageIsAddedBelowTheFirst() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount viewer = ImAccounts.newUser("广场访客", "2");
        // 21 is one more than a page of 20, so the second page holds exactly one family.
        for (int i = 0; i < 21; i++) {
            UserAccount owner = ImAccounts.newUser("族长", "1");
            // Each family gets a new owner, set as the current account directly, before the create
            // call.
            AppKit.getUserAccountProvider().setAccount(owner);
            FamilyCreateParams params = new FamilyCreateParams();
            params.setName("广场家族" + i);
            ImAccounts.call(BackendClient.getService(ImService.class).createFamily(params), Boolean.class);
        }

        ImAccounts.use(viewer);
        FamilySquareActivity square = Robolectric.buildActivity(FamilySquareActivity.class).setup().get();
        RecyclerView list = square.findViewById(R.id.rv_family_list);
        // The first page has to hold exactly 20 before more is loaded.
        ImAccounts.await(() -> list.getAdapter().getItemCount() == 20);

        ((SmartRefreshLayout) square.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // Gives the load-more a second on the main looper, so its posted work runs before waiting
        // on the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImAccounts.await(() -> list.getAdapter().getItemCount() != 20);

        // With 21 families the list should grow to 21 once the second page is added below the
        // first.
        assertTrue(list.getAdapter().getItemCount() > 20);
    }
}
