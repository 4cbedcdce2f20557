/*
 * Robolectric test of the gift panel reached through its app link. A signed-in user and a themed
 * FragmentActivity come first. The link then adds GiftDialog to the activity's fragment manager,
 * and the test polls its views while loading runs against the server replacement. Pressing send
 * must post a fragment result under send_gift_result and remove the dialog.
 */
package com.fennedex.android.common.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fennedex.android.common.R;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The gift panel as an app link opens it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class GiftDialogTest {

    /** The panel loads the signed-in user's balance and the gifts; send hands back the first gift and the last amount. */
    @Test
    public void panelLoadsGiftsAndSendsTheChoice() throws Exception {
        Start.signIn(Start.newUser(Start.name("Gil"), "1", "1995-01-01"));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so it is in place when the activity and the dialog
        // inflate their views.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        // A one-element array lets the lambda, which can capture only effectively final locals,
        // hand the Bundle back.
        Bundle[] result = new Bundle[1];
        // With the activity as lifecycle owner, the result is delivered only while the activity is
        // at least STARTED, which setup() ensures.
        activity.getSupportFragmentManager().setFragmentResultListener("send_gift_result", activity, (key, b) -> result[0] = b);

        AppLinkUtils.route(activity, "lt://dialog/goto/gift");
        // The test polls for the tag, since the fragment may be added after route returns.
        Start.await(() -> activity.getSupportFragmentManager().findFragmentByTag("GiftDialog") != null);
        GiftDialog dialog = (GiftDialog) activity.getSupportFragmentManager().findFragmentByTag("GiftDialog");
        View panel = dialog.requireView();
        // The bottom bar becoming visible marks the end of loading, and by then pb_animation must
        // be gone.
        Start.await(() -> panel.findViewById(R.id.cl_bottom).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, panel.findViewById(R.id.pb_animation).getVisibility());
        // A new user starts with a 0 balance. The amount shown before any tap, 99, is the one the
        // send result must carry.
        assertEquals("余额：0", ((TextView) panel.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("99", ((TextView) panel.findViewById(R.id.tv_amount)).getText().toString());

        panel.findViewById(R.id.tv_btn).performClick();
        // Idling runs the result delivery and the dismissal that the click posted before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("g1", ((GiftConfigItemBean) result[0].getSerializable("gift")).getId());
        assertEquals(99, ((GiftAmountItemBean) result[0].getSerializable("amount")).getAmount());
        // isAdded covers this instance, and the tag lookup confirms that no other GiftDialog took
        // its place.
        assertFalse(dialog.isAdded());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GiftDialog") == null);
    }
}
