/*
 * Shows one gender's family members so the user can pick either a single member, which closes the
 * screen, or several, which are kept as a shared selection. Arguments from newInstance set the
 * team id, gender and mode. onViewCreated builds the list and the pull-to-refresh layout,
 * subscribes to the activity-scoped view model, then requests page 1. Pull gestures call refresh
 * or loadMore on the view model, and results come back through the gender's LiveData into
 * onLoadFinished or onLoadFail, which fill the adapter and close the layout's pending state.
 */
package com.fennedex.im.team.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.event.im.TeamMembersSelectedEvent;
import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.loadsir.EmptyCallback;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.adapter.FamilyMemberSelectAdapter;
import com.fennedex.im.team.ui.databinding.TeamFragmentMemberSelectBinding;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyMemberSelectViewModel;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族成员选择 Fragment
 * <p>
 * 通过 Activity 共享的 ViewModel 中的 LiveData 获取家族成员列表，
 * 仅处理列表加载 / 刷新 / 加载更多 和 多选状态回调。
 */
public class FamilyMemberSelectFragment extends MvvmLazyTabFragment<TeamFragmentMemberSelectBinding, FamilyMemberSelectViewModel> implements IBasePagingView<FamilyMemberItemBean>, FamilyMemberSelectAdapter.OnMemberSelectListener {

    private static final String TAG = "FamilyMemberSelectFragment";

    private FamilyMemberSelectAdapter mAdapter;
    private long mTeamId;
    private boolean mIsMultiMode;
    /**
     * Read from the arguments. It chooses which load-result LiveData is observed, is passed to
     * every view model call and to the adapter, and picks the tab title.
     */
    private EUserGender mGender;

    /**
     * Gender is stored by its code and restored with EUserGender.fromCode, so gender must be
     * non-null here. The three keys must match those read in parseParameters.
     */
    public static FamilyMemberSelectFragment newInstance(long teamId, EUserGender gender, boolean isMultiMode) {
        FamilyMemberSelectFragment fragment = new FamilyMemberSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("team_id", teamId);

        bundle.putString("gender", gender.getCode());
        bundle.putBoolean("is_multi_mode", isMultiMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before setupObservers, because the bound reference
        // mAdapter::setSelectedMembers throws a NullPointerException if mAdapter is still null.
        // refresh comes last, so the first page is requested after the observers are attached.
        initView();
        setupObservers();
        refresh();
    }

    @Override
    protected void initParameters() {
        super.initParameters();
        parseParameters();
    }

    /**
     * Without arguments the fields keep their defaults: team id 0, single mode and a null gender,
     * which setupObservers and getTitle treat as male.
     */
    private void parseParameters() {
        if (getArguments() != null) {
            mTeamId = getArguments().getLong("team_id");

            mGender = EUserGender.fromCode(getArguments().getString("gender"));
            mIsMultiMode = getArguments().getBoolean("is_multi_mode");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fragment_member_select;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected FamilyMemberSelectViewModel getViewModel() {
        // Scoped to the host activity, so every instance of this fragment in that activity gets
        // the same view model. Each instance observes its own gender's load result and shares the
        // selection LiveData.
        return new ViewModelProvider(requireActivity()).get(FamilyMemberSelectViewModel.class);
    }

    private void initView() {
        mAdapter = new FamilyMemberSelectAdapter();
        mAdapter.setMultiMode(mIsMultiMode);
        mAdapter.setListener(this);
        viewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rvList.setAdapter(mAdapter);
        // 配置 SmartRefreshLayout
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Pull-down and pull-up go straight to the view model. The layout stays refreshing or
        // loading until onLoadFinished or onLoadFail calls the matching finish method.
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // 初始化加载视图
        setLoadSir(viewDataBinding.refreshLayout);
        // The loading page shows at once and is replaced by showContent, showEmpty or showFailure
        // when the first result arrives.
        showLoading();
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        // 配置空布局，设置标题为"暂无成员"，不显示重试按钮
        mLoadService.getLoadLayout().setupCallback(new EmptyCallback());
        // The Transport looks up tv_empty and tv_error_retry in the empty layout. If either id
        // were missing, findViewById would return null and these calls would throw.
        mLoadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tvEmpty = view.findViewById(R.id.tv_empty);
                tvEmpty.setText("暂无成员");
                // 隐藏重试按钮
                TextView tvRetry = view.findViewById(R.id.tv_error_retry);
                tvRetry.setVisibility(View.GONE);
            }
        });
    }

