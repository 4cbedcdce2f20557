/*
 * Shows the exchange records in a list where pull-to-refresh and load-more both call the view
 * model. Results come back through the IBasePagingView callbacks, and PagingHelper applies them to
 * the list. Nothing is built until the tab is first visible, and a retry rebuilds everything and
 * starts again from a fresh refresh.
 */
package com.fennedex.user.fragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.kit.common.api.bean.user.PointExchangeRecordBean;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.user.R;
import com.fennedex.user.adapter.PointExchangeRecordAdapter;
import com.fennedex.user.databinding.UserFragmentPointStatementBinding;
import com.fennedex.user.mvvm.viewmodel.PointExchangeRecordViewModel;

import java.util.List;

/**
 * 兑换记录: the point exchange records, loaded page by page.
 */
public class PointExchangeRecordFragment extends MvvmLazyTabFragment<UserFragmentPointStatementBinding, PointExchangeRecordViewModel>
        implements IBasePagingView<PointExchangeRecordBean> {

    private PointExchangeRecordAdapter mAdapter;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    /**
     * Creates a new adapter each time, so a retry drops any rows already loaded; the loading state
     * is set on the refresh layout before the first refresh is requested.
     */
    private void initView() {
        mAdapter = new PointExchangeRecordAdapter();
        viewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rvList.setAdapter(mAdapter);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        viewModel.refresh();
    }

    @Override
    public String getTitle() {
        // The tab label the base tab fragment asks for.
        return "兑换记录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_point_statement;
    }

    @Override
    protected PointExchangeRecordViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PointExchangeRecordViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {
        initView();
    }

    @Override
    public void onLoadInitCache(List<PointExchangeRecordBean> data) {
    }

    @Override
    public void onLoadFinished(List<PointExchangeRecordBean> items, int page, boolean hasMore) {
        // Relies on mAdapter, which initView creates before it asks for the first page.
        PagingHelper.onLoadFinished(this, viewDataBinding.refreshLayout, mAdapter, items, page, hasMore);
    }

    @Override
    public void onLoadFail(int page, String errorMsg) {
        // Both spinners are stopped because the failed request may have been a refresh or a
        // load-more; the page number is not used.
        viewDataBinding.refreshLayout.finishRefresh(false);
        viewDataBinding.refreshLayout.finishLoadMore(false);
        showFailure(errorMsg);
    }
}
