/*
 * Face identity check screen that follows code verification, reached with the mobile number as a
 * route extra. Tapping OK hands the activity to the view model, which runs the check and reports
 * back through IVerifyFaceView. On success the page shows a toast, closes and opens the
 * change-mobile page with the same number.
 */
package com.fennedex.user.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.VerifyFaceBinding;
import com.fennedex.user.mvvm.view.IVerifyFaceView;
import com.fennedex.user.mvvm.viewmodel.VerifyFaceViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * @Description 人脸身份验证界面
 */
public class VerifyFaceActivity extends MvvmBaseActivity<VerifyFaceBinding, VerifyFaceViewModel> implements IVerifyFaceView {
    @Autowired(name = "mobile")
    public String mMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates mMobile from the intent so onSuccess can forward it.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initListener();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    private void initListener() {
        viewDataBinding.tvOk.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvOk.setOnClickListener(v -> {
            // The activity itself is passed so the view model has a context for the check; every
            // tap calls init again.
            viewModel.init(this);
        });
    }

    @Override
    protected VerifyFaceViewModel getViewModel() {
        return new ViewModelProvider(this).get(VerifyFaceViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_verify_face;
    }

    @Override
    public void onSuccess() {
        showToast("身份验证成功！", MToastConfig.MToastGravity.CENTRE);
        finish();
        // finish comes first, so going back from change-mobile does not return to this screen.
        RouterUtils.startPageChangeMobile(this, mMobile);
    }
}
