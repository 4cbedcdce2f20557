/*
 * Shows one family's members in a paged, pull-to-refresh list, filtered by gender and ordered by
 * weekly or total ranking, and lets operators appoint or remove vice owners and kick members.
 * Every load calls the fragment-scoped view model's refresh or loadMore with the current team id,
 * gender and sort type, and the results come back through onLoadFinished or onLoadFail, which fill
 * the adapter and switch between loading, empty, failure and content views. Family info arrives
 * from an activity-scoped view model, and its role decides which actions the adapter offers and
 * whether the visitor mask covers the list. Member changes go through the team provider after a
 * confirm dialog, then trigger a delayed refresh.
 */
package com.fennedex.im.team.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.common.ui.dialog.BottomOptionDialog;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.android.kit.common.api.enums.EFamilyMemberSortType;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.loadsir.EmptyCallback;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.adapter.FamilyMemberAdapter;
import com.fennedex.im.team.ui.databinding.TeamFamilyMemberBinding;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyHomeViewModel;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyMemberViewModel;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

public class FamilyMemberFragment extends MvvmLazyTabFragment<TeamFamilyMemberBinding, FamilyMemberViewModel>
        implements IBasePagingView<FamilyMemberItemBean>, FamilyMemberAdapter.OnMemberActionListener {

    private static final String TAG = "FamilyMemberFragment";

    /**
     * Fetched once when the fragment is constructed; each member-management method returns
     * silently when it is null.
     */
    private final IIMTeamProvider provider = IMCoreService.getInstance().getTeamProvider();
    /**
     * Read only from the arguments and passed unchanged to every view model and provider call.
     */
    private Long mTeamId;
    /**
     * Starts as FEMALE, so the first load and the initial tab highlight show female members.
     */
    private EUserGender mDefaultGender = EUserGender.FEMALE;
    private FamilyMemberAdapter mAdapter;
    /**
     * Scoped to the activity, so family info and the join action are shared with anything else
     * that uses this view model under the same activity; assigned in setupObservers.
     */
    private FamilyHomeViewModel sharedViewModel;
    /**
     * Null until the shared LiveData first emits; onLoadFinished then treats the viewer as
     * VISITOR.
     */
    private FamilyInfoBean mFamilyInfo;
    /**
     * Click counters for the two sort headers, read modulo 3; a click on one header clears the
     * other counter, so switching columns always restarts at descending.
     */
    private int weeklyClickNum = 0;
    private int totalClickNum = 0;
    /**
     * Passed to every refresh and loadMore, so paging keeps the order chosen by the sort headers.
     */
    private EFamilyMemberSortType type = EFamilyMemberSortType.DEFAULT;
    /**
     * Set once showContent has run, so later pages don't switch to content again; cleared whenever
     * loading, empty or failure is shown.
     */
    private boolean mIsContentShown = false;

    /**
     * teamId must be non-null, because putLong takes a primitive long and unboxing null throws.
     */
    public static FamilyMemberFragment newInstance(Long teamId) {
        FamilyMemberFragment fragment = new FamilyMemberFragment();
        Bundle args = new Bundle();
        args.putLong("team_id", teamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParameters() {
        super.initParameters();
        parseParameters();
    }

    private void parseParameters() {
        if (getArguments() != null) {
            // Bundle.getLong returns 0 when the key is absent.
            mTeamId = getArguments().getLong("team_id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 先标记为不可见，首次可见由 onResume 触发
        setUserVisibleHint(false);
        // setupUI has to run before setupObservers, because the LiveData observer and loadData
        // read mAdapter and the binding that setupUI prepares.
        setupUI();
        setupObservers();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-asserts visibility only while the base class still reports the first-visible state,
        // so the first load waits for the fragment to resume.
        if (mIsFirstVisible) {
            this.setUserVisibleHint(true);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Runs the first page load once the fragment first becomes visible.
        loadData();
    }

    private void setupUI() {
        mAdapter = new FamilyMemberAdapter();
        mAdapter.setListener(this);
        viewDataBinding.rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rvMember.setAdapter(mAdapter);

        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 看是否有更多数据
                final boolean hasMore = viewModel.loadMore(mTeamId, mDefaultGender, type);
                // loadMore returns whether another page may be requested; on false the footer is
                // closed at once, otherwise onLoadFinished closes it.
                if (!hasMore) {
                    viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 不显示加载中
                viewModel.refresh(mTeamId, mDefaultGender, type);
            }
        });

        viewDataBinding.tvFemale.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Gender switches reload with the current sort; existing rows stay visible until the new
        // page replaces them.
        viewDataBinding.tvFemale.setOnClickListener(v -> {
            mDefaultGender = EUserGender.FEMALE;
            updateGenderView();
            loadData();
        });
        viewDataBinding.tvMale.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvMale.setOnClickListener(v -> {
            mDefaultGender = EUserGender.MALE;
            updateGenderView();
            loadData();
        });

        viewDataBinding.tvSortWeekly.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvSortWeekly.setOnClickListener(new OnLimitClickHelper(v -> {
            // Three-state cycle: click 1 gives WEEKLY_DESC with the down icon, click 2 WEEKLY_ASC
            // with the up icon, click 3 DEFAULT, and click 4 starts again at descending. The total
            // header's icon and counter are reset first so only one header shows a direction.
            viewDataBinding.tvSortTotal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.team_ic_up_down, 0);
            totalClickNum = 0;
            weeklyClickNum++;
            if (weeklyClickNum % 3 == 1) {
                viewDataBinding.tvSortWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.team_ic_down, 0);
                type = EFamilyMemberSortType.WEEKLY_DESC;
            } else if (weeklyClickNum % 3 == 2) {
                viewDataBinding.tvSortWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.team_ic_up, 0);
                type = EFamilyMemberSortType.WEEKLY_ASC;
            } else {
                viewDataBinding.tvSortWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.team_ic_up_down, 0);
                type = EFamilyMemberSortType.DEFAULT;
            }
            sort(type);
        }));

        viewDataBinding.tvSortTotal.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvSortTotal.setOnClickListener(new OnLimitClickHelper(v -> {
            // Same cycle for the total column: 1 gives TOTAL_DESC, 2 TOTAL_ASE, 3 DEFAULT, after
            // resetting the weekly header.
            viewDataBinding.tvSortWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.team_ic_up_down, 0);
            weeklyClickNum = 0;
            totalClickNum++;
            if (totalClickNum % 3 == 1) {
                viewDataBinding.tvSortTotal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.team_ic_down, 0);
                type = EFamilyMemberSortType.TOTAL_DESC;
            } else if (totalClickNum % 3 == 2) {
                viewDataBinding.tvSortTotal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.team_ic_up, 0);
                type = EFamilyMemberSortType.TOTAL_ASE;
            } else {
                viewDataBinding.tvSortTotal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.team_ic_up_down, 0);
                type = EFamilyMemberSortType.DEFAULT;
            }
            sort(type);
        }));
        updateGenderView();

        viewDataBinding.llVisitorMask.setOnClickListener(v -> {
            // Guards taps before setupObservers has assigned the shared view model.
            if (sharedViewModel != null) {
                sharedViewModel.joinFamily(mTeamId);
            }
        });
        // The load-state views are attached to the refresh layout, so loading, empty and failure
        // pages replace the list area and leave the headers visible.
        setLoadSir(viewDataBinding.refreshLayout);
    }

    private void sort(@Nullable final EFamilyMemberSortType type) {
        // Always reloads from page 1; the type argument is the sort value the click handler has
        // just stored in the field.
        viewModel.refresh(mTeamId, mDefaultGender, type);
    }

    private void setupObservers() {
        if (sharedViewModel == null) {
            sharedViewModel = new ViewModelProvider(requireActivity()).get(FamilyHomeViewModel.class);
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a rebuilt view doesn't get duplicate updates.
        sharedViewModel.getFamilyInfoLiveData().observe(getViewLifecycleOwner(), bean -> {
            mFamilyInfo = bean;
            //更新副标题
            updateSubTitle();
            updateMaskVisibility();
            //更新成员操作权限
            if (mAdapter != null && mAdapter.getItemCount() > 0) {
                // Re-applies the current rows with the new role so the per-row actions match the
                // viewer's permissions without reloading.
                mAdapter.setData(mDefaultGender, mAdapter.getData(), bean.getRole());
            }
        });
    }

    private void updateMaskVisibility() {
        if (viewDataBinding == null || mFamilyInfo == null) return;
        // The mask stays visible for roles that ETeamRole.isJoined rejects, so visitors see the
        // join prompt over the list.
        final boolean isJoined = ETeamRole.isJoined(mFamilyInfo.getRole());
        viewDataBinding.llVisitorMask.setVisibility(isJoined ? View.GONE : View.VISIBLE);
    }

    private void loadData() {
        // The full-screen loader appears only when nothing is listed; otherwise the old rows stay
        // on screen while the refresh runs.
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            // 没有数据才显示加载中
            mIsContentShown = false;
            this.showLoading();
        }
        viewModel.refresh(mTeamId, mDefaultGender, type);
    }

    private void updateGenderView() {
        // Compares gender codes rather than enum identity; the selected tab turns pink and the
        // other grey.
        final boolean isFemaleGender = Objects.equals(EUserGender.FEMALE.getCode(), mDefaultGender.getCode());
        viewDataBinding.tvFemale.setSelected(isFemaleGender);
        viewDataBinding.tvFemale.setTextColor(getResources().getColor(isFemaleGender ? R.color.common_pink : R.color.common_grey_666666));
        viewDataBinding.tvMale.setSelected(!isFemaleGender);
        viewDataBinding.tvMale.setTextColor(getResources().getColor(!isFemaleGender ? R.color.common_pink : R.color.common_grey_666666));
    }

    private void updateSubTitle() {
        if (mFamilyInfo != null) {
            // For example, 12 members out of a maximum of 50 shows "成员数量: 12/50".
            viewDataBinding.tvMembers.setText(String.format("成员数量: %d/%d", mFamilyInfo.getMembers(), mFamilyInfo.getMaxMembers()));
        }
    }

    @Override
    public void onMoreClick(@NonNull final FamilyMemberItemBean bean) {
        // Non-operators get no menu; mFamilyInfo must already have been delivered, since it is
        // dereferenced here.
        if (!ETeamRole.isOperator(mFamilyInfo.getRole())) {
            return;
        }
        final BottomOptionDialog dialog = new BottomOptionDialog(requireContext());
        // The first option flips the member's vice-owner status, and its label shows the current
        // and maximum vice-owner counts, e.g. 2/3.
        final boolean isViceOwner = ETeamRole.VICE_OWNER.getCode() == bean.getRole();
        final String title = isViceOwner ?
                String.format("取消任命副族长（%s/%s）", mFamilyInfo.getViceOwners(), mFamilyInfo.getMaxViceOwners()) :
                String.format("设置为副族长（%s/%s）", mFamilyInfo.getViceOwners(), mFamilyInfo.getMaxViceOwners());
        dialog.addItem(1, title, ((view, position, item) -> {
            dialog.dismiss();
            if (isViceOwner) {
                // Counts are checked locally before calling the provider: removal needs at least
                // one vice owner, and appointment needs a free slot, so at 3/3 only a toast
                // appears.
                if (mFamilyInfo.getViceOwners() > 0) {
                    removeManager(bean.getUid());
                } else {
                    showToast("暂无副族长");
                }
            } else {
                if (mFamilyInfo.getViceOwners() < mFamilyInfo.getMaxViceOwners()) {
                    addManager(bean.getUid());
                } else {
                    showToast("副族长人数已达最大数量");
                }
            }
        }));
        // The kick option is offered to every operator for any member row they open.
        dialog.addItem(2, "踢出家族", ((view, position, item) -> {
            dialog.dismiss();
            removeMember(bean.getUid());
        }));
        dialog.show();
    }

    private void removeMember(@NonNull final Long uid) {
        // Each management action follows the same pattern: a confirm dialog, a provider call only
        // on confirm, a loading dialog around the call and a toast for the result.
        if (provider == null) {
            return;
        }
        final CustomDialog dialog = new CustomDialog(requireContext());
        dialog
                .setTitle("确认要踢出TA吗")
                .setContent("踢出后该成员将不在家族内")
                .setNegativeButton("取消")
                .setPositiveButton("确定");
        dialog.setOnCloseListener(isConfirm -> {
            if (isConfirm) {
                showLoadingDialog();
                provider.removeMember(mTeamId, uid, new IIMCallback<IMTeamMemberBO>() {
                    @Override
                    public void onSuccess(IMTeamMemberBO param) {
                        dismissLoadingDialog();
                        showToast("已踢出家族！");
                        // Waits 100 ms before refreshing and checks isAdded, because the callback
                        // can arrive after the fragment has been detached.
                        viewDataBinding.getRoot().postDelayed(() -> {
                            if (isAdded()) {
                                viewModel.refresh(mTeamId, mDefaultGender, type);
                            }
                        }, 100L);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        dismissLoadingDialog();
                        // Prefers the provider's error message and falls back to a fixed text when
                        // it is empty.
                        final String msg = TextUtils.isEmpty(errMsg) ? "踢出家族失败，请重试！" : errMsg;
                        showToast(msg);
                    }
                });
            }
            // Dismisses on both confirm and cancel; the provider call keeps running after the
            // dialog closes.
            dialog.dismiss();
        });
        dialog.show();
    }

    private void addManager(@NonNull final Long uid) {
        if (provider == null) {
            return;
        }
        final CustomDialog dialog = new CustomDialog(requireContext());
        dialog
                .setTitle("确认要任命TA为副族长吗")
                .setContent("副族长可以帮助家族管理成员")
                .setNegativeButton("取消")
                .setPositiveButton("确定");
        dialog.setOnCloseListener(isConfirm -> {
            if (isConfirm) {
                showLoadingDialog();
                // On success the list reloads with the same gender and sort, so the member's
                // changed role appears in its row.
                provider.addManager(mTeamId, uid, new IIMCallback<IMTeamMemberBO>() {
                    @Override
                    public void onSuccess(IMTeamMemberBO param) {
                        dismissLoadingDialog();
                        showToast("副族长设置成功！");
                        viewDataBinding.getRoot().postDelayed(() -> {
                            if (isAdded()) {
                                viewModel.refresh(mTeamId, mDefaultGender, type);
                            }
                        }, 100L);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        dismissLoadingDialog();
                        final String msg = TextUtils.isEmpty(errMsg) ? "副族长设置失败，请重试！" : errMsg;
                        showToast(msg);
                    }
                });
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void removeManager(@NonNull final Long uid) {
        if (provider == null) {
            return;
        }
        final CustomDialog dialog = new CustomDialog(requireContext());
        dialog
                .setTitle("确认取消TA的副族长吗")
                .setContent("取消后将变为普通成员，不可帮助家族管理成员")
                .setNegativeButton("取消")
                .setPositiveButton("确定");
        dialog.setOnCloseListener(isConfirm -> {
            if (isConfirm) {
                showLoadingDialog();
                // The member's role is lowered in the same way as appointment, with the same
                // delayed, isAdded-guarded refresh afterwards.
                provider.removeManager(mTeamId, uid, new IIMCallback<IMTeamMemberBO>() {
                    @Override
                    public void onSuccess(IMTeamMemberBO param) {
                        dismissLoadingDialog();
                        showToast("副族长取消成功！");
                        viewDataBinding.getRoot().postDelayed(() -> {
                            if (isAdded()) {
                                viewModel.refresh(mTeamId, mDefaultGender, type);
                            }
                        }, 100L);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        dismissLoadingDialog();
                        final String msg = TextUtils.isEmpty(errMsg) ? "副族长取消失败，请重试！" : errMsg;
                        showToast(msg);
                    }
                });
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both sort-header cycles when the fragment is destroyed.
        weeklyClickNum = 0;
        totalClickNum = 0;
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        // Registers a customised empty state that shows "暂无成员" and hides the retry button, since
        // retrying an empty list would return the same result.
        mLoadService.getLoadLayout().setupCallback(new EmptyCallback());

        mLoadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                final TextView tvEmpty = view.findViewById(R.id.tv_empty);
                tvEmpty.setText("暂无成员");
                final TextView tvRetry = view.findViewById(R.id.tv_error_retry);
                tvRetry.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(@NonNull FamilyMemberItemBean item) {
        // 进入用户页
        RouterUtils.startPageUserPage(requireContext(), String.valueOf(item.getUid()), 0, null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fragment_member;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected FamilyMemberViewModel getViewModel() {
        // Scoped to this fragment, unlike the activity-scoped family view model, so each member
        // tab pages its own list.
        return new ViewModelProvider(this).get(FamilyMemberViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry goes through loadData, which shows the loader again while the list is empty.
        loadData();
    }

    @Override
    public String getTitle() {
        return "家族成员";
    }

    @Override
    public void onLoadInitCache(List<FamilyMemberItemBean> data) {

    }

    @Override
    public void onLoadFinished(List<FamilyMemberItemBean> data, int page, boolean hasMore) {
        // Results that arrive after the fragment is detached are dropped.
        if (!isAdded()) {
            return;
        }
        final int role = mFamilyInfo != null ? mFamilyInfo.getRole() : ETeamRole.VISITOR.getCode();
        // Page 1 replaces the rows, for example after a gender or sort change; later pages are
        // appended with the same gender and role.
        if (page == 1) {
            mAdapter.setData(mDefaultGender, data, role);
        } else {
            mAdapter.addData(mDefaultGender, data, role);
        }
        // 刷新数据源后，刷新视图
        if (mAdapter.getItemCount() == 0) {
            mIsContentShown = false;
            showEmpty();
        } else {
            if (!mIsContentShown) {
                showContent();
                mIsContentShown = true;
            }
        }
        // 加载更多和刷新的回调
        if (page == 1) {
            // Page 1 closes both the header and the footer, because a first-page load can start
            // from a pull, a sort click or a gender switch.
            viewDataBinding.refreshLayout.finishRefresh(true);
            viewDataBinding.refreshLayout.finishLoadMore(true);
        } else {
            // For later pages hasMore decides whether the footer can load again or shows its
            // no-more-data state.
            if (hasMore) {
                viewDataBinding.refreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadFail(int tag, String message) {
        if (!isAdded()) {
            return;
        }
        // Both indicators are stopped whichever request failed.
        viewDataBinding.refreshLayout.finishRefresh(false);
        viewDataBinding.refreshLayout.finishLoadMore(false);
        // For tag 1 with an empty list the full failure view with retry is shown; with rows
        // already listed only a toast appears and the content stays.
        if (tag == 1) {
            if (mAdapter == null || mAdapter.getItemCount() <= 0) {
                mIsContentShown = false;
                showFailure(message);
            } else {
                showToast(message);
                if (!mIsContentShown) {
                    showContent();
                    mIsContentShown = true;
                }
            }
        } else {
            // Any other tag only shows a toast and leaves the current view unchanged.
            showToast(message);
        }
    }

}
