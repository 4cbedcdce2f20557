/*
 * Builds a text tab bar on a MagicIndicator. The flow is to call create, chain setters that store
 * the pager, titles, start page and listeners, then call setCustomTab once. setCustomTab builds a
 * CommonNavigator whose adapter reads the stored titles and magnification flag, binds indicator
 * and pager so swipes and tab highlight stay in step, and jumps to the start page. The adapter
 * reads mTitles and mMagnification when it builds or selects views, not at setCustomTab. Tab
 * clicks move the pager, then reach the click listener; page changes reach the title-change
 * listener with the previous position.
 */
package com.fennedex.android.common.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.R;
import com.fennedex.android.common.fragment.MvvmLazyTabFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a tab bar on a MagicIndicator for a ViewPager of tab fragments. Configure it, then call
 * {@link #setCustomTab()} to put it in place.
 */
public class TabViewHelper {
    /**
     * Title size in sp, applied to every tab before any selection scaling.
     */
    private static final float TEXT_SIZE_SP = 15f;
    /**
     * Scale factor for the selected title when magnification is on; with 15 sp text the selected
     * tab looks like 18 sp.
     */
    private static final float SELECTED_SCALE = 1.2f;

    private final Context mContext;
    private final MagicIndicator mIndicator;
    private ViewPager mViewPager;
    private final List<String> mTitles = new ArrayList<>();
    private boolean mMagnification;
    /**
     * Page shown by setCustomTab; 0 unless set. It also seeds the previous position handed to the
     * first title-change callback.
     */
    private int mSelectedPage;
    private OnTabTitleChangeListener mOnTabTitleChangeListener;
    private OnTabClickListener mOnTabClickListener;

    /**
     * Private, so instances come only from create and setup reads as one chain.
     */
    private TabViewHelper(Context context, MagicIndicator indicator) {
        mContext = context;
        mIndicator = indicator;
    }

    public static TabViewHelper create(Context context, MagicIndicator indicator) {
        return new TabViewHelper(context, indicator);
    }

    public TabViewHelper setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    /**
     * Tab texts come from the fragments' titles, in order.
     */
    public TabViewHelper setTabs(List<Fragment> fragments) {
        mTitles.clear();
        for (Fragment fragment : fragments) {
            // Fragments of any other type get an empty title, so every fragment still gets a tab
            // and tab i stays the i-th fragment given here.
            mTitles.add(fragment instanceof MvvmLazyTabFragment ? ((MvvmLazyTabFragment<?, ?>) fragment).getTitle() : "");
        }
        return this;
    }

    /**
     * With it on, the selected tab's text is drawn larger.
     */
    public TabViewHelper setMagnificationEffect(boolean magnification) {
        mMagnification = magnification;
        return this;
    }

    public TabViewHelper setSelectedPage(int page) {
        mSelectedPage = page;
        return this;
    }

    public TabViewHelper setOnTabTitleChangeListener(OnTabTitleChangeListener listener) {
        mOnTabTitleChangeListener = listener;
        return this;
    }

    public TabViewHelper setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
        return this;
    }

    public void setCustomTab() {
        // Both colours are resolved once and captured by every title view as its unselected and
        // selected text colours.
        final int normalColor = ContextCompat.getColor(mContext, R.color.common_font_gray);
        final int selectedColor = ContextCompat.getColor(mContext, R.color.common_font_black);
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is the number of titles from setTabs.
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onSelected(int i, int totalCount) {
                        super.onSelected(i, totalCount);
                        // Only selection checks the flag; deselection always resets the scale to
                        // 1, so tabs return to normal size even if the flag is switched off later.
                        if (mMagnification) {
                            setScaleX(SELECTED_SCALE);
                            setScaleY(SELECTED_SCALE);
                        }
                    }

                    @Override
                    public void onDeselected(int i, int totalCount) {
                        super.onDeselected(i, totalCount);
                        setScaleX(1f);
                        setScaleY(1f);
                    }
                };
                titleView.setText(mTitles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectedColor);
                // index is captured per title view, so each click handler reports its own tab.
                titleView.setOnClickListener(v -> onTabClick(index, v));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title's content rather than
                // the whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The underline is 3 dp tall with 2 dp rounded corners, in the pink font colour.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.common_font_pink));
                return indicator;
            }
        });
        mIndicator.setNavigator(navigator);
        if (mViewPager != null) {
            // bind forwards the pager's scrolls and selections to the indicator, so the highlight
            // and underline follow swipes.
            ViewPagerHelper.bind(mIndicator, mViewPager);
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                // Starts at the start page so the first callback can name where the user came
                // from. Example: start page 1, swipe to 2: the listener gets (2, 1) and mPrev
                // becomes 2.
                private int mPrev = mSelectedPage;

                @Override
                public void onPageSelected(int position) {
                    if (mOnTabTitleChangeListener != null) {
                        mOnTabTitleChangeListener.onSelected(position, mPrev);
                    }
                    mPrev = position;
                }
            });
            // The listener is added before this jump, and the jump has no scroll animation.
            mViewPager.setCurrentItem(mSelectedPage, false);
        }
        // Called directly so the indicator marks the start page even when no pager was set.
        mIndicator.onPageSelected(mSelectedPage);
    }

    /**
     * With a pager, the page change animates and the highlight follows it through the binding.
     * Without one only the listener runs, and the highlight stays where it was.
     */
    private void onTabClick(int index, View view) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
        }
        if (mOnTabClickListener != null) {
            mOnTabClickListener.onClick(index, view);
        }
    }

    /**
     * position is the newly selected page, prevPosition the page selected before it.
     */
    public interface OnTabTitleChangeListener {
        void onSelected(int position, int prevPosition);
    }

    public interface OnTabClickListener {
        void onClick(int position, View view);
    }
}
