/*
 * One test signs in as me, opens IntimacyLevelActivity for the peer's uid and waits until the
 * benefit list fills from the server. It then checks the benefit count and the level and day
 * labels. Finally it lays out the list, clicks the third benefit, and checks that the newest
 * dialog is a showing IntimacyBenefitDialog.
 */
package com.fennedex.im.oneonone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.activity.IntimacyLevelActivity;
import com.fennedex.im.oneonone.ui.dialog.IntimacyBenefitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The intimacy page shows the level the server reports for the pair and every benefit, and a
 * benefit opens its unlock hint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IntimacyLevelActivityTest {

    @Test
    public void showsTheServersLevelAndTheBenefitsWithTheirUnlockHint() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount me = ImAccounts.newUser("亲密甲", "1");
        UserAccount peer = ImAccounts.newUser("亲密乙", "2");
        ImAccounts.use(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntimacyLevelActivity.class).putExtra("uid", peer.getUid());
        IntimacyLevelActivity activity = Robolectric.buildActivity(IntimacyLevelActivity.class, intent).setup().get();
        RecyclerView benefits = activity.findViewById(R.id.rv_benefits);
        // The benefits load asynchronously, so the wait is for a non-empty adapter before any
        // count is checked.
        ImAccounts.await(() -> benefits.getAdapter().getItemCount() > 0);

        assertEquals(4, benefits.getAdapter().getItemCount());
        assertTrue(((TextView) activity.findViewById(R.id.tv_level_desc)).getText().toString().startsWith("亲密度 "));
        // The expected day label is the one for the first day, since the pair was created within
        // this test.
        assertEquals("相识第1天", ((TextView) activity.findViewById(R.id.tv_day)).getText().toString());

        // measure(0, 0) gives both dimensions an unspecified spec of size 0. The layout that
        // follows creates the child rows, so getChildAt(2) is the third benefit.
        benefits.measure(0, 0);
        benefits.layout(0, 0, 1080, 1920);
        benefits.getChildAt(2).findViewById(R.id.cl_container).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof IntimacyBenefitDialog && hint.isShowing());
    }
}
