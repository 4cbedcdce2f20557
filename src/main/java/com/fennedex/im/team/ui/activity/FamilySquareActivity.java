/*
 * Shows a paged list of families the user can join, loading pages through FamilySquareViewModel
 * and drawing them with FamilySquareAdapter. Refresh and load-more gestures call the view model,
 * which answers through the IFamilySquareView callbacks; those callbacks keep the rows loaded so
 * far in mLoadedItems and close the refresh layout's spinners. Row taps come back through
 * OnFamilyActionListener. A join request stores its team id in mTargetTeamId, and a team observer,
 * registered from onCreate until onDestroy, opens that team's chat once the current user's role
 * there counts as joined. AppKit's family config decides whether the tips and the create button
 * show and how many families one user may join.
 */
package com.fennedex.im.team.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.observer.IIMTeamObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.kit.common.api.bean.im.FamilySquareItemBean;
import com.fennedex.android.kit.common.api.enums.ETeamJoinStatus;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.adapter.FamilySquareAdapter;
import com.fennedex.im.team.ui.databinding.TeamFamilySquareBinding;
import com.fennedex.im.team.ui.mvvm.view.IFamilySquareView;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilySquareViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FamilySquareActivity extends MvvmBaseActivity<TeamFamilySquareBinding, FamilySquareViewModel> implements IFamilySquareView, FamilySquareAdapter.OnFamilyActionListener {

    /**
     * Created in initView before the first refresh, so it exists by the time any load callback
     * arrives.
     */
    private FamilySquareAdapter adapter;

    /**
     * Rows from every page loaded so far: a first-page result replaces them and each later page is
     * appended.
     */
    private final List<FamilySquareItemBean> mLoadedItems = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.clTitle)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // initView already starts the first refresh, and the observer is registered right after
        // it; onDestroy unregisters it through the same register method.
        initView();
        register(true);
    }

    private void initView() {
        viewDataBinding.flBack.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.flBack.setOnClickListener(v -> {
            finish();
        });

        // The tips line is hidden when the configured text is null or empty.
        String familyTips = AppKit.getImFamilyConfigProvider().getFamilyTips();
        if (!TextUtils.isEmpty(familyTips)) {
            viewDataBinding.tvTips.setText(familyTips);
            viewDataBinding.tvTips.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.tvTips.setVisibility(View.GONE);
        }

        boolean enableFamilyCreate = AppKit.getImFamilyConfigProvider().familyCreateEntryEnabled();
        viewDataBinding.tvBtnCreate.setVisibility(enableFamilyCreate ? View.VISIBLE : View.GONE);
        viewDataBinding.tvBtnCreate.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // This screen is closed before the create page opens, so backing out of the create page
        // does not land here again.
        viewDataBinding.tvBtnCreate.setOnClickListener(v -> {
            finish();
            RouterUtils.startPageTeamCreate(this);
        });

        adapter = new FamilySquareAdapter();
        adapter.setListener(this);
        viewDataBinding.rvFamilyList.setHasFixedSize(true);
        viewDataBinding.rvFamilyList.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvFamilyList.setAdapter(adapter);

        viewDataBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        setLoadSir(viewDataBinding.smartRefreshLayout);
        // The first page is requested at once behind the loading state, and its result arrives in
        // onLoadFinished or onLoadFail.
        showLoading();
        viewModel.refresh();
    }

    @Override
    protected FamilySquareViewModel getViewModel() {
        return new ViewModelProvider(this).get(FamilySquareViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.team_activity_family_square;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry repeats the initial load: loading state, then page 1.
        showLoading();
        viewModel.refresh();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        register(false);
    }

    /**
     * Adds or removes the same observer instance, so the true and false calls must come in pairs.
     */
    private void register(boolean isRegister) {
        if (isRegister) {
            IMObserverManager.getInstance().registerTeamObserver(mTeamObserver);
        } else {
            IMObserverManager.getInstance().unregisterTeamObserver(mTeamObserver);
        }
    }

    @Override
    public void onLoadInitCache(List<FamilySquareItemBean> data) {

    }

    @Override
    public void onLoadFinished(List<FamilySquareItemBean> data, int pageNo, boolean isFull) {
        // An empty page marks the footer as having no more data, but only an empty first page
        // replaces the list with the empty view; an empty later page keeps the rows already shown.
        if (data.isEmpty()) {
            viewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (pageNo == 1) {
                this.showEmpty();
            }
            return;
        }
        // isFull true means the page came back full, so more may follow; otherwise the spinner
        // closes with no more data. For example, a first page of 20 full rows gives 20 rows and
        // finishRefresh(true).
        if (pageNo == 1) {
            mLoadedItems.clear();
            mLoadedItems.addAll(data);
            // The adapter gets a fresh copy each time, so its list and mLoadedItems are separate
            // objects.
            adapter.setData(activity, new ArrayList<>(mLoadedItems));
            this.showContent();
            if (isFull) {
                viewDataBinding.smartRefreshLayout.finishRefresh(true);
            } else {
                viewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            // With 20 rows loaded, a full page of 10 gives 30 rows and finishLoadMore(true); a
            // short page of 6 with isFull false gives 26 rows and stops further loading.
            mLoadedItems.addAll(data);
            adapter.setData(activity, new ArrayList<>(mLoadedItems));
            this.showContent();
            if (isFull) {
                viewDataBinding.smartRefreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadFail(int requestPage, String msg) {
        // A first-page failure closes the header spinner and any other closes the footer spinner,
        // then the failure view shows the message.
        if (requestPage == 1) {
            viewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
        showFailure(msg);
    }

    /**
     * Team the user last asked to join: set just before the request, cleared on failure, and
     * matched by the observer's onMemberUpdate.
     */
    private Long mTargetTeamId;

    @Override
    public void onClickJoin(Long teamId, int status) {
        // A family the user is already in opens its chat directly and closes this screen.
        if (ETeamJoinStatus.JOINED.getCode() == status) {
            RouterUtils.startPageTeamChat(this, teamId);
            finish();
            return;
        }
        // A null or non-positive limit skips the check; with a limit of 1 and 1 family already
        // joined, the toast shows and no request is sent.
        Integer maxJoinNum = AppKit.getImFamilyConfigProvider().getMaxJoinFamilyNum();
        if (maxJoinNum != null && maxJoinNum > 0) {
            int joinNum = IMCoreService.getInstance().getTeamProvider().getJoinedTeamCount();
            if (joinNum >= maxJoinNum) {
                AppUtils.showToast(activity, "你已加入其他家族，不能同时加入多个家族。", MToastConfig.MToastGravity.CENTRE);
                return;
            }
        }

        // Stored before the request so that an approval reported later through the observer can be
        // matched to this team.
        mTargetTeamId = teamId;
        AppUtils.showLoadingDialog(this);
        viewModel.joinFamily(this, teamId);
    }

    @Override
    public void onClickHome(Long teamId) {
        RouterUtils.startPageTeamHome(this, teamId);
    }

    @Override
    public void onJoined(Long teamId) {
        AppUtils.dismissLoadingDialog();
        AppUtils.showToast(this, "申请已发出，等待通过");
        viewModel.refresh();
    }

    @Override
    public void onJoinFailed(String errMsg) {
        mTargetTeamId = null;
        AppUtils.dismissLoadingDialog();
        AppUtils.showToast(activity, errMsg, MToastConfig.MToastGravity.CENTRE);
    }

    // Opens the team chat once the current user has been accepted into the team they applied to
    private final IIMTeamObserver mTeamObserver = new IIMTeamObserver() {
        @Override
        public void onMemberRemove(IMTeamMemberBO member) {
            // The member's uid is compared as a string with AppKit.getUid(); removal of the
            // current user from any team reloads the list.
            if (member.getUid().toString().equals(AppKit.getUid())) {
                viewModel.refresh();
            }
        }

        @Override
        public void onMemberUpdate(IMTeamMemberBO member) {
            // Objects.equals makes a null mTargetTeamId, meaning no pending request, never match a
            // member's non-null team id.
            if (member.getUid().toString().equals(AppKit.getUid()) && Objects.equals(member.getTeamId(), mTargetTeamId)) {
                // Only a role that ETeamRole.isJoined accepts opens the chat; other updates for
                // the target team leave this screen as it is.
                if (ETeamRole.isJoined(member.getRole())) {
                    RouterUtils.startPageTeamChat(activity, member.getTeamId());
                    finish();
                }
            }
        }
    };

}
