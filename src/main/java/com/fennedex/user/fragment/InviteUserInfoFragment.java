/*
 * Shows a paged list of InviteUserInfo rows with pull-to-refresh and pull-up load-more. Setup
 * waits until the tab first becomes visible. initView then creates the adapter, points both
 * gestures at the view model's refresh and loadMore, shows loading and asks for page 1. Results
 * come back through the IBasePagingView callbacks. Page 1 replaces the list, any later page is
 * appended, and the refresh header or footer is finished accordingly. Retry repeats the whole
 * setup.
 */
package com.fennedex.user.fragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.common.ui.recyclerview.RecyclerItemDecoration;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteUserInfo;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.user.R;
import com.fennedex.user.adapter.InviteUserInfoAdapter;
import com.fennedex.user.databinding.UserFragmentInviteUserinfoBinding;
import com.fennedex.user.mvvm.viewmodel.InviteUserInfoViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

/**
 * 我的邀请列表
 */
public class InviteUserInfoFragment extends MvvmLazyTabFragment<UserFragmentInviteUserinfoBinding, InviteUserInfoViewModel>
        implements IBasePagingView<InviteUserInfo> {
    /**
     * A new instance is made on each initView, so a retry discards rows already shown.
     */
    private InviteUserInfoAdapter mAdapter;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Because setup happens here, the list and the first request exist only once the tab has
        // been displayed.
        initView();
    }

    private void initView() {
        mAdapter = new InviteUserInfoAdapter();

        viewDataBinding.rvUserList.setHasFixedSize(true);
        viewDataBinding.rvUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rvUserList.addItemDecoration(new RecyclerItemDecoration(0,0,0,0));
        viewDataBinding.rvUserList.setAdapter(mAdapter);
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setEnableRefresh(true);
        // Gestures only trigger view-model loads; the list changes later in onLoadFinished or
        // onLoadFail.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());

        // setLoadSir receives the refresh layout before showLoading and the first refresh run.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        viewModel.refresh();
    }



    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_invite_userinfo;
    }

    @Override
    public String getTitle() {
        return "我的邀请";
    }

    @Override
    protected InviteUserInfoViewModel getViewModel() {
        return ViewModelProviders.of(this).get(InviteUserInfoViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Repeats the whole setup, including a fresh adapter and a new page-1 request.
        initView();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onLoadInitCache(List<InviteUserInfo> inviteUserInfos) {

    }

    @Override
    public void onLoadFinished(List<InviteUserInfo> items, int page, boolean hasMore) {
        // An empty result turns off further load-more. The empty view appears only for page 1; for
        // example, an empty page 2 keeps the page-1 rows visible.
        if (items.isEmpty()){
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1){
                showEmpty();
            }
            return;
        }
        // A page-1 result replaces every row. Without hasMore, the refresh also marks that nothing
        // further can load.
        if (page == 1) {
            mAdapter.setNewInstance(items);
            showContent();
            if (hasMore) {
                viewDataBinding.refreshLayout.finishRefresh(true);
            } else {
                viewDataBinding.refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            // Any later page is appended, and the footer either finishes normally or marks that no
            // more data follows.
            mAdapter.addData(items);
            showContent();
            if (hasMore) {
                viewDataBinding.refreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void onLoadFail(int page, String errorMsg) {
        // Page 1 failures end the refresh and other pages end the load-more, each as unsuccessful,
        // before the failure view with errorMsg is shown.
        if (page == 1){
            viewDataBinding.refreshLayout.finishRefresh(false);
        }else{
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }

        showFailure(errorMsg);
    }
}
