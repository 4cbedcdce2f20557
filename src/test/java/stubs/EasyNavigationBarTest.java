package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fennedex.main.R;
import com.next.easynavigation.view.EasyNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class EasyNavigationBarTest {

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

    /** Built as the main page builds it: a tab tap is reported and shows that tab's fragment. */
    @Test
    public void tabTapSwitchesFragmentAndIsReported() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(R.layout.main_activity_main);
        EasyNavigationBar bar = activity.findViewById(R.id.navigationBar);
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(
                new Fragment(android.R.layout.simple_list_item_1), new Fragment(android.R.layout.simple_list_item_1),
                new Fragment(android.R.layout.simple_list_item_1)));
        List<Integer> reported = new ArrayList<>();
        boolean[] loaded = {false};
        bar.titleItems(new String[]{"缘分", "发现", "消息"})
                .normalIconItems(new int[]{android.R.drawable.star_off, android.R.drawable.star_off, android.R.drawable.star_off})
                .selectIconItems(new int[]{android.R.drawable.star_on, android.R.drawable.star_on, android.R.drawable.star_on})
                .normalTextColor(Color.GRAY)
                .selectTextColor(Color.RED)
                .fragmentList(fragments)
                .fragmentManager(activity.getSupportFragmentManager())
                .canScroll(false)
                .setOnTabLoadListener(() -> loaded[0] = true)
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        reported.add(position);
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }
                })
                .build();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded[0]);
        assertTrue(fragments.get(0).isVisible());

        TextView message = findText(bar, "消息");
        ((View) message.getParent()).performClick();

        assertEquals(Arrays.asList(2), reported);
        assertTrue(fragments.get(2).isVisible());
        assertFalse(fragments.get(0).isVisible());
        assertEquals(Color.RED, message.getCurrentTextColor());

        bar.setMsgPointCount(2, 120);
        assertTrue(findText(bar, "99+").isShown());
    }
}
