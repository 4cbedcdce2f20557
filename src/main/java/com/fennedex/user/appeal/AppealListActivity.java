/*
 * Lists appeal records page by page through the view model. reload runs when the screen opens and
 * on pull-to-refresh, and loadMore runs on pull-up; both use the same account id. Results return
 * through onLoadFinished or onLoadFail, from the IBasePagingView role. These either replace or
 * extend the adapter's list and then close the refresh layout's running indicator.
 */
package com.fennedex.user.appeal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.AppealBean;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.AppealListAdapter;
import com.fennedex.user.appeal.mvvm.AppealListViewModel;
import com.fennedex.user.databinding.ActivityAppealListBinding;

import java.util.List;

/**
 * 申诉记录: the appeals of the account in the "uid" extra, page by page; a tap opens its result.
 */
public class AppealListActivity extends MvvmBaseActivity<ActivityAppealListBinding, AppealListViewModel>
        implements IBasePagingView<AppealBean> {

    private String mUid;
    private AppealListAdapter mAdapter;

    @Override
    protected AppealListViewModel getViewModel() {
        return new ViewModelProvider(this).get(AppealListViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUid = getIntent().getStringExtra("uid");
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        mAdapter = new AppealListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterUtils.startPageAppealResult(this, mUid, mAdapter.getItem(position).getId()));
        viewDataBinding.rvAppealList.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvAppealList.setAdapter(mAdapter);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.reload(mUid));
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore(mUid));
        // First request for the first page; without it the list stays empty until the user pulls
        // to refresh.
        viewModel.reload(mUid);
    }

    @Override
    public void onLoadInitCache(List<AppealBean> data) {
    }

    @Override
    public void onLoadFinished(List<AppealBean> data, int page, boolean hasMore) {
        // Page 1 or lower replaces the list and ends the refresh, and later pages append and end
        // the load-more. Example: page 1 with hasMore true shows the first batch; page 2 with
        // hasMore false appends its rows and then marks the end.
        if (page <= 1) {
            mAdapter.setNewInstance(data);
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            mAdapter.addData(data);
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
        if (!hasMore) {
            // Marks the list as exhausted, so the layout stops offering further load-more.
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadFail(int page, String message) {
        // The failed page number is not used, so both the refresh and the load-more indicators are
        // closed as failed, whichever one was running.
        viewDataBinding.refreshLayout.finishRefresh(false);
        viewDataBinding.refreshLayout.finishLoadMore(false);
        showToast(message);
    }
}
