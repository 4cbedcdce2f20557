package com.fennedex.im.oneonone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.ChatSettingInfo;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.oneonone.ui.activity.ChatSettingActivity;
import com.fennedex.user.R;
import com.fennedex.user.mine.BlockListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A peer blocked from the chat settings page is listed in the block
 * list, and removing it there unblocks on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BlockListTest {

    private UserAccount me;
    private UserAccount peer;

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        me = ImAccounts.newUser("拉黑者", "1");
        peer = ImAccounts.newUser("被拉黑", "2");
        ImAccounts.use(me);
    }

    @Test
    public void blockedFromSettingsThenUnblockedFromTheList() throws Exception {
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class).putExtra("uid", peer.getUid());
        ChatSettingActivity page = Robolectric.buildActivity(ChatSettingActivity.class, settings).setup().get();
        android.widget.TextView black = page.findViewById(com.fennedex.im.oneonone.ui.R.id.tv_black);
        ImAccounts.await(() -> "拉黑".contentEquals(black.getText()));
        page.findViewById(com.fennedex.im.oneonone.ui.R.id.rl_black).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.fennedex.android.common.R.id.confirm).performClick();
        ImAccounts.await(page::isFinishing);
        assertTrue(ImAccounts.call(BackendClient.getService(ImService.class).getChatSettingInfo(peer.getUid()), ChatSettingInfo.class).isBlocked());

        BlockListActivity list = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rl_block_list);
        ImAccounts.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.tv_remove_block).performClick();
        ImAccounts.await(() -> rows.getAdapter().getItemCount() == 0);

        assertEquals(false, ImAccounts.call(BackendClient.getService(ImService.class).getChatSettingInfo(peer.getUid()), ChatSettingInfo.class).isBlocked());
    }
}
