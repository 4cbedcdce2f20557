/*
 * Drives the real main page under Robolectric with a paused main looper. setUp signs in a new
 * account and builds MainActivity, and messageTab then selects the message tab and waits for its
 * conversation list. The tests push messages from other accounts through send and NimServer, then
 * poll with ImAccounts.await until the tab badge, which is read from the navigation bar, and the
 * list's rows catch up. Because the looper is paused, any step that posts work needs an idle or an
 * await before the UI shows its result.
 */
package com.fennedex.im.oneonone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.im.core.constants.IMConstants;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.activity.UnRepliedMsgActivity;
import com.fennedex.im.oneonone.ui.databinding.UnRepliedMsgBinding;
import com.fennedex.im.oneonone.ui.fragment.RecentMessageFragment;
import com.fennedex.im.oneonone.ui.view.RecentMessageView;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.main.ui.MainActivity;
import com.netease.nimlib.sdk.NimMessage;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.next.easynavigation.view.EasyNavigationBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The message tab of the main page as conversations arrive: two at once, and one awaiting my reply
 * (folded into one row that opens the unreplied list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConversationListArrivalTest {

    private UserAccount me;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ImAccounts.dropPageObservers();
        me = Start.newUser(Start.name("Amy"), "2", "1998-05-01");
        ImAccounts.use(me);
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // In PAUSED looper mode nothing that is posted runs on its own, so this drains the work
        // queued by activity setup before a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the message tab as its bottom-bar tap does and gives its conversation list, once loaded. */
    private RecentMessageView messageTab() {
        // Index 2 is the message tab, the same index that badge() reads its count from.
        bar().selectTab(2, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The one-element array lets the lambda store the fragment it found, because a lambda can
        // only capture effectively final locals.
        RecentMessageFragment[] found = new RecentMessageFragment[1];
        // Waits for both the fragment and its view, because requireView below throws while the
        // view is still missing.
        ImAccounts.await(() -> (found[0] = find(main.getSupportFragmentManager())) != null && found[0].getView() != null);
        RecentMessageView list = found[0].requireView().findViewById(R.id.recentMessageView);
        // getData stays null until the first load of stored conversations lands, so a list
        // returned earlier would have no rows to count.
        ImAccounts.await(() -> list.getData() != null);
        return list;
    }

    /**
     * Searches depth-first through each manager's fragments and their child managers and returns
     * the first RecentMessageFragment, or null if none is found. Only added fragments are
     * descended into, because getChildFragmentManager throws for a fragment that is not attached.
     */
    private static RecentMessageFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RecentMessageFragment) {
                return (RecentMessageFragment) f;
            }
            RecentMessageFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private EasyNavigationBar bar() {
        return main.findViewById(com.fennedex.main.R.id.navigationBar);
    }

    /**
     * Reads the bar's private badges list by reflection, so a renamed field breaks this. A hidden
     * badge reads as an empty string, so an await for "2" keeps polling until the badge is both
     * shown and correct.
     */
    private String badge() {
        List<TextView> badges = ReflectionHelpers.getField(bar(), "badges");
        TextView badge = badges.get(2);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /**
     * The scene code travels in the remote extension and the timestamp is set explicitly before
     * NimServer delivers the message as coming from the sender, so each test controls both the
     * scene and the ordering.
     */
    private static IMMessage send(UserAccount from, UserAccount to, IMSceneType scene, long time) {
        IMMessage m = MessageBuilder.createTextMessage(to.getUid(), SessionTypeEnum.P2P, "hi");
        m.setRemoteExtension(MessageUtils.buildRemoteExtMap(scene.getCode()));
        ((NimMessage) m).setTime(time);
        return NimServer.deliver(from.getUid(), m);
    }

    /** Two peers writing a few milliseconds apart both show, and the message tab counts 2. */
    @Test
    public void twoConversationsArrivingTogetherBothShow() throws Exception {
        UserAccount bob = Start.newUser(Start.name("Bob"), "1", "1995-01-01");
        UserAccount cid = Start.newUser(Start.name("Cid"), "1", "1995-01-01");
        RecentMessageView list = messageTab();
        // The two messages are 3 ms apart with Cid's newer, so they arrive together but stay
        // distinct conversations.
        long now = System.currentTimeMillis();
        send(bob, me, IMSceneType.TEXT, now - 3);
        send(cid, me, IMSceneType.TEXT, now);

        // The badge is polled first because it settles asynchronously. Once it reads "2", the list
        // must hold one row per peer.
        ImAccounts.await(() -> "2".equals(badge()));
        assertEquals(2, list.getDataSize());
    }

    /** A text match left unanswered for a day is folded into one row, which opens the unreplied list. */
    @Test
    public void theFoldedRowOpensTheUnrepliedList() throws Exception {
        UserAccount bob = Start.newUser(Start.name("Bob"), "1", "1995-01-01");
        RecentMessageView list = messageTab();
        // Thirty hours back is more than the day the test's description names, and the scene is a
        // match text rather than plain TEXT.
        send(bob, me, IMSceneType.TEXT_MALE_MATCH, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(30));
        // A single row whose session id is the unreplied constant, rather than Bob's uid, shows
        // that the conversation was folded.
        ImAccounts.await(() -> list.getDataSize() == 1 && IMConstants.UN_REPLIED_MSG_UID.equals(list.getData().get(0).getSessionId()));

        RecyclerView rows = list.findViewById(R.id.conversation_rv);
        // RecyclerView creates no child rows until it is measured and laid out. Without this,
        // getChildAt(0) is null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.fl_item_main).performClick();

        // The click started an activity whose intent Start.awaitStarted returns. The unreplied
        // page is then built from that intent.
        UnRepliedMsgActivity unreplied = Robolectric.buildActivity(UnRepliedMsgActivity.class,
                Start.awaitStarted(UnRepliedMsgActivity.class)).setup().get();
        // The page's layout is the first child of the content frame, and its data binding is
        // fetched from that root view.
        UnRepliedMsgBinding binding = DataBindingUtil.getBinding(((ViewGroup) unreplied.findViewById(android.R.id.content)).getChildAt(0));
        ImAccounts.await(() -> binding.recentMessageView.getDataSize() == 1);
        // Inside the unreplied list the conversation appears under Bob's uid again, and the empty
        // layout stays hidden.
        assertEquals(Long.valueOf(bob.getUid()), binding.recentMessageView.getData().get(0).getSessionId());
        assertEquals(View.GONE, binding.emptyLayout.getVisibility());
    }
}
