/*
 * Opens pages whose layouts fill a text template with runtime values, and checks that those values
 * appear in the bound text. Each test calls the app's router from a plain host activity, takes the
 * intent it started with open and builds the page from that intent. binding reads the page's data
 * binding back from its content view. The stub server is started before each test and stopped once
 * after all of them.
 */
package com.fennedex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.stubserver.StubServer;
import com.fennedex.user.activity.UserCancelApplyActivity;
import com.fennedex.user.activity.VerifyCodeActivity;
import com.fennedex.user.databinding.UserActivityCancelApplyBinding;
import com.fennedex.user.databinding.VerifyCodeBinding;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Pages whose texts come from a template in their layout: the page fills it in, so the values it
 * passes must show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserTemplateTextsTest {

    /**
     * The activity the router is called from; open reads the next intent it started.
     */
    private AppCompatActivity host;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        AppKit.getUserAccountProvider().setAccount(ImAccounts.newUser("Cai", "2"));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The cancellation apply page names the app and the days of the cooling-off period. */
    @Test
    public void cancelApplyShowsTheCoolingOffDays() {
        // as the asset check page opens it
        RouterUtils.startActivity(host, UserCancelApplyActivity.class);
        UserCancelApplyActivity page = open(UserCancelApplyActivity.class);
        String tips = this.<UserActivityCancelApplyBinding>binding(page).tvTips.getText().toString();
        // The expected day count comes from the config provider rather than being fixed in the
        // test.
        int days = AppKit.getConfigProvider().getExpConfig().getCancelDuration();
        // The tip text is the failure message, so a mismatch shows what the page actually
        // rendered.
        assertEquals(tips, true, tips.contains(AppUtils.getAppName(page)) && tips.contains(days + "天"));
    }

    /** The code page shows the number the code goes to, masked. */
    @Test
    public void verifyCodeShowsTheMaskedMobile() {
        // as the bindings page opens it for the bound number
        RouterUtils.startPageVerifyCode(host, "13912345678");
        VerifyCodeActivity page = open(VerifyCodeActivity.class);
        String content = this.<VerifyCodeBinding>binding(page).tvContent.getText().toString();
        // From 13912345678 the middle four digits are masked, keeping the first three and the last
        // four.
        assertEquals(content, true, content.contains("139****5678"));
    }

    private <T extends AppCompatActivity> T open(Class<T> cls) {
        Intent next = shadowOf(host).getNextStartedActivity();
        // Checks that the router started the expected page before building it from that intent.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T page = Robolectric.buildActivity(cls, next).setup().get();
        // The looper is paused in this class, so it has to be idled to run what the page posted
        // while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private <B extends androidx.databinding.ViewDataBinding> B binding(AppCompatActivity activity) {
        // The binding is looked up on the layout root, which is the first child of the content
        // frame, and it must exist.
        B binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }
}
