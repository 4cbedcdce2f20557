/*
 * Shows the user's prop history as a paged list with pull-to-refresh and load-more.
 * SmartRefreshLayout gestures call refresh or loadMore on the view model. Results come back
 * through the paging callbacks onLoadFinished and onLoadFail. These close the matching refresh or
 * load-more animation, replace or append adapter data, and switch the load state between loading,
 * empty, content and failure. Retry from the empty or failure view clears the list and refreshes
 * from the first page.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.kit.common.api.bean.user.UserPropDetailBean;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.PropDetailAdapter;
import com.fennedex.user.databinding.UserActivityPropDetailBinding;
import com.fennedex.user.mvvm.viewmodel.PropDetailViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class PropDetailActivity extends MvvmBaseActivity<UserActivityPropDetailBinding, PropDetailViewModel> implements IBasePagingView<UserPropDetailBean> {

    /**
     * Created in initView; page 1 replaces its data, later pages append to it.
     */
    private PropDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initView();
    }

    private void initView() {
        mAdapter = new PropDetailAdapter();

        viewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvList.setAdapter(mAdapter);

        viewDataBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        //刷新、加载监听
        viewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page; the result arrives in onLoadFinished with currentPage
                // above 1.
                viewModel.loadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });

        // The load-state layer wraps the refresh layout before showLoading, so the loading, empty
        // and failure states cover the list.
        setLoadSir(viewDataBinding.smartRefreshLayout);
        showLoading();

        //请求数据
        viewModel.refresh();
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, (context, view1) -> {
            ImageView imageView = view1.findViewById(R.id.iv_empty);
            imageView.setImageResource(R.mipmap.icon_empty_daily);

            TextView tvContent = (TextView) view1.findViewById(R.id.tv_content);
            tvContent.setText("暂无道具明细");

            View tvTip = view1.findViewById(R.id.tv_tip);
            tvTip.setVisibility(View.GONE);

            TextView tvBtn = (TextView) view1.findViewById(R.id.tv_btn);
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("点击刷新");
            tvBtn.setOnClickListener(v -> onRetryBtnClick());
        });
    }

    @Override
    public void onLoadInitCache(List<UserPropDetailBean> dataList) {

    }

    @Override
    public void onLoadFinished(List<UserPropDetailBean> dataList, int currentPage, boolean hasMore) {
        //完成刷新/加载
        if (currentPage == 1) {
            viewDataBinding.smartRefreshLayout.finishRefresh(true);
        } else {
            if (hasMore) {
                viewDataBinding.smartRefreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // An empty later page leaves the list as it is. Only an empty first page clears the list
        // and shows the empty state.
        if (dataList.isEmpty()) {
            if (currentPage == 1) {
                mAdapter.setList(null);
                showEmpty();

                //完成加载 无更多数据
                viewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            showContent();

            // Page 1 replaces the list and later pages append to it.
            if (currentPage == 1) {
                mAdapter.setNewInstance(dataList);
            } else {
                mAdapter.addData(dataList);
            }

            //完成加载 无更多数据
            if (!hasMore) {
                viewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadFail(int currentPage, String message) {
        //完成刷新/加载
        if (currentPage == 1) {
            viewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }

        showFailure(message);
    }

    /**
     * 点击重试时调用
     */
    @Override
    protected void onRetryBtnClick() {
        // Clears the list and restarts from the first page under the loading state.
        showLoading();
        mAdapter.setList(null);
        viewModel.refresh();
    }

    @Override
    public void showEmpty() {
        // mLoadService is only used once it exists, after setLoadSir has run.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_prop_detail;
    }

    @Override
    protected PropDetailViewModel getViewModel() {
        return new ViewModelProvider(this).get(PropDetailViewModel.class);
    }
}
