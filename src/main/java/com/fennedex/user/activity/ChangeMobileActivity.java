/*
 * Shows the user's current mobile number in masked form and lets them confirm a new one through
 * the send-code container, which is set to the CHANGE_MOBILE SMS code usage. When the container
 * reports the new number, a ChangedMobileDialog is shown. Its listener finishes this screen and,
 * if asked, opens the main index page. No view model is supplied for this screen.
 */
package com.fennedex.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.ChangeMobileBinding;
import com.fennedex.user.view.ChangedMobileDialog;

public class ChangeMobileActivity extends MvvmBaseActivity<ChangeMobileBinding, IMvvmBaseViewModel> {



    public ChangeMobileActivity() {
    }

    @Autowired(name = "mobile")
    public String mOldMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mOldMobile from the "mobile" extra, so it must run before init, which formats that
        // number.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_change_mobile;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    private void init() {
        // The layout's own tvContent text serves as the format string, so it needs a placeholder
        // for the masked old number.
        viewDataBinding.tvContent.setText(String.format(viewDataBinding.tvContent.getText().toString(), StringUtils.maskPhoneNumber(mOldMobile)));
        viewDataBinding.containerSendCode.setUsageType(ESmsCodeUsageType.CHANGE_MOBILE);
        viewDataBinding.containerSendCode.setListener(this::showDialog);
    }

    private void showDialog(String newMobile) {
        ChangedMobileDialog dialog = new ChangedMobileDialog(this, newMobile);
        // finish is called before the optional navigation, so this screen does not remain beneath
        // the main page.
        dialog.setListener(backToHome -> {
            finish();
            if (backToHome) {
                RouterUtils.startPageMainIndex(this);
            }
        });
        dialog.show();
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
