/*
 * Robolectric test of the seven-day sign-in dialog, opened through its app link by open(). The
 * first opening loads the week, signs in, posts a sticky UserSignInEvent and shows the reward. The
 * second opening must show day 1 as signed and close on a tap without posting again. Sticky events
 * are cleared before the second opening and in tearDown, so the final null check sees only what
 * the second tap could post.
 */
package com.fennedex.android.common.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.event.user.UserSignInEvent;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Daily sign-in as its app link opens it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class SignIn7DialogTest {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static Dialog open(Activity activity) {
        AppLinkUtils.route(activity, "lt://dialog/goto/signIn7");
        // open() requires the dialog to be showing as soon as route returns. Its content loads
        // later, and callers wait for it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignIn7Dialog);
        return dialog;
    }

    /** The week loads, signing in tells the quest page and shows the result; the next opening knows today is signed. */
    @Test
    public void signsInOnceADay() throws Exception {
        Start.signIn(Start.newUser(Start.name("Sia"), "2", "1996-06-06"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = open(activity);
        TextView title = dialog.findViewById(R.id.tv_title);
        Start.await(() -> "每日签到".equals(title.getText().toString()));
        RecyclerView days = dialog.findViewById(R.id.rv_sign_config);
        // The adapter holds seven rows, one per day.
        assertEquals(7, days.getAdapter().getItemCount());

        TextView button = dialog.findViewById(R.id.tv_sign_btn);
        button.performClick();
        // The event is sticky, so it can be read after posting even though no subscriber is
        // registered here.
        Start.await(() -> EventBus.getDefault().getStickyEvent(UserSignInEvent.class) != null);
        Start.await(() -> "签到成功".equals(title.getText().toString()));
        assertEquals("获得10金币", ((TextView) dialog.findViewById(R.id.tv_subtitle)).getText().toString());
        // After a successful sign-in, the same button only closes the dialog.
        button.performClick();
        assertFalse(dialog.isShowing());

        // Cleared so the event from the first sign-in cannot satisfy the check at the end.
        EventBus.getDefault().removeAllStickyEvents();
        Dialog again = open(activity);
        TextView againButton = again.findViewById(R.id.tv_sign_btn);
        // the cached week shows first; the server's answer marks day 1 signed
        RecyclerView againDays = again.findViewById(R.id.rv_sign_config);
        Start.await(() -> {
            // Measuring and laying out the list at 480x800 on every poll makes it bind rows, so
            // getChildAt(0) returns the first day once data arrives.
            againDays.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            againDays.layout(0, 0, 480, 800);
            View first = againDays.getChildAt(0);
            // iv_signed visible on the first row is the signed mark for day 1.
            return first != null && first.findViewById(R.id.iv_signed).getVisibility() == View.VISIBLE;
        });
        // Today is already signed, so the tap only closes the dialog and posts no new event.
        againButton.performClick();
        assertFalse(again.isShowing());
        assertTrue(EventBus.getDefault().getStickyEvent(UserSignInEvent.class) == null);
    }
}
