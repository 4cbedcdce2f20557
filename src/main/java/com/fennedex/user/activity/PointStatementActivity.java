/*
 * Hosts the points statement as two swipeable tabs: the points flow list first and the exchange
 * records second. The screen sets up the status bar, fills a pager adapter with both fragments and
 * builds the tab bar from that adapter. It has no view model of its own.
 */
package com.fennedex.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.adapter.TabFragmentPagerAdapter;
import com.fennedex.android.common.utils.TabViewHelper;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.PointStatementBinding;
import com.fennedex.user.fragment.PointExchangeRecordFragment;
import com.fennedex.user.fragment.PointStatementFragment;

public class PointStatementActivity extends MvvmBaseActivity<PointStatementBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initView();
    }

    private void initView() {
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), 0);
        viewDataBinding.vpContainer.setAdapter(adapter);

        // Add order sets page order: index 0 is the statement, index 1 the exchange records.
        adapter.add(new PointStatementFragment());
        adapter.add(new PointExchangeRecordFragment());

        // The tab bar is built after both fragments are added, so setTabs sees the full list.
        // setSelectedPage(0) opens on the statement tab.
        TabViewHelper.create(activity, viewDataBinding.subtitleBar)
                .setViewPager(viewDataBinding.vpContainer)
                .setTabs(adapter.getFragments())
                .setMagnificationEffect(true)
                .setSelectedPage(0)
                .setCustomTab();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_point_statement;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // Returns null; this activity itself loads no data.
        return null;
    }
}
