package com.fennedex.im.oneonone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceBtnView;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.login.Start;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.fragment.RecentMessageFragment;
import com.fennedex.im.oneonone.ui.view.RecentMessageView;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A one-tap greeting reaches the peer as a chat message, and the
 * greeter's conversation list then shows the peer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BreakIceTest {

    @Test
    public void greetingIsDeliveredAndListedInTheConversations() throws Exception {
        Start.freshNetworkClient();
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount me = ImAccounts.newUser("搭讪者", "1");
        UserAccount peer = ImAccounts.newUser("被搭讪", "2");
        ImAccounts.use(me);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);

        CommonBreakIceBtnView button = new CommonBreakIceBtnView(host)
                .setParams(peer.getUid(), EBreakTheIceSource.RECOM_USER_PAGE, false, null);
        host.setContentView(button);
        button.findViewById(com.fennedex.android.common.R.id.view_init).performClick();
        ImAccounts.await(() -> !NimServer.history(peer.getUid(), me.getUid(), SessionTypeEnum.P2P).isEmpty());

        List<IMMessage> received = NimServer.history(peer.getUid(), me.getUid(), SessionTypeEnum.P2P);
        assertEquals(me.getUid(), received.get(0).getFromAccount());
        assertTrue(received.get(0).getContent().length() > 0);

        // the IM observer stores the greeting's conversation on its own thread; the list is opened once it is stored
        ImAccounts.await(() -> RecentContactRepository.getInstance().getBySessionId(Long.valueOf(peer.getUid())) != null);
        RecentMessageFragment conversations = new RecentMessageFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, conversations).commitNow();
        RecentMessageView list = conversations.requireView().findViewById(R.id.recentMessageView);
        ImAccounts.await(() -> list.getDataSize() > 0);
        RecentContactBO first = list.getData().get(0);
        assertEquals(Long.valueOf(peer.getUid()), first.getSessionId());
    }
}
