/*
 * End-to-end Robolectric test of filing a report from a one-to-one chat. It starts the IM stub
 * server and creates two users, signing in the first. It then opens chat settings through the
 * router, taps a reason in the report dialog, submits the follow-up page and reads back what the
 * stub server kept. Each step's recorded intent builds the next activity, so the calls must run in
 * this order.
 */
package com.fennedex.android.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.moments.report.ReportOtherActivity;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.im.oneonone.ui.activity.ChatSettingActivity;
import com.fennedex.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The report menu lists the report reasons in their code order: the reason tapped is the type filed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReportTypeTest {

    @Test
    public void tappedReasonIsTheTypeFiled() throws Exception {
        // Started first; the report read back at the end comes from this server.
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        UserAccount me = ImAccounts.newUser("举报者", "1");
        UserAccount peer = ImAccounts.newUser("对方", "2");
        // The first user files the report. The second is only the target, whose uid goes into the
        // route.
        ImAccounts.use(me);
        // the chat page's settings icon opens the settings as this does
        RouterUtils.startPageChatSettings(RuntimeEnvironment.getApplication(), peer.getUid(), 1, EReportScene.CHAT);
        // The settings are started from the application context, so the intent is taken from the
        // application's shadow.
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        settings.findViewById(com.fennedex.im.oneonone.ui.R.id.rl_report).performClick();
        // The reason rows are the children of ll_options in the latest dialog shown. The cast
        // throws if a row is not a TextView.
        LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_options);
        View fraud = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("诈骗欺诈".contentEquals(((TextView) rows.getChildAt(i)).getText())) fraud = rows.getChildAt(i);
        }
        // fraud stays null, and this click throws NullPointerException, if no row carries the
        // matched label.
        fraud.performClick();

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportOtherActivity.class.getName(), sent.getComponent().getClassName());
        ReportOtherActivity page = Robolectric.buildActivity(ReportOtherActivity.class, sent).setup().get();
        ((EditText) page.findViewById(com.fennedex.android.moments.R.id.edit_content)).setText("冒充客服骗钱");
        page.findViewById(com.fennedex.android.moments.R.id.tv_submit).performClick();
        // Submission is asynchronous. The test waits until the page reports isFinishing and treats
        // that as the submit having completed.
        ImAccounts.await(page::isFinishing);

        List<JsonObject> reports = StubServer.kept("report");
        // The newest kept entry is taken as this submission.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals(peer.getUid(), report.get("target").getAsString());
        // the app sends a type as its name: the reason of code 0
        assertEquals(EReportType.parseCode(0).getRemark(), report.get("type").getAsString());
    }
}
