/*
 * Signs a new user in, builds the main page and checks its bottom bar in Robolectric. The test
 * taps the 消息 tab, then checks three things: which fragment is visible, the tab title's colour,
 * and the dialog the page opens in response. The two helpers search the view tree and the fragment
 * manager, and each returns null when nothing matches.
 */
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fennedex.android.common.ui.dialog.PermissionGuideDialog;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.home.HomeFragment;
import com.fennedex.im.oneonone.ui.fragment.IMMainFragment;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.main.R;
import com.fennedex.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The bottom bar (EasyNavigation replacement) as the main page builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class EasyNavigationBarTest {

    /**
     * Searches depth-first and returns the first TextView whose whole text equals the given text.
     * It returns the TextView itself, not its parent, so the caller chooses which view to click.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first fragment, in the manager's order, that is an instance of the given type.
     */
    private static Fragment shown(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Tapping 消息 shows the messages tab in place of home, colours its title, and the page hears the tap. */
    @Test
    public void tappingATabSwitchesItsFragmentAndIsReported() throws Exception {
        Start.signIn(Start.newUser(Start.name("Ned"), "1", "1993-03-03"));
        AppStatusManager.getInstance().setAppStatus(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work the setup posted, so the fragments are added before their
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, HomeFragment.class).isVisible());

        // The click goes to the label's parent, the tab item, and the label is kept for the colour
        // check.
        TextView messages = findText(activity.findViewById(R.id.navigationBar), "消息");
        ((View) messages.getParent()).performClick();
        // Runs the queued tab switch and the page's reaction to the tap before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(activity, IMMainFragment.class).isVisible());
        assertFalse(shown(activity, HomeFragment.class).isVisible());
        // The label's current colour must equal the selected-tab colour resource.
        assertEquals(ContextCompat.getColor(activity, R.color.main_bottom_check_color), messages.getCurrentTextColor());
        // the page's own reaction to the reported tap: without notification permission it asks for it
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionGuideDialog);
    }
}
