package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilySquareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J29: a family created by one user is listed in the square; another user's join is an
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
        ImAccounts.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("广场家族", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        ImAccounts.await(() -> "申请已发出，等待通过".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(IMCoreService.getInstance().getTeamProvider().isJoined(familyId));

        // the owner passes the application, as the family's application list does
        ImAccounts.use(owner);
        boolean[] passed = new boolean[1];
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
        assertTrue(IMCoreService.getInstance().getTeamProvider().isJoined(familyId));
    }
}
