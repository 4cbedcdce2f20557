/*
 * create drives the real create page. It writes a temporary file, sets the private
 * mLocalAvatarPath to that file by reflection in place of the picker's result, types the name and
 * counts the Advanced teams. It then taps create, waits for the page to finish, and returns the
 * newest team's id. The success test checks the toast, the team provider's membership and the
 * backend's family info. The no-avatar test checks the toast and that the page stays open.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilyCreateActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * Creating a family uploads its avatar, creates the IM team and registers the family with
 * the server under the team's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilyCreateActivityTest {

    /**
     * The server is started before each test, and the callers of create sign in the owner
     * themselves.
     */
    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
    }

    /** Creates a family through the create page as the signed-in account; its id. */
    static Long create(String name) throws Exception {
        FamilyCreateActivity activity = Robolectric.buildActivity(FamilyCreateActivity.class).setup().get();
        // the avatar the picture picker would hand back
        File avatar = File.createTempFile("family", ".png");
        // A few bytes are written so the path points at an existing, non-empty file.
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The private field is set by reflection under its exact name, so renaming the field
        // breaks this helper.
        Field path = FamilyCreateActivity.class.getDeclaredField("mLocalAvatarPath");
        path.setAccessible(true);
        path.set(activity, avatar.getAbsolutePath());
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        // Counting the teams first lets the check after creation expect exactly one more, whatever
        // teams existed before.
        int before = NIMClient.getService(TeamService.class).queryTeamListByTypeBlock(TeamTypeEnum.Advanced).size();

        activity.findViewById(R.id.tv_btn_create).performClick();
        // The page finishing is taken as the signal that upload, team creation and server
        // registration have completed.
        ImAccounts.await(activity::isFinishing);

        java.util.List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListByTypeBlock(TeamTypeEnum.Advanced);
        assertEquals(before + 1, teams.size());
        // The newest team is taken to be the last one in the queried list.
        return Long.valueOf(teams.get(teams.size() - 1).getId());
    }

    @Test
    public void createdFamilyIsTheOwnersTeamAndKnownToTheServer() throws Exception {
        UserAccount owner = ImAccounts.newUser("族长", "1");
        ImAccounts.use(owner);

        Long familyId = create("晚风家族");

        assertEquals("家族创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(IMCoreService.getInstance().getTeamProvider().isJoined(familyId));
        // ImAccounts.call runs the backend request and parses the reply as FamilyInfoBean, so the
        // server holds the family under the team's id.
        FamilyInfoBean info = ImAccounts.call(BackendClient.getService(ImService.class).getFamilyInfo(familyId), FamilyInfoBean.class);
        assertEquals("晚风家族", info.getName());
    }

    @Test
    public void aFamilyNeedsAnAvatarFirst() throws Exception {
        ImAccounts.use(ImAccounts.newUser("无头像", "1"));
        FamilyCreateActivity activity = Robolectric.buildActivity(FamilyCreateActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("无名家族");

        // No avatar path was set, so the click stops at the check and shows its toast
        // synchronously, without any await.
        activity.findViewById(R.id.tv_btn_create).performClick();

        assertEquals("请上传家族头像", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
