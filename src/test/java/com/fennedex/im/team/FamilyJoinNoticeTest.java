/*
 * Creates a family as the owner, switches to a second account and applies to join, then switches
 * back to the owner to pass the application. It opens the family chat, waits until a notification
 * message is in the adapter, scrolls to it and lays the list out so its view holder is bound. The
 * test then checks that the notice is bound by TeamHintMessageViewHolder, that its text names the
 * new member, and that both avatar views are hidden.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.chat.ui.kit.view.message.ChatMessageListView;
import com.fennedex.im.chat.ui.viewholder.custom.TeamHintMessageViewHolder;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.activity.FamilyChatActivity;
import com.fennedex.im.team.ui.fragment.FamilyChatUIFragment;
import com.fennedex.login.Start;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A member's join shows in the family chat as a readable notice without an avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilyJoinNoticeTest {

    @Test
    public void aMembersJoinShowsAsANoticeInTheFamilyChat() throws Exception {
        Start.freshNetworkClient();
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount owner = ImAccounts.newUser("通知族长", "1");
        UserAccount member = ImAccounts.newUser("通知新人", "2");
        ImAccounts.use(owner);
        Long familyId = FamilyCreateActivityTest.create("通知家族");
        ImAccounts.use(member);
        // Joining is attempted only after the family config provider reports the join entry as
        // enabled.
        ImAccounts.await(() -> AppKit.getImFamilyConfigProvider().familyJoinEntryEnabled());
        // The join callback is left empty. The join is proven later, once the owner passes the
        // application.
        IMCoreService.getInstance().getTeamProvider().joinTeam(familyId, null, new IIMCallback<IMTeamBO>() {
            @Override
            public void onSuccess(IMTeamBO data) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // the owner passes the application, as the family's application list does
        ImAccounts.use(owner);
        // A one-element array lets the callback record success in a value the await lambda can
        // read.
        boolean[] passed = new boolean[1];
        IMCoreService.getInstance().getTeamProvider().passApply(familyId, Long.valueOf(member.getUid()), new IIMCallback<IMTeamMemberBO>() {
            @Override
            public void onSuccess(IMTeamMemberBO data) {
                passed[0] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        ImAccounts.await(() -> passed[0]);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra("team_id", familyId);
        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
        ImAccounts.await(() -> chat.getSupportFragmentManager().findFragmentById(R.id.chat_container) != null
                && chat.getSupportFragmentManager().findFragmentById(R.id.chat_container).getView() != null);
        FamilyChatUIFragment fragment = (FamilyChatUIFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        ChatMessageListView list = fragment.chatView.getMessageListView();
        // The join notice arrives asynchronously, so the wait is for any notification-type message
        // in the adapter.
        ImAccounts.await(() -> list.getMessageAdapter().getMessageList().stream()
                .anyMatch(m -> m.getMessage().getMsgType() == MsgTypeEnum.notification));
        // Finds the index of the first notification. The loop always ends, because the wait above
        // guaranteed that such a message exists.
        int at = 0;
        while (list.getMessageAdapter().getMessageList().get(at).getMessage().getMsgType() != MsgTypeEnum.notification) {
            at++;
        }
        // The list is laid out, scrolled to the notice, then measured and laid out again, because
        // findViewHolderForAdapterPosition returns null for a position that has no bound view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(at);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);

        assertEquals(TeamHintMessageViewHolder.class, holder.getClass());
        String notice = ((TextView) holder.itemView.findViewById(com.fennedex.im.chat.ui.R.id.tv_hint_text)).getText().toString();
        // The pattern allows digits after the member's name in the welcome text.
        assertTrue(notice, notice.matches("欢迎通知新人\\d*加入我们家族"));
        // a centred notice, beside no one's avatar
        assertEquals(View.GONE, holder.itemView.findViewById(com.fennedex.im.chat.ui.R.id.otherUserAvatar).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(com.fennedex.im.chat.ui.R.id.myAvatar).getVisibility());
    }
}
