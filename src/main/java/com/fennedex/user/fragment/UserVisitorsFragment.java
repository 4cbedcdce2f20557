/*
 * Shows one visitor list, either visitors of the user or users the user visited, chosen by the
 * visit type that newInstance stores both in a field and in the arguments, and that onCreate
 * restores from them. When the fragment first becomes visible, initView builds the adapter, the
 * refresh and load-more hooks and the LoadSir states, then asks the view model for the VIP info
 * and the first page. The view model answers through the IUserVisitors callbacks: VIP info is
 * forwarded to the adapter, a first page replaces the rows, later pages are appended, and failures
 * end both refresh and load-more. Retry runs initView again from the start.
 */
package com.fennedex.user.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.bean.user.VisitorInfoBean;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.fennedex.base.loadsir.EmptyCallback;
import com.fennedex.base.loadsir.ErrorCallback;
import com.fennedex.base.loadsir.LoadingCallback;
import com.fennedex.user.R;
import com.fennedex.user.adapter.UserVisitorsAdapter;
import com.fennedex.user.databinding.UserFragmentVisitorsBinding;
import com.fennedex.user.enums.EVisitType;
import com.fennedex.user.loadsir.ViewedByMeEmptyCallback;
import com.fennedex.user.loadsir.WhoViewedMeEmptyCallback;
import com.fennedex.user.mvvm.view.IUserVisitors;
import com.fennedex.user.mvvm.viewmodel.UserVisitorsViewModel;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

/**
 * One visitor list: MINE (who visited me) or OTHER (whom I visited). The VIP gate of the MINE list
 * lives in UserVisitorsAdapter, which gets the VIP offer loaded here.
 */
public class UserVisitorsFragment extends MvvmLazyFragment<UserFragmentVisitorsBinding, UserVisitorsViewModel>
        implements IUserVisitors {

    private static final String KEY_VISIT_TYPE = "visit_type";

    /**
     * MINE is used when no visit type was passed.
     */
    private EVisitType mVisitType = EVisitType.MINE;
    private UserVisitorsAdapter mAdapter;
    private VIPInfoBean mVIPInfoBean;

    public static UserVisitorsFragment newInstance(EVisitType visitType) {
        UserVisitorsFragment fragment = new UserVisitorsFragment();
        // the pager asks for the tab title before the fragment is created
        fragment.mVisitType = visitType;
        Bundle args = new Bundle();
        args.putSerializable(KEY_VISIT_TYPE, visitType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments survive recreation of the fragment while the field set by newInstance does
        // not, so the type is read back from them here.
        if (getArguments() != null && getArguments().getSerializable(KEY_VISIT_TYPE) != null) {
            mVisitType = (EVisitType) getArguments().getSerializable(KEY_VISIT_TYPE);
        }
        super.onCreate(savedInstanceState);
    }

    public String getTitle() {
        return mVisitType.getTitle();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    private void initView() {
        // At first mVIPInfoBean is usually still null, because fetchVIPInfo runs below;
        // onVIPInfoLoaded pushes the info later, and on retry the stored info is passed straight
        // in.
        mAdapter = new UserVisitorsAdapter(mVisitType, mVIPInfoBean);
        viewDataBinding.rvVisitors.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rvVisitors.setAdapter(mAdapter);
        // Both hooks pass the same visit type; the page being requested is chosen by the view
        // model.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh(mVisitType));
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore(mVisitType));
        // Two empty states are registered; showEmpty picks the one for this visit type, and the
        // reload listener on the wrapped refresh layout runs onRetryBtnClick.
        mLoadService = LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(mVisitType == EVisitType.MINE ? new WhoViewedMeEmptyCallback() : new ViewedByMeEmptyCallback())
                .build()
                .register(viewDataBinding.refreshLayout, (Callback.OnReloadListener) v -> onRetryBtnClick());
        showLoading();
        viewModel.fetchVIPInfo();
        viewModel.refresh(mVisitType);
    }

    @Override
    public void showEmpty() {
        // mLoadService exists only after initView, so an empty result before the first visible
        // call is ignored here.
        if (mLoadService != null) {
            mLoadService.showCallback(mVisitType == EVisitType.MINE ? WhoViewedMeEmptyCallback.class : ViewedByMeEmptyCallback.class);
        }
    }

    @Override
    public void onVIPInfoLoaded(VIPInfoBean vipInfoBean) {
        // Kept so that a retry, which builds a new adapter, starts with the info already loaded.
        mVIPInfoBean = vipInfoBean;
        if (mAdapter != null) {
            mAdapter.setVIPInfo(vipInfoBean);
        }
    }

    /**
     * page is the loaded page index and pages the number of pages, as the page model reports them.
     */
    @Override
    public void onVisitorsLoaded(List<VisitorInfoBean> data, int code, int page, int pages) {
        // For example, page 2 of 3 leaves more to load, while page 3 of 3, or page 1 when pages is
        // 0, does not.
        boolean hasMore = page < pages;
        // data must not be null. Only an empty first page shows the empty state; an empty later
        // page falls through and appends nothing.
        if (data.isEmpty() && page <= 1) {
            mAdapter.setNewInstance(null);
            viewDataBinding.refreshLayout.finishRefresh(true);
            showEmpty();
            return;
        }
        showContent();
        // Page 0 and page 1 both count as a first load and replace the rows.
        if (page <= 1) {
            mAdapter.setNewInstance(data);
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            mAdapter.addData(data);
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
        if (!hasMore) {
            // Called after the finish above, so load-more is disabled once the last page is in.
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadFail(int page, String message) {
        // Both are finished because either a refresh or a load-more request may have failed; the
        // failure state then covers the list whatever page was asked for.
        viewDataBinding.refreshLayout.finishRefresh(false);
        viewDataBinding.refreshLayout.finishLoadMore(false);
        showFailure(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_visitors;
    }

    @Override
    protected UserVisitorsViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UserVisitorsViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {
        // Rebuilds the adapter and the LoadSir registration and fetches the VIP info and the first
        // page again.
        initView();
    }
}
