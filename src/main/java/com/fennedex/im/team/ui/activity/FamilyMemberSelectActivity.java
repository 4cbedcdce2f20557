/*
 * Lets the user pick family members from a female tab and a male tab, each a
 * FamilyMemberSelectFragment, with search, select-all, and single or multi-select mode. Selection
 * state lives in FamilyMemberSelectViewModel: the activity sends it the mode, a preselected
 * member, search input, and select-all toggles, and observes the selected set and the all-selected
 * flag. Confirming posts a TeamMembersSelectedEvent with a list copied from the selected set and
 * closes the screen. In single mode the clAtAll row posts the event with a null list instead.
 */
package com.fennedex.im.team.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.adapter.TabFragmentPagerAdapter;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.event.im.TeamMembersSelectedEvent;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.TabViewHelper;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamFamilyMemberSelectBinding;
import com.fennedex.im.team.ui.fragment.FamilyMemberSelectFragment;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyMemberSelectViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FamilyMemberSelectActivity extends MvvmBaseActivity<TeamFamilyMemberSelectBinding, FamilyMemberSelectViewModel> implements IBasePagingView<FamilyMemberItemBean> {

    private long teamId;

    /**
     * Public so the ARouter injector can assign it directly from the "is_multi_mode" extra.
     */
    public boolean isMultiMode;

    /**
     * Public for the same injector; it is filled from the "default_member" extra and may be null.
     */
    public FamilyMemberItemBean defaultMember;

    private TabFragmentPagerAdapter mPagerAdapter;

    /**
     * 当前选中的性别
     */
    private EUserGender mGender = EUserGender.FEMALE;

    @Override
    protected int getLayoutId() {
        return R.layout.team_activity_family_member_select;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected FamilyMemberSelectViewModel getViewModel() {
        return new ViewModelProvider(this).get(FamilyMemberSelectViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the lines below read isMultiMode and defaultMember.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).transparentStatusBar().titleBar(viewDataBinding.title).statusBarDarkFont(true).init();

        initParameters();
        initView();
        initListener();

        // The view model gets the mode before the default member is preselected; the member is
        // filed under mGender, which is still FEMALE because tab 0 is selected first.
        viewModel.setMultiMode(isMultiMode);
        if (defaultMember != null) {
            viewModel.toggleSelection(defaultMember, true, mGender);
        }

        // The initial load uses a null keyword, so it is unfiltered, for the female tab.
        viewModel.refresh(teamId, mGender, null);
    }

    private void initParameters() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Same id parsing as the join-condition screen: a Long or a numeric String is
            // accepted, and anything else leaves teamId at 0.
            Object value = bundle.get("team_id");
            if (value instanceof Long) {
                teamId = (long) value;
            } else if (value instanceof String) {
                try {
                    teamId = Long.parseLong((String) value);
                } catch (NumberFormatException e) {
                }
            }
        }
    }

    private void initView() {
        // The clAtAll row appears only in single mode, and the bottom confirm bar only in multi
        // mode.
        viewDataBinding.clAtAll.setVisibility(isMultiMode ? View.GONE : View.VISIBLE);
        viewDataBinding.flBottom.setVisibility(isMultiMode ? View.VISIBLE : View.GONE);

        // Tab order matters: updateGender and the select-all checkbox both treat position 0 as
        // FEMALE and any other position as MALE.
        mPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), 0);
        mPagerAdapter.add(FamilyMemberSelectFragment.newInstance(teamId, EUserGender.FEMALE, isMultiMode));
        mPagerAdapter.add(FamilyMemberSelectFragment.newInstance(teamId, EUserGender.MALE, isMultiMode));

        viewDataBinding.vpContainer.setAdapter(mPagerAdapter);

        TabViewHelper.create(activity, viewDataBinding.genderBar)
                .setViewPager(viewDataBinding.vpContainer)
                .setOnTabClickListener(new TabViewHelper.OnTabClickListener() {
                    @Override
                    public void onClick(int position, View view) {
                        updateGender(position);
                    }
                })
                .setOnTabTitleChangeListener(new TabViewHelper.OnTabTitleChangeListener() {
                    @Override
                    public void onSelected(int currentPosition, int selectedPosition) {
                        // Both tab clicks and title changes update mGender, so a search refreshes
                        // the tab that is currently shown.
                        updateGender(currentPosition);
                    }
                })
                .setTabs(mPagerAdapter.getFragments())
                .setMagnificationEffect(true)
                .setSelectedPage(0)
                .setCustomTab();
    }

    private void updateGender(int position) {
        mGender = position == 0 ? EUserGender.FEMALE : EUserGender.MALE;
    }

    private void initListener() {
        viewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is passed on as typed; the IME search action below triggers a refresh
                // with the full text for the current gender.
                viewModel.onSearchKeywordChanged(editable.toString());
            }
        });

        viewDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.refresh(teamId, mGender, viewDataBinding.etSearch.getText().toString());

                KeyboardHelper.hideKeyboard(viewDataBinding.etSearch);
                viewDataBinding.etSearch.clearFocus();
                return true;
            }
            return false;
        });

        viewModel.getIsAllSelectedLiveData().observe(this, isAllSelected -> {
            //为了避免监听器的影响
            viewDataBinding.cbAll.setOnCheckedChangeListener(null);
            viewDataBinding.cbAll.setChecked(isAllSelected);

            viewDataBinding.cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The gender here comes from the ViewPager's current page rather than mGender,
                // using the same 0-is-female mapping.
                EUserGender selectGender = viewDataBinding.vpContainer.getCurrentItem() == 0 ? EUserGender.FEMALE : EUserGender.MALE;
                viewModel.selectAll(selectGender, isChecked);
            });
        });

        viewModel.getSelectedMembersLiveData().observe(this, userInfoSet -> {
            // The label shows the size of the selected set, e.g. three members give "确认(3)".
            viewDataBinding.tvConfirm.setText(String.format("确认(%d)", userInfoSet.size()));
        });

        viewDataBinding.tvConfirm.setOnClickListener(view -> {
            Set<FamilyMemberItemBean> selectedSet = viewModel.getSelectedMembersLiveData().getValue();

            // Confirm does nothing while the selection is null or empty.
            if (selectedSet == null || selectedSet.isEmpty()) {
                return;
            }

            new TeamMembersSelectedEvent(new ArrayList<>(selectedSet), isMultiMode).postSticky();
            finish();
        });

        viewDataBinding.clAtAll.setOnClickListener(view -> {
            // Sends a null member list with multi-mode false in place of a selection, then closes.
            new TeamMembersSelectedEvent(null, false).postSticky();
            finish();
        });
    }

    @Override
    public void onLoadInitCache(List<FamilyMemberItemBean> list) {

    }

    @Override
    public void onLoadFinished(List<FamilyMemberItemBean> list, int total, boolean hasNext) {
    }

    @Override
    public void onLoadFail(int errCode, String error) {
    }
}
