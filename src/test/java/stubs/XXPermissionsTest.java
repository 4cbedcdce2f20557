package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.dialog.PermissionGuideDialog;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The permission requests (XXPermissions replacement) as the main page's notification guide makes them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class XXPermissionsTest {

    private MainActivity activity;
    private Dialog guide;

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Before
    public void openGuide() throws Exception {
        Start.signIn(Start.newUser(Start.name("Xia"), "2", "1995-05-15"));
        AppStatusManager.getInstance().setAppStatus(1);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) findText(activity.findViewById(com.fennedex.main.R.id.navigationBar), "消息").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof PermissionGuideDialog);
    }

    /** Asks the system for notifications from the guide's button and answers as the user does. */
    private void answer(boolean grant) {
        guide.findViewById(R.id.tv_confirm_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf((Activity) activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A grant closes the guide. */
    @Test
    public void grantClosesTheGuide() {
        answer(true);
        assertFalse(guide.isShowing());
    }

    /** A refusal keeps the guide open and the user is told. */
    @Test
    public void refusalKeepsTheGuideAndExplains() {
        answer(false);
        assertTrue(guide.isShowing());
        assertEquals("消息通知权限未开启", ShadowToast.getTextOfLatestToast());
    }
}
