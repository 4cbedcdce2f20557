/*
 * Sets up the evidence grid and binds each view-model LiveData to its view. Only then does it ask
 * for the appeal detail using the "uid" and "id" extras. Values the request posts later reach the
 * views through these observers, which are tied to this activity's lifecycle.
 */
package com.fennedex.user.appeal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.user.R;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.adapter.AppearResultEviAdapter;
import com.fennedex.user.appeal.mvvm.AppealResultViewModel;
import com.fennedex.user.databinding.ActivityAppealResultBinding;

/**
 * 申诉结果: the state of one appeal ("uid" and "id" extras) with its reason, remark and evidence.
 */
public class AppealResultActivity extends MvvmBaseActivity<ActivityAppealResultBinding, AppealResultViewModel> {

    @Override
    protected AppealResultViewModel getViewModel() {
        return new ViewModelProvider(this).get(AppealResultViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        AppearResultEviAdapter evidenceAdapter = new AppearResultEviAdapter(R.layout.user_item_appeal_evidence);
        // Evidence images are laid out three per row.
        viewDataBinding.rvEvidence.setLayoutManager(new GridLayoutManager(this, 3));
        viewDataBinding.rvEvidence.setAdapter(evidenceAdapter);
        // Observers are added before the request below so no result is missed. LiveData also gives
        // a new observer its latest value, so values held by the activity-scoped view model show
        // again after the activity is recreated.
        viewModel.result.observe(this, viewDataBinding.tvStatus::setText);
        viewModel.appealIcon.observe(this, viewDataBinding.ivStatus::setImageResource);
        viewModel.resultDesc.observe(this, viewDataBinding.tvRemark::setText);
        viewModel.reason.observe(this, viewDataBinding.tvReason::setText);
        viewModel.appealDetail.observe(this, bean -> {
            // Type 0 picks the first title string, and every other type gets the second.
            viewDataBinding.tvTitle.setText(bean.getType() == 0 ? "封禁申诉" : "申诉");
            viewDataBinding.tvTime.setText(bean.getAppealTime());
            // Replaces the grid's list with this appeal's evidence urls.
            evidenceAdapter.setNewInstance(bean.getEvidenceUrls());
        });
        viewModel.getAppealDetail(getIntent().getStringExtra("uid"), getIntent().getStringExtra("id"));
    }
}
