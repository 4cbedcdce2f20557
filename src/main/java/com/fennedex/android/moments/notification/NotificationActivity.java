package com.fennedex.android.moments.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.kit.common.api.bean.post.PostNotificationBean;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverActivityNotificationBinding;
import com.fennedex.android.moments.notification.adapter.NotificationAdapter;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

public class NotificationActivity extends MvvmBaseActivity<DiscoverActivityNotificationBinding, NotificationViewModel> implements IBasePagingView<PostNotificationBean> {

    private static final String PAGE_TRACK = "102106";

    private NotificationAdapter mAdapter;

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
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackerEvent.getInstance().trackPageStart(PAGE_TRACK);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackerEvent.getInstance().pageEndEvent(PAGE_TRACK, getIntent().getExtras());
    }

    private void initView() {
        mAdapter = new NotificationAdapter();

        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(mAdapter);

        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));


        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.tryRefresh());
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());

        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
    }

    private void initData() {
        viewModel.init();
        viewModel.load();
    }

    private void initListener() {
        viewDataBinding.title.setOnBackClickListener(v -> {
            TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "返回");
            return false;
        });
    }


    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);

        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((ImageView)view.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.icon_empty_notification);
                ((TextView)view.findViewById(R.id.tv_content)).setText("暂时没有动态通知，快去发布动态吧");
                ((TextView)view.findViewById(R.id.tv_tip)).setVisibility(View.GONE);
                TextView btn = view.findViewById(R.id.tv_btn);
                btn.setText("去发布动态");
                btn.setOnClickListener(v -> ARouter.getInstance()
                        .build("/post/page/add")
                        .navigation());
            }
        });
    }

    @Override
    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    @Override
    protected NotificationViewModel getViewModel() {
        return ViewModelProviders.of(this).get(NotificationViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_activity_notification;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }


    @Override
    public void onLoadInitCache(List<PostNotificationBean> data) {

    }

    @Override
    public void onLoadFinished(List<PostNotificationBean> data, int pageIndex, boolean hasNext) {
        if (data == null || data.isEmpty()) {
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (pageIndex == 1) {
                showEmpty();
            }
        } else {
            viewDataBinding.refreshLayout.setEnableLoadMore(hasNext);
            if (pageIndex == 1) {
                mAdapter.setNewInstance(data);
                viewDataBinding.refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(data);
                viewDataBinding.refreshLayout.finishLoadMore();
            }
            if (data.get(0).isUnread()) {
                viewModel.read(data.get(0).getExactTime());
            }
            showContent();
        }
    }

    @Override
    public void onLoadFail(int type, String error) {
        if (type == 1) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
        showFailure(error);
    }
}
