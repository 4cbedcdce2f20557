/*
 * Checks that editing the family notice reaches both stores. An owner creates a family and opens
 * its settings. The test catches the intent that the notice row starts and builds the edit page
 * from it, because Robolectric records started activities without running them. After saving, it
 * reads the notice back from the NIM team and from the server's family settings.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilySettingBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.login.Start;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilyProfileEditActivity;
import com.fennedex.im.team.ui.activity.FamilySettingActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner edits the family notice from the settings page (through the edit page it opens
 * by its route); the IM team and the server both keep the new notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilySettingActivityTest {

    @Test
    public void ownerEditsTheNoticeThroughTheEditPage() throws Exception {
        Start.freshNetworkClient();
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        ImAccounts.use(ImAccounts.newUser("公告族长", "1"));
        Long familyId = FamilyCreateActivityTest.create("公告家族");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilySettingActivity.class).putExtra("team_id", familyId);
        FamilySettingActivity settings = Robolectric.buildActivity(FamilySettingActivity.class, intent).setup().get();
        // A non-empty family name is taken as the sign that the settings have loaded and the rows
        // respond.
        ImAccounts.await(() -> !((android.widget.TextView) settings.findViewById(R.id.tv_name)).getText().toString().isEmpty());

        settings.findViewById(R.id.cl_notice).performClick();
        // The intent is only recorded, so the test builds the edit page itself from exactly that
        // intent, extras included.
        Intent edit = shadowOf(settings).getNextStartedActivity();
        assertEquals(FamilyProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        FamilyProfileEditActivity editor = Robolectric.buildActivity(FamilyProfileEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_text)).setText("周末一起语音");
        editor.findViewById(R.id.tv_save).performClick();

        // The success toast is awaited before reading either store, so both reads happen after the
        // save has finished.
        ImAccounts.await(() -> "家族公告更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first copy of the notice is read from the NIM team.
        assertEquals("周末一起语音", NIMClient.getService(TeamService.class).queryTeamBlock(String.valueOf(familyId)).getAnnouncement());
        // The second copy is read from the server's own family settings.
        FamilySettingBean kept = ImAccounts.call(BackendClient.getService(ImService.class).getFamilySetting(familyId), FamilySettingBean.class);
        assertEquals("周末一起语音", kept.getAnnouncement());
    }
}
