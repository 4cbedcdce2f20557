/*
 * Shows a paged, pull-to-refresh list of currency statement entries for the single currency type
 * passed in the intent. onCreate injects the extra, styles the bars, and then wires the list,
 * adapter and refresh gestures before asking the view model for page 1. The view model answers
 * through onLoadFinished or onLoadFail with a page index, where 1 means the first page. Each
 * request re-derives the enum from mCurrencyType with ECurrencyType.fromCode, so the string field
 * is the only copy of the type that the screen keeps.
 */
package com.fennedex.user.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.kit.common.api.bean.user.UserCurrencyStatementBean;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.CurrencyStatementAdapter;
import com.fennedex.user.databinding.CommonListBinding;
import com.fennedex.user.mvvm.viewmodel.CurrencyStatementViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CurrencyStatementActivity
        extends MvvmBaseActivity<CommonListBinding, CurrencyStatementViewModel>
        implements IBasePagingView<UserCurrencyStatementBean> {

    // Injected by ARouter from the "currency_type" extra
    public String mCurrencyType;


    private CurrencyStatementAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView and initListener, because initListener passes mCurrencyType to
        // the adapter and the first reload, and the field would otherwise still be unset.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true).init();
        initView();
        initListener();


    }


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_currency_statement;
    }

    @NonNull
    @Override
    protected CurrencyStatementViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CurrencyStatementViewModel.class);
    }


    @Override
    protected void onRetryBtnClick() {
        showLoading();
        // A retry always restarts from the first page, so its answer arrives with pIndex 1 and
        // replaces the list instead of appending to it.
        viewModel.reload(ECurrencyType.fromCode(mCurrencyType));
    }


    /**
     * <pre>
     * 初始化布局
     * <pre/>
     */
    private void initView() {
        viewDataBinding.title.setTitle("收支记录");
    }


    /**
     * <pre>
     * 初始化监听器
     * <pre/>
     */
    private void initListener() {
        viewDataBinding.rlList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the currency type once, at creation, so it stays fixed for the life of
        // this screen.
        mAdapter = new CurrencyStatementAdapter(activity, ECurrencyType.fromCode(mCurrencyType));
        viewDataBinding.rlList.setAdapter(mAdapter);

        viewDataBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // A pull-down reloads page 1 and a pull-up asks for the next page; each gesture stays open
        // until onLoadFinished or onLoadFail closes it.
        viewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMore(ECurrencyType.fromCode(mCurrencyType));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.reload(ECurrencyType.fromCode(mCurrencyType));
            }
        });


        // The loading state is shown over this refresh layout, and the first reload is issued once
        // the listeners are already attached.
        setLoadSir(viewDataBinding.smartRefreshLayout);
        showLoading();
        viewModel.reload(ECurrencyType.fromCode(mCurrencyType));
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void onLoadInitCache(List<UserCurrencyStatementBean> pCache) {

    }

    @Override
    public void onLoadFinished(List<UserCurrencyStatementBean> pList, int pIndex, boolean pHasMore) {

        // A null or empty page turns off further loading either way, but only page 1 switches to
        // the empty view; an empty page 3, for example, keeps the rows already shown.
        if (pList == null || pList.isEmpty()) {
            viewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (pIndex == 1) {//当pIndex为1时，表示第一次加载，应该显示加载内容为空
                showEmpty();
            }
        } else {
            if (pIndex == 1) {//当pIndex为1时，表示是重新刷新
                // Page 1 replaces all rows, and pHasMore decides whether the footer still offers
                // to load more.
                mAdapter.setNewInstance(pList);
                showContent();
                if (pHasMore) {
                    viewDataBinding.smartRefreshLayout.finishRefresh(true);
                } else {
                    viewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                // Later pages are appended after the rows already in the adapter.
                mAdapter.addData(pList);
                showContent();
                if (pHasMore) {
                    viewDataBinding.smartRefreshLayout.finishLoadMore(true);
                } else {
                    viewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }

    }

    @Override
    public void onLoadFail(int pIndex, String pMsg) {
        // Closes whichever gesture is pending, refresh for page 1 and load-more otherwise; the
        // failure view with pMsg is then shown for every page index.
        if (pIndex == 1) {//当pIndex为1时，表示是重新刷新
            viewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
        showFailure(pMsg);
    }
}
