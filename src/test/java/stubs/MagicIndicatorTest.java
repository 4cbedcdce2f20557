package stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MagicIndicatorTest {

    /** Set up as the family home and discover tabs do: a title tap moves the pager, the bar follows it. */
    @Test
    public void tappedTitleMovesPagerAndTheBarFollows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        MagicIndicator bar = new MagicIndicator(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);

        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(false);
        LinePagerIndicator[] line = new LinePagerIndicator[1];
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText("Tab " + index);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.RED);
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                line[0] = new LinePagerIndicator(context);
                line[0].setMode(LinePagerIndicator.MODE_EXACTLY);
                line[0].setLineWidth(16);
                line[0].setColors(Color.RED);
                return line[0];
            }
        });
        bar.setNavigator(navigator);
        ViewPagerHelper.bind(bar, pager);
        shadowOf(Looper.getMainLooper()).idle();

        TextView third = (TextView) navigator.getPagerTitleView(2);
        third.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.RED, third.getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) navigator.getPagerTitleView(0)).getCurrentTextColor());
        assertEquals(third.getLeft() + third.getWidth() / 2f, line[0].getLineRect().centerX(), 1f);
    }
}
