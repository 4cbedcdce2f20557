package stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.home.R;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The tab indicator (MagicIndicator replacement) as the home tab builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class MagicIndicatorTest {

    /** A tapped title moves the home pager and takes the selected colour; the others turn grey. */
    @Test
    public void tappedTitleMovesTheHomePager() throws Exception {
        Start.signIn(Start.newUser(Start.name("Mia"), "2", "1997-09-09"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment home = (Fragment) ARouter.getInstance().build("/home/user/fragment/user/list/recom").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        MagicIndicator bar = home.requireView().findViewById(R.id.title_bar);
        ViewPager pager = home.requireView().findViewById(R.id.vp_home_content);
        CommonNavigator navigator = (CommonNavigator) bar.getNavigator();
        TextView second = (TextView) navigator.getPagerTitleView(1);
        second.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, pager.getCurrentItem());
        assertEquals(home.getResources().getColor(R.color.red, null), second.getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) navigator.getPagerTitleView(0)).getCurrentTextColor());
    }
}
