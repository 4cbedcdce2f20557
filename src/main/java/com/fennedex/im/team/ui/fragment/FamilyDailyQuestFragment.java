/*
 * Shows a family's daily quests and four weekly-activity treasure boxes in a lazily loaded tab,
 * and lets members sign in, claim quest rewards and open boxes. The team id and role come from the
 * fragment arguments. The view is built first, then a first load is requested when the tab first
 * becomes visible. The fragment-scoped FamilyDailyQuestViewModel handles loading and claims. The
 * view-interface methods render results, and each success requests a fresh load. An
 * activity-scoped FamilyHomeViewModel, shared with sibling screens, pushes role changes and join
 * results. A quest-changed EventBus event also triggers a reload.
 */
package com.fennedex.im.team.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.kit.common.api.bean.im.FamilyActiveBoxItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyActivityQuestItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyQuestBean;
import com.fennedex.android.kit.common.api.enums.EFamilyActiveBoxStatus;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.im.chat.ui.dialog.BoxClaimedDialog;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.adapter.FamilyDailyQuestAdapter;
import com.fennedex.im.team.ui.databinding.TeamFamilyDailyQuestBinding;
import com.fennedex.im.team.ui.mvvm.view.IFamilyDailyQuestView;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyDailyQuestViewModel;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyHomeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyDailyQuestFragment extends MvvmLazyTabFragment<TeamFamilyDailyQuestBinding, FamilyDailyQuestViewModel> implements IFamilyDailyQuestView, FamilyDailyQuestAdapter.OnDailyQuestListener {

    private FamilyDailyQuestAdapter mAdapter;
    private Long teamId;
    private int role;
    private FamilyQuestBean mData;
    private FamilyHomeViewModel sharedViewModel;

    /**
     * teamId must be non-null, because putLong unboxes it.
     */
    public static FamilyDailyQuestFragment newInstance(Long teamId, int role) {
        FamilyDailyQuestFragment fragment = new FamilyDailyQuestFragment();
        Bundle args = new Bundle();
        args.putLong("team_id", teamId);
        args.putInt("team_role", role);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParameters() {
        super.initParameters();
        // Without arguments, teamId stays null and role stays 0.
        if (getArguments() != null) {
            teamId = getArguments().getLong("team_id");
            role = getArguments().getInt("team_role");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // UI and observers are set up before super.onViewCreated, so the adapter and listeners
        // exist before the base class's own handling runs.
        setupUI();
        setupObservers();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the base class's mIsFirstVisible flag is still set, resuming re-asserts the
        // visible hint, which leads toward the first-visible path and its loadData call.
        if (mIsFirstVisible) {
            setUserVisibleHint(true);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        loadData();
    }

    private void setupObservers() {
        // The provider is keyed on the activity, so this instance is the one other fragments of
        // the same activity see. The null check keeps it across view recreation.
        if (sharedViewModel == null) {
            sharedViewModel = new ViewModelProvider(requireActivity()).get(FamilyHomeViewModel.class);
        }
        // Both observers are bound to the view lifecycle. A role pushed from the family info
        // replaces the argument role and immediately re-evaluates the visitor mask.
        sharedViewModel.getFamilyInfoLiveData().observe(getViewLifecycleOwner(), info -> {
            role = info.getRole();
            updateMaskVisibility();
        });
        // Any emission, whatever its value, dismisses the loading dialog and shows the
        // request-sent toast.
        sharedViewModel.getJoinedLiveData().observe(getViewLifecycleOwner(), isJoined -> {
            AppUtils.dismissLoadingDialog();
            AppUtils.showToast(requireContext(), "申请已发出，等待通过");
        });
    }

    private void setupUI() {
        mAdapter = new FamilyDailyQuestAdapter(requireContext(), this, role);
        viewDataBinding.rvQuests.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rvQuests.setAdapter(mAdapter);

        // Tapping the visitor mask asks the shared view model to join this team. Nothing happens
        // if the observers have not created it yet.
        viewDataBinding.llVisitorMask.setOnClickListener(v -> {
            if (sharedViewModel != null) {
                sharedViewModel.joinFamily(teamId);
            }
        });

        updateMaskVisibility();

        viewDataBinding.flBox1.setOnClickListener(v -> {
            // The mData check only guards mData itself; claimBox checks that getBoxes() is
            // non-null and holds an entry at the index.
            if (mData != null) {
                claimBox(0);
            }
        });
        viewDataBinding.flBox2.setOnClickListener(v -> {
            if (mData != null) {
                claimBox(1);
            }
        });
        viewDataBinding.flBox3.setOnClickListener(v -> {
            if (mData != null) {
                claimBox(2);
            }
        });
        viewDataBinding.flBox4.setOnClickListener(v -> {
            if (mData != null) {
                claimBox(3);
            }
        });
    }

    public View getProgressCard() {
        return viewDataBinding.clProgressCard;
    }

    /**
     * Returns the first child currently laid out, which after scrolling need not be adapter
     * position 0. Returns null before any item is attached.
     */
    public View getFirstQuestItem() {
        if (viewDataBinding.rvQuests.getChildCount() > 0) {
            return viewDataBinding.rvQuests.getChildAt(0);
        }
        return null;
    }

    private void updateMaskVisibility() {
        if (viewDataBinding == null) {
            return;
        }
        boolean isVisitor = isVisitor();
        viewDataBinding.llVisitorMask.setVisibility(isVisitor ? View.VISIBLE : View.GONE);
    }

    private boolean isVisitor() {
        // A visitor is any role that ETeamRole.isJoined rejects. This decides both the mask and
        // the box-click behaviour.
        return !ETeamRole.isJoined(role);
    }

    private void claimBox(int index) {
        List<FamilyActiveBoxItemBean> boxes = mData.getBoxes();
        // A missing box list or an index past its end makes the tap do nothing. For example, with
        // three boxes a tap on the fourth is ignored.
        if (boxes == null || index >= boxes.size()) {
            return;
        }
        FamilyActiveBoxItemBean boxItem = boxes.get(index);
        // Visitors, and anyone tapping a CLAIMED or PENDING box, only get the details dialog.
        // Every other status sends a claim request. For example, a member tapping an AVAILABLE
        // second box calls viewModel.claimBox(teamId, boxes.get(1)).
        if (isVisitor() || EFamilyActiveBoxStatus.CLAIMED.getCode() == boxItem.getStatus() || EFamilyActiveBoxStatus.PENDING.getCode() == boxItem.getStatus()) {
            BoxClaimedDialog dialog = new BoxClaimedDialog(requireContext(), boxItem, teamId, role);
            dialog.show();
        } else {
            viewModel.claimBox(teamId, boxItem);
        }
    }

    private void loadData() {
        // Retry and the quest-changed event go through here and show the loading state first. The
        // success callbacks call viewModel.loadData directly, so the current content stays on
        // screen while reloading.
        showLoading();
        viewModel.loadData(teamId);
    }
    @Override
    public int getBindingVariable() {
        return 0;
    }
    @Override
    public String getTitle() {
        return "家族任务";
    }
    @Override
    public void onClaim(FamilyActivityQuestItemBean quest) {
        // The reward is identified only by the quest's scene, with no team id passed.
        viewModel.claimReward(quest.getScene());
    }

    @Override
    public void onSignIn() {
        viewModel.signIn(teamId);
    }
    @Override
    public void onLoadData(FamilyQuestBean data) {
        // Stored so that box taps read the boxes from the latest load.
        mData = data;
        updateMaskVisibility();
        // A null quest list is treated as empty, so onRefreshQuests switches to the empty state
        // instead of failing.
        List<FamilyActivityQuestItemBean> list = data.getQuests();
        if (list == null) {
            list = new ArrayList<>();
        }

        onRefreshQuests(list);

        // Only the first four boxes are used. Slots without a box keep status 0, and their
        // threshold labels keep whatever text they had. With three boxes, slot four gets status 0
        // and tvVal4 is left untouched.
        int[] boxStatus = new int[]{0, 0, 0, 0};
        if (data.getBoxes() != null) {
            for (int i = 0; i < Math.min(data.getBoxes().size(), 4); i++) {
                FamilyActiveBoxItemBean box = data.getBoxes().get(i);
                boxStatus[i] = box.getStatus();
                updateBoxThreshold(i, box.getThreshold());
            }
        }
        if (data.getFamilyWeekActiveValue() == null) {
            viewDataBinding.tvActiveTitle.setVisibility(View.GONE);
            viewDataBinding.tvActiveValue.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvActiveValue.setText(String.valueOf(data.getFamilyWeekActiveValue()));
            viewDataBinding.tvActiveTitle.setVisibility(View.VISIBLE);
            viewDataBinding.tvActiveValue.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getBoxTips())) {
            viewDataBinding.tvActiveTips.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvActiveTips.setText(data.getBoxTips());
            viewDataBinding.tvActiveTips.setVisibility(View.VISIBLE);
        }

        if (data.getUserWeekActiveValue() == null) {
            viewDataBinding.tvActiveTitleMine.setVisibility(View.GONE);
            viewDataBinding.tvActiveValueMine.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvActiveValueMine.setText(String.valueOf(data.getUserWeekActiveValue()));
            viewDataBinding.tvActiveTitleMine.setVisibility(View.VISIBLE);
            viewDataBinding.tvActiveValueMine.setVisibility(View.VISIBLE);
        }
        // A null family value is drawn as zero progress, while its labels are hidden above.
        int value = data.getFamilyWeekActiveValue() != null ? data.getFamilyWeekActiveValue() : 0;
        onUpdateProgress(value, boxStatus);
        // A non-positive maximum leaves the bar's previous max in place.
        if (data.getMaxActiveValue() > 0) {
            viewDataBinding.pbQuest.setMax(data.getMaxActiveValue());
        }
        showContent();
    }

    private void updateBoxThreshold(int index, int threshold) {
        TextView tv = null;
        // Indexes outside 0 to 3 leave tv null, so nothing is written.
        if (index == 0) tv = viewDataBinding.tvVal1;
        else if (index == 1) tv = viewDataBinding.tvVal2;
        else if (index == 2) tv = viewDataBinding.tvVal3;
        else if (index == 3) tv = viewDataBinding.tvVal4;

        if (tv != null) {
            tv.setText(String.valueOf(threshold));
        }
    }

    @Override
    public void onRefreshQuests(List<FamilyActivityQuestItemBean> quests) {
        // An empty list shows the empty state without clearing the adapter's previous data.
        if (quests.isEmpty()) {
            showEmpty();
        } else {
            mAdapter.setData(quests);
            showContent();
        }
    }

    /**
     * boxStatuses must hold at least four entries, one per box slot in order.
     */
    public void onUpdateProgress(int progress, int[] boxStatuses) {
        viewDataBinding.pbQuest.setProgress(progress);

        updateBoxUI(viewDataBinding.ivBox1, viewDataBinding.vDot1, viewDataBinding.tvClaimed1, boxStatuses[0]);
        updateBoxUI(viewDataBinding.ivBox2, viewDataBinding.vDot2, viewDataBinding.tvClaimed2, boxStatuses[1]);
        updateBoxUI(viewDataBinding.ivBox3, viewDataBinding.vDot3, viewDataBinding.tvClaimed3, boxStatuses[2]);
        updateBoxUI(viewDataBinding.ivBox4, viewDataBinding.vDot4, viewDataBinding.tvClaimed4, boxStatuses[3]);
    }

    private void updateBoxUI(ImageView ivBox, View vDot, View tvClaimed, int status) {
        boolean isAvailable = status == EFamilyActiveBoxStatus.AVAILABLE.getCode();
        // An available box is drawn larger than the others
        int size = isAvailable ? 74 : 42;
        // Converted from dp, so an available box is 74 dp square and every other status 42 dp.
        int sizePx = AppUtils.dip2px(requireContext(), size);

        ViewGroup.LayoutParams lp = ivBox.getLayoutParams();
        lp.width = sizePx;
        lp.height = sizePx;
        ivBox.setLayoutParams(lp);

        vDot.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        // The claimed label appears only for CLAIMED. A PENDING box shows neither dot nor label.
        tvClaimed.setVisibility(status == EFamilyActiveBoxStatus.CLAIMED.getCode() ? View.VISIBLE : View.GONE);

        // AVAILABLE uses the reached image and CLAIMED the disabled one. Every other code, PENDING
        // included, falls back to the unreached image.
        if (status == EFamilyActiveBoxStatus.AVAILABLE.getCode()) {
            ivBox.setImageResource(R.drawable.team_ic_box_reached);
        } else if (status == EFamilyActiveBoxStatus.CLAIMED.getCode()) {
            ivBox.setImageResource(R.drawable.team_ic_box_disabled);
        } else {
            ivBox.setImageResource(R.drawable.team_ic_box_unreached);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // Delivered on the main thread, because isRegisterEventBus returns true. All other event
        // types are ignored.
        if (event.getType() == EventConstants.TEAM_QUEST_CHANGED_EVENT) {
            loadData();
        }
    }

    @Override
    public void onClaimTreasureSuccess(FamilyActiveBoxItemBean boxInfo) {
        AppUtils.showToast(getContext(), "领取成功！");
        // Reloads without the loading state, then opens the dialog for the box object handed back
        // with the success.
        viewModel.loadData(teamId);
        BoxClaimedDialog dialog = new BoxClaimedDialog(requireContext(), boxInfo, teamId, role);
        dialog.show();
    }

    @Override
    public void onSignInSuccess() {
        AppUtils.showToast(requireContext(), "签到成功！");
        viewModel.loadData(teamId);
    }

    @Override
    public void onClaimRewardSuccess() {
        AppUtils.showToast(requireContext(), "领取成功！");
        viewModel.loadData(teamId);
    }

    @Override
    public void onLoadFailed(String errMsg) {
        // A failure only shows the message. The current screen state is left as it is.
        AppUtils.showToast(getContext(), errMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fragment_daily_quest;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected FamilyDailyQuestViewModel getViewModel() {
        // Scoped to this fragment, separate from the activity-wide FamilyHomeViewModel.
        return new ViewModelProvider(this).get(FamilyDailyQuestViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry repeats the full first load, loading state included.
        loadData();
    }
}
