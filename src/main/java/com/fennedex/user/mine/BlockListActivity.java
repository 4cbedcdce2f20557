/*
 * Shows the user's block list as a paged list with pull-to-refresh and load-more, and lets each
 * entry be opened as a user page or removed. The activity builds the list and hands paging to
 * BlockListViewModel through init, reload and loadMore. Results come back through the
 * IBlockListView callbacks it implements. currentPosition links a removal request to its outcome:
 * the tapped row's adapter index is stored when removal is asked for, and it is cleared after a
 * failure or a completed row removal.
 */
package com.fennedex.user.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.user.BlockListBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.BlockAdapter;
import com.fennedex.user.databinding.BlackListBinding;
import com.fennedex.user.mvvm.view.IBlockListView;
import com.fennedex.user.mvvm.viewmodel.BlockListViewModel;
import com.kingja.loadsir.core.Transport;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BlockListActivity extends MvvmBaseActivity<BlackListBinding, BlockListViewModel> implements IBlockListView {

    private BlockAdapter mAdapter;
    /**
     * -1 means no removal is pending; onRemoveSuccess only removes a row when this holds an index
     * inside the adapter's current data.
     */
    private int currentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets ARouter fill any route-injected fields before the views below are set up.
        ARouter.getInstance().inject(this);

        //侵入式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // initData must run first because it creates mAdapter, which initListener attaches its
        // click listener to; the other order would throw a NullPointerException.
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, so entries changed elsewhere
        // appear; on first launch this comes after the reload already made in initData.
        viewModel.reload();
    }

    @Override
    protected BlockListViewModel getViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        return new ViewModelProvider(this).get(BlockListViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void onRetryBtnClick() {
        showLoading();
        viewModel.reload();
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        // The empty callback is registered with the load layout so that showEmpty can switch to
        // it; the Transport below then replaces its icon and text and hides the tip and button.
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView iv_state = view.findViewById(R.id.iv_empty);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView tv_tip = view.findViewById(R.id.tv_tip);
                TextView tv_btn = view.findViewById(R.id.tv_btn);
                iv_state.setImageResource(R.mipmap.icon_empty_funs);
                tv_content.setText("这里空空的，什么也没有");
                tv_tip.setVisibility(View.GONE);
                tv_btn.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showEmpty() {
        // mLoadService only exists after setLoadSir in initData; a call before that does nothing.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    private void initData() {
        viewDataBinding.rlBlockList.setHasFixedSize(true);
        viewDataBinding.rlBlockList.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new BlockAdapter(removeBlockListener);
        viewDataBinding.rlBlockList.setAdapter(mAdapter);

        // Wraps the refresh layout so the empty, loading and failure pages replace it; this has to
        // happen before the first reload so the result callbacks can switch state.
        setLoadSir(viewDataBinding.refreshBlock);

        // init is called before the first reload so the view model is ready before it is asked for
        // data.
        viewModel.init();
        viewModel.reload();
    }

    private void initListener() {
        viewDataBinding.refreshBlock.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshBlock.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshBlock.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.reload();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BlockListBean bean = mAdapter.getData().get(position);
            // Opens the tapped user's page, tagged with the block-list source code.
            RouterUtils.startPageUserPage(view.getContext(), bean.getUid(), EUserPageSrc.USER_PAGE_BLOCK.getCode(), null, null);
        });
    }

    private final BlockAdapter.OnRemoveBlockListener removeBlockListener = bean -> {
        viewModel.removeBlock(bean.getUid());
        // The index is found by equality when the row is tapped; if the bean is no longer in the
        // list it is -1, and a later success removes no row.
        currentPosition = mAdapter.getData().indexOf(bean);
    };

    @Override
    public void onRemoveSuccess() {
        AppUtils.showToast(this, "已移出黑名单", MToastConfig.MToastGravity.CENTRE);
        if (mAdapter != null && !mAdapter.getData().isEmpty()) {
            final int index = currentPosition;
            // Example: with three rows and currentPosition 1, the second row is removed and only
            // that row is animated out; an out-of-range index leaves the list unchanged until the
            // next reload.
            if (index >= 0 && index < mAdapter.getData().size()) {
                //移除指定位置item
                try {
                    mAdapter.getData().remove(index);
                    mAdapter.notifyItemRemoved(index);
                    currentPosition = -1;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRemoveFailure(String msg) {
        // Cleared so that a later success cannot remove a row using this failed request's index.
        currentPosition = -1;
        AppUtils.showToast(this, msg, MToastConfig.MToastGravity.CENTRE);
    }

    @Override
    public void onLoadFinished(List<BlockListBean> result, int page, boolean hasNextPage) {
        // An empty first page shows the empty view; an empty page of any number also marks the
        // footer as having no more data, which stops further load-more.
        if (result.isEmpty()) {
            //结果为空
            if (page == 1) {
                showEmpty();
            }
            viewDataBinding.refreshBlock.finishLoadMoreWithNoMoreData();
            return;
        }

        // Page 1 replaces the adapter data and ends the refresh; later pages append and end the
        // load-more, so the indicator that matches the gesture is the one closed.
        if (page == 1) {
            //第一页使用 setData，将刷新状态置为成功
            mAdapter.setNewInstance(result);

            showContent();
            viewDataBinding.refreshBlock.finishRefresh(true);
        } else {
            //其他页数使用 addData，将加载状态置为成功
            mAdapter.addData(result);

            showContent();
            viewDataBinding.refreshBlock.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadFail(int page, String failTips) {
        // The failure is reported to whichever indicator is running, and the failure page is shown
        // whatever the page number.
        if (page == 1) {
            viewDataBinding.refreshBlock.finishRefresh(false);
        } else {
            viewDataBinding.refreshBlock.finishLoadMore(false);
        }
        showFailure(failTips);
    }

    @Override
    public void onLoadInitCache(List<BlockListBean> cacheResult) {
    }
}
