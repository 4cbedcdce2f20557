package stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.fennedex.android.common.utils.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class XXPermissionsTest {

    private List<Boolean> requestNotifications(FragmentActivity activity, boolean grant) {
        List<Boolean> answers = new ArrayList<>();
        PermissionHelper.requestNotificationPermission(activity, answers::add);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    /** The notification switch asks the system; a grant is reported once as granted. */
    @Test
    public void grantedNotificationPermissionIsReported() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertEquals(List.of(true), requestNotifications(activity, true));
    }

    /** A refusal is reported as not granted and the user is told. */
    @Test
    public void refusedNotificationPermissionIsReportedAndExplained() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertEquals(List.of(false), requestNotifications(activity, false));
        assertEquals("消息通知权限未开启", ShadowToast.getTextOfLatestToast());
    }
}
