/*
 * Shows the point statement rows in a list where pull-to-refresh and load-more both go to the view
 * model. Pages come back through the IBasePagingView callbacks, and PagingHelper applies them. It
 * uses the same layout as the exchange record tab, and it builds its views only when first visible
 * or on retry.
 */
package com.fennedex.user.fragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.kit.common.api.bean.user.UserCurrencyStatementBean;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.user.R;
import com.fennedex.user.adapter.CurrencyStatementAdapter;
import com.fennedex.user.databinding.UserFragmentPointStatementBinding;
import com.fennedex.user.mvvm.viewmodel.PointStatementViewModel;

import java.util.List;

/**
 * 积分流水: the point statement, loaded page by page.
 */
public class PointStatementFragment extends MvvmLazyTabFragment<UserFragmentPointStatementBinding, PointStatementViewModel>
        implements IBasePagingView<UserCurrencyStatementBean> {

    private CurrencyStatementAdapter mAdapter;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    private void initView() {
        // The adapter is told the currency is POINT; a new one on each call means a retry starts
        // from an empty list.
        mAdapter = new CurrencyStatementAdapter(getActivity(), ECurrencyType.POINT);
        viewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rvList.setAdapter(mAdapter);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state is shown over the refresh layout before the first page is asked for.
        showLoading();
        viewModel.refresh();
    }

    @Override
    public String getTitle() {
        // Tab label for the pager.
        return "积分流水";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_point_statement;
    }

    @Override
    protected PointStatementViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PointStatementViewModel.class);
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
    public void onLoadInitCache(List<UserCurrencyStatementBean> data) {
    }

    @Override
    public void onLoadFinished(List<UserCurrencyStatementBean> items, int page, boolean hasMore) {
        // Needs mAdapter, which initView creates before any request is made.
        PagingHelper.onLoadFinished(this, viewDataBinding.refreshLayout, mAdapter, items, page, hasMore);
    }

    @Override
    public void onLoadFail(int page, String errorMsg) {
        // Both spinners stop whichever request failed, and the message goes to showFailure for any
        // page.
        viewDataBinding.refreshLayout.finishRefresh(false);
        viewDataBinding.refreshLayout.finishLoadMore(false);
        showFailure(errorMsg);
    }
}