    private void setupObservers() {
        // 订阅成员列表状态
        if (mGender == EUserGender.FEMALE) {
            // Only the LiveData for this fragment's gender is observed. A null gender falls into
            // the male branch.
            viewModel.getFemaleLoadResult()
                    .observe(getViewLifecycleOwner(), this::handleLoadResult);
        } else {
            viewModel.getMaleLoadResult()
                    .observe(getViewLifecycleOwner(), this::handleLoadResult);
        }
        // 订阅多选状态
        viewModel.getSelectedMembersLiveData()
                 .observe(getViewLifecycleOwner(), mAdapter::setSelectedMembers);
    }

    /**
     * A failure carries no page index, so it counts as page 1 unless a load-more is running.
     */
    private void handleLoadResult(FamilyMemberSelectViewModel.MemberLoadResult result) {
        // Null values are ignored. Example: a pull-up load fails, so isLoading() is true and
        // onLoadFail(0, msg) closes the footer while keeping the current rows.
        if (result == null) return;
        if (result.isSuccess()) {
            onLoadFinished(result.getData(), result.getPageIndex(), result.isHasMore());
        } else {
            onLoadFail(viewDataBinding.refreshLayout.isLoading() ? 0 : 1, result.getErrorMessage());
        }
    }

    @Override
    public void onLoadInitCache(List<FamilyMemberItemBean> dataList) {

    }

    @Override
    public void onLoadFinished(List<FamilyMemberItemBean> dataList, int pageIndex, boolean hasMore) {
        // Guards against a cleared binding. The list is updated before the refresh layout is
        // closed, so the footer state reflects the new rows.
        if (viewDataBinding == null) return;
        updateList(dataList, pageIndex);
        // 根据 pageIndex 和 hasMore 判断刷新状态
        if (pageIndex == 1) {
            // 第一页（刷新）
            if (hasMore) {
                viewDataBinding.refreshLayout.finishRefresh(true);
            } else {
                // No more data on page 1 puts the footer into its no-more-data state, so pull-up
                // loading stops.
                viewDataBinding.refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            // 第二页及以后（加载更多）
            if (hasMore) {
                viewDataBinding.refreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadFail(int pageIndex, String msg) {
        if (viewDataBinding == null) return;
        // A page 1 failure replaces the view with the failure page; onRetryBtnClick here starts a
        // new refresh. A later-page failure only closes the footer and keeps the loaded rows.
        if (pageIndex == 1) {
            viewDataBinding.refreshLayout.finishRefresh(false);
            showFailure(msg);
        } else {
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
    }

    public void refresh() {
        viewModel.refresh(mTeamId, mGender, null);
    }

    public void loadMore() {
        viewModel.loadMore(mTeamId, mGender);
    }

    @Override
    protected void onRetryBtnClick() {
        // 重试时调用刷新方法
        refresh();
    }

    private void updateList(List<FamilyMemberItemBean> dataList, int pageIndex) {
        // An empty page 1 shows the empty view and leaves the adapter as it was. An empty later
        // page changes nothing. Example: page 3 returns [] with hasMore false, so no rows are
        // added and onLoadFinished then marks the footer as having no more data.
        if (dataList == null || dataList.isEmpty()) {
            // 第一页若为空也展示空视图
            if (pageIndex == 1) {
                showEmpty();
            }
            return;
        }
        if (pageIndex == 1) {
            // Page 1 replaces the rows and later pages append. showContent then swaps out the
            // loading or empty page.
            mAdapter.setData(dataList, mGender);
        } else {
            mAdapter.addData(mGender, dataList, 0);
        }
        showContent();
    }

    /**
     * Checkbox changes go to the view model together with this tab's gender. The adapter's checked
     * state is driven by the selected-members LiveData observed in setupObservers.
     */
    @Override
    public void onMemberSelected(FamilyMemberItemBean member, boolean selected) {
        // 将选择/取消选择逻辑委托给 ViewModel
        viewModel.toggleSelection(member, selected, mGender);
    }

    @Override
    public void onSingleClick(FamilyMemberItemBean member) {
        // Acts only in single mode: the tapped member is posted as a one-element sticky
        // TeamMembersSelectedEvent with false as its flag, then the host activity finishes. In
        // multi mode a tap does nothing here.
        if (!mIsMultiMode) {
            List<FamilyMemberItemBean> members = new ArrayList<>();
            members.add(member);
            new TeamMembersSelectedEvent(members, false).postSticky();
            requireActivity().finish();
        }
    }

    @Override
    public String getTitle() {
        // Arguments are parsed again so the title is correct even if this runs before
        // initParameters. FEMALE gives 女神; any other value, including null, gives 男神.
        parseParameters();
        return mGender == EUserGender.FEMALE ? "女神" : "男神";
    }
}
