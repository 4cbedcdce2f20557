/*
 * Shows visitor lists on two swipeable pages, one for EVisitType.MINE and one for
 * EVisitType.OTHER, under a MagicIndicator tab strip. onCreate builds the pages and the pager
 * adapter first. setTitleBar then builds the strip, reading its tab count and titles from that
 * adapter, so the adapter must exist before setTitleBar runs. The strip and pager are linked both
 * ways: swipes reach the strip through ViewPagerHelper, and title taps set the pager's current
 * item. No view model is used.
 */
package com.fennedex.user.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.adapter.UserVisitorsFragmentPagerAdapter;
import com.fennedex.user.databinding.UserActivityVisitorsBinding;
import com.fennedex.user.enums.EVisitType;
import com.fennedex.user.fragment.UserVisitorsFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class UserVisitorsActivity extends MvvmBaseActivity<UserActivityVisitorsBinding, IMvvmBaseViewModel> {

    /**
     * Pager adapter holding the two visitor fragments; it is also the source of the tab count and
     * titles.
     */
    private UserVisitorsFragmentPagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_visitors;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.clHeader)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        // Page 0 is the MINE list and page 1 the OTHER list; each tab index equals its page index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UserVisitorsFragment.newInstance(EVisitType.MINE));
        fragments.add(UserVisitorsFragment.newInstance(EVisitType.OTHER));
        mAdapter = new UserVisitorsFragmentPagerAdapter(getSupportFragmentManager(), 0);
        mAdapter.setData(fragments);
        viewDataBinding.vpHomeContent.setAdapter(mAdapter);
        viewDataBinding.vpHomeContent.setCurrentItem(0);

        setTitleBar();
    }

    /**
     * 配置标题栏
     */
    private void setTitleBar() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getCount();
            }

            // Builds one tab from the shared custom layout; the text view and underline view are
            // captured so the selection callbacks below can restyle this tab only.
            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                @SuppressLint("InflateParams")
                View customLayout = LayoutInflater.from(context).inflate(R.layout.common_tab_magic_indicator, null);
                final TextView titleText= customLayout.findViewById(R.id.title_text);
                final View titleIndicator = customLayout.findViewById(R.id.title_indicator);
                titleText.setText(mAdapter.getPageTitle(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Selected tab: highlight colour, text size 18, bold, with its own underline
                    // shown.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#f62553"));
                        titleText.setTextSize(18);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleIndicator.setVisibility(View.VISIBLE);
                    }

                    // Deselected tab: grey text at size 14, normal weight, underline hidden but
                    // still taking its space.
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#666666"));
                        titleText.setTextSize(14);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleIndicator.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager; the page change then restyles the tabs through
                // the binding below.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewDataBinding.vpHomeContent.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            // No shared indicator is drawn; each tab shows its own underline instead.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        viewDataBinding.miTitleBar.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewDataBinding.miTitleBar, viewDataBinding.vpHomeContent);

        // Marks tab 0 as selected right away, so the first tab is styled as selected without
        // waiting for a page change event.
        viewDataBinding.miTitleBar.onPageSelected(0);
    }

    /**
     * Returns null: this screen has no view model.
     */
    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }
}
