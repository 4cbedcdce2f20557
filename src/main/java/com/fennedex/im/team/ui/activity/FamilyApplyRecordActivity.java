/*
 * Shows the paged list of join-application records for one family team. The team id is read from
 * the launch extras. It drives a pull-to-refresh list: pulling down calls the view model's
 * refresh, and pulling up calls its loadMore, both with that id. Results come back through the
 * paging callbacks `onLoadFinished` and `onLoadFail`. These fill the adapter, switch the loading,
 * empty, content or failure state, and close the refresh or load-more gesture. A first-page
 * refresh is also requested in `initView` and on every `onResume`.
 */
package com.fennedex.im.team.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.kit.common.api.bean.im.FamilyApplyRecordBean;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.loadsir.EmptyCallback;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.adapter.FamilyApplyRecordAdapter;
import com.fennedex.im.team.ui.databinding.TeamFamilyApplyRecordBinding;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyApplyRecordViewModel;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FamilyApplyRecordActivity extends MvvmBaseActivity<TeamFamilyApplyRecordBinding, FamilyApplyRecordViewModel> implements IBasePagingView<FamilyApplyRecordBean> {

    private FamilyApplyRecordAdapter adapter;

    private long teamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true).init();

        initParameters();
        initView();
    }

    /**
     * Accepts the "team_id" extra as either a Long or a String. A String such as "123" parses to
     * 123. If the extra is missing, of another type or unparsable, `teamId` stays 0, and 0 is
     * still passed to every view model call.
     */
    private void initParameters() {

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {

            Object teamIdObj = bundle.get("team_id");
            if (teamIdObj instanceof Long) {
                teamId = (long) teamIdObj;
            } else if (teamIdObj instanceof String) {

                try {
                    teamId = Long.parseLong((String) teamIdObj);
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    private void initView() {

        adapter = new FamilyApplyRecordAdapter();
        viewDataBinding.rvRecord.setHasFixedSize(true);
        viewDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvRecord.setAdapter(adapter);

        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Both gestures query the same `teamId`. Page tracking is left to the view model, which
        // reports the page number back in the callbacks.
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMore(teamId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh(teamId);
            }
        });

        // The load-state wrapper must be installed on the refresh layout before `showLoading`,
        // because `showLoading` acts on that wrapper.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();

        // `onResume` also calls refresh right after `onCreate`, so on first start two first-page
        // requests are made.
        viewModel.refresh(teamId);
    }

    @Override
    public void onLoadFinished(List<FamilyApplyRecordBean> data, int page, boolean hasMore) {
        // An empty result always closes the footer in the no-more-data state. Only an empty page 1
        // switches to the empty view; an empty page 3, for example, leaves the rows already loaded
        // on screen.
        if (data.isEmpty()) {

            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                showEmpty();
            }
            return;
        }
        // Page 1 ends the pull-down gesture and other pages end the pull-up gesture. When
        // `hasMore` is false, the layout is also marked so that further load-more is disabled.
        if (page == 1) {

            adapter.setData(activity, teamId, data);
            showContent();
            if (hasMore) {
                viewDataBinding.refreshLayout.finishRefresh(true);
            } else {
                viewDataBinding.refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            adapter.setData(activity, teamId, data);
            showContent();
            if (hasMore) {
                viewDataBinding.refreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadInitCache(List<FamilyApplyRecordBean> data) {

    }

    /**
     * The page number decides which gesture to stop with a failed state. Then the failure view is
     * shown with the server message.
     */
    @Override
    public void onLoadFail(int page, String errorMessage) {
        if (page == 1) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
        showFailure(errorMessage);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.team_activity_family_apply_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh(teamId);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected FamilyApplyRecordViewModel getViewModel() {
        return new ViewModelProvider(this).get(FamilyApplyRecordViewModel.class);
    }

    /**
     * Adds the empty callback to the wrapper, then customises its view: the text reads "no review
     * records yet" and the retry control is hidden, so the empty state offers no retry.
     */
    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);

        mLoadService.getLoadLayout().setupCallback(new EmptyCallback());
        mLoadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {

                ((TextView) view.findViewById(R.id.tv_empty)).setText("暂无审核记录");
                ((TextView) view.findViewById(R.id.tv_error_retry)).setVisibility(View.GONE);
            }
        });
    }
}
