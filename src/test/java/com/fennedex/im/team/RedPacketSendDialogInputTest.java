/*
 * Checks the input rules of the family red-packet dialog, opened through the family chat's own
 * action. Each test lays out the chat until a view with the action label appears and clicks that
 * view's parent. It then types into the amount and count fields through their input connections,
 * as a keyboard would. It checks what the fields keep and which toast a send gives.
 */
package com.fennedex.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.team.ui.activity.FamilyChatActivity;
import com.fennedex.login.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The family red-packet dialog's amount takes digits only: "十二" typed there no longer crashes the send. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RedPacketSendDialogInputTest {

    @Test
    public void theAmountRefusesWordsAndTakesDigits() throws Exception {
        Start.freshNetworkClient();
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount owner = ImAccounts.newUser("数字族长", "1");
        ImAccounts.use(owner);
        Long familyId = FamilyCreateActivityTest.create("数字家族");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra("team_id", familyId);
        // The chat belongs to the family the owner just created, so the owner can send packets in
        // it.
        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();

        // the family chat's own red-packet action opens the dialog
        View root = chat.getWindow().getDecorView();
        String label = chat.getString(R.string.chat_ui_action_red_packet);
        View[] action = new View[1];
        ImAccounts.await(() -> {
            // Laid out 4000 pixels wide and 1920 high on each try, until a view showing the action
            // label appears.
            root.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 4000, 1920);
            action[0] = find(root, label);
            return action[0] != null;
        });
        ((View) action[0].getParent()).performClick();
        // The dialog opened by clicking the action's parent is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText coins = dialog.findViewById(R.id.et_coins);
        EditText count = dialog.findViewById(R.id.et_count);

        // typed as an input method types
        InputConnection typing = coins.onCreateInputConnection(new EditorInfo());
        // Text goes through the amount field's input connection, as it would from a keyboard,
        // instead of being set on the field.
        typing.commitText("十二", 1);
        // Both words are refused whole; nothing is kept in the field.
        assertEquals("", coins.getText().toString());
        count.onCreateInputConnection(new EditorInfo()).commitText("两个", 1);
        assertEquals("", count.getText().toString());
        // Sending with both fields empty gives the minimum-amount toast instead of a crash.
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("金币不能低于10", ShadowToast.getTextOfLatestToast());

        // The same connection accepts digits afterwards, so refusing the words did not disable the
        // field.
        typing.commitText("12", 1);
        assertEquals("12", coins.getText().toString());
    }

    @Test
    public void anAmountTooLargeForACoinCountIsRefusedWithAToast() throws Exception {
        Start.freshNetworkClient();
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        ImAccounts.use(ImAccounts.newUser("大额族长", "1"));
        Long familyId = FamilyCreateActivityTest.create("大额家族");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra("team_id", familyId);
        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        String label = chat.getString(R.string.chat_ui_action_red_packet);
        View[] action = new View[1];
        ImAccounts.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 4000, 1920);
            action[0] = find(root, label);
            return action[0] != null;
        });
        ((View) action[0].getParent()).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // eleven digits: more coins than a whole number holds
        ((EditText) dialog.findViewById(R.id.et_coins)).onCreateInputConnection(new EditorInfo()).commitText("12345678901", 1);
        ((EditText) dialog.findViewById(R.id.et_count)).onCreateInputConnection(new EditorInfo()).commitText("5", 1);
        dialog.findViewById(R.id.btn_send).performClick();
        // The too-large amount gives its own toast and the dialog stays open, so nothing was sent.
        assertEquals("请输入有效的金币数量", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    /**
     * Matches any TextView whose text equals the label, with no id check, and returns the first
     * match depth first, or null if there is none.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
