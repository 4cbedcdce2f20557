/*
 * Robolectric test of the quick recharge sheet opened through its app link, with a new signed-in
 * user and a themed FragmentActivity. The test waits for the sheet and its loaded pay button, then
 * checks the balance and the product list. It taps pay and waits for the toast shown on a
 * cancelled payment, expecting the sheet to stay open and the balance to stay the same.
 */
package com.fennedex.android.common.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying coins in place, as its app link opens it, against the server replacement (payment never completes here). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class QuickRechargeDialogTest {

    /** The sheet shows the balance and products; paying goes to Alipay, which does not pay, so the balance stays. */
    @Test
    public void unpaidOrderLeavesTheBalance() throws Exception {
        Start.signIn(Start.newUser(Start.name("Qin"), "1", "1991-01-11"));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is applied before setup, so the views that the activity and the sheet inflate
        // can use it.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();

        AppLinkUtils.route(activity, "lt://dialog/goto/quickRecharge?src=3");
        // Polls until the latest dialog Robolectric recorded is the sheet.
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof QuickRechargeDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView pay = sheet.findViewById(R.id.tv_pay_btn);
        // The pay button shows this label once loading is done, so the other views are read only
        // after it appears.
        Start.await(() -> "立即充值".equals(pay.getText().toString()));
        assertEquals("0", ((TextView) sheet.findViewById(R.id.tv_coins_retain)).getText().toString());
        // At least one product must come back from the server replacement; the exact list is not
        // checked.
        assertTrue(((RecyclerView) sheet.findViewById(R.id.rv_recharge)).getAdapter().getItemCount() > 0);

        pay.performClick();
        // The toast is the only sign the payment attempt ended, so the checks that follow run
        // after it.
        Start.await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sheet.isShowing());
        // The balance is 0 both before and after, so an unfinished payment adds no coins.
        assertEquals("0", ((TextView) sheet.findViewById(R.id.tv_coins_retain)).getText().toString());
    }
}
