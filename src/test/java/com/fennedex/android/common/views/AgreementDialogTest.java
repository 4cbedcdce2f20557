package com.fennedex.android.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fennedex.android.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AgreementDialogTest {

    /** First run on the splash: the agreement shows with both links and agreeing reports true. */
    @Test
    public void agreeReportsTrueAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        AgreementDialog dialog = new AgreementDialog(activity)
                .setTitle("Welcome")
                .setAgreeButtonText("Agree")
                .setDisagreeButtonText("Leave")
                .setClickCallBack((target, isAgreed) -> answers.add(isAgreed));
        dialog.show();

        assertEquals("Welcome", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Leave", ((TextView) dialog.findViewById(R.id.tv_disagree)).getText().toString());
        CharSequence content = ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        assertEquals(2, ((Spanned) content).getSpans(0, content.length(), ClickableSpan.class).length);

        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0));
        assertFalse(dialog.isShowing());
    }

    /** Disagreeing reports false; back or outside taps do not close it. */
    @Test
    public void disagreeReportsFalseAndCannotBeCancelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        AgreementDialog dialog = new AgreementDialog(activity).setClickCallBack((target, isAgreed) -> answers.add(isAgreed));
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_disagree).performClick();
        assertEquals(1, answers.size());
        assertFalse(answers.get(0));
    }
}
