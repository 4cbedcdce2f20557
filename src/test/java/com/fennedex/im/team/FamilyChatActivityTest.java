/*
 * Creates a family through FamilyCreateActivityTest.create and opens FamilyChatActivity with the
 * family's id as team_id. The test waits until the chat fragment and its view are present in
 * chat_container, then types a text and taps send. It then polls NimServer's team-session history
 * until the text appears there.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilyChatActivity;
import com.fennedex.im.team.ui.fragment.FamilyChatUIFragment;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The family chat page opens the team's chat, and a text typed there reaches the family's
 * IM team.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilyChatActivityTest {

    @Test
    public void textTypedInTheFamilyChatReachesTheTeam() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount owner = ImAccounts.newUser("群聊族长", "1");
        ImAccounts.use(owner);
        // The returned id serves both as the team_id extra and, as a string, as the team session
        // id in the history queries.
        Long familyId = FamilyCreateActivityTest.create("群聊家族");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra("team_id", familyId);
        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
        // The chat fragment is added after setup, so the wait covers both the fragment and its
        // view before requireView is called.
        ImAccounts.await(() -> chat.getSupportFragmentManager().findFragmentById(R.id.chat_container) != null
                && chat.getSupportFragmentManager().findFragmentById(R.id.chat_container).getView() != null);
        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        assertEquals(FamilyChatUIFragment.class, fragment.getClass());

        EditText input = fragment.requireView().findViewById(com.fennedex.im.chat.ui.R.id.chat_message_input_et);
        input.setText("大家晚上好");
        fragment.requireView().findViewById(com.fennedex.im.chat.ui.R.id.tv_btn_send).performClick();
        // The send is asynchronous, so the history is polled until it is no longer empty.
        ImAccounts.await(() -> !NimServer.history(owner.getUid(), String.valueOf(familyId), SessionTypeEnum.Team).isEmpty());

        List<IMMessage> sent = NimServer.history(owner.getUid(), String.valueOf(familyId), SessionTypeEnum.Team);
        // The last history entry is taken as the text just sent.
        assertEquals("大家晚上好", sent.get(sent.size() - 1).getContent());
    }
}
