/*
 * Submits the account-cancellation application and then logs the user out. At creation the tip
 * text is filled with the app name and the cancellation duration from the experiment config.
 * Tapping confirm sends an APPLY request through UserCenterService. Only a completed request logs
 * out; an error shows its display message as a centered toast and leaves the user on the page.
 */
package com.fennedex.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.enums.EAccountCancelType;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityCancelApplyBinding;
import com.maning.mndialoglibrary.config.MToastConfig;

public class UserCancelApplyActivity extends MvvmBaseActivity<UserActivityCancelApplyBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_cancel_apply;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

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
        initListener();
    }

    private void initView() {
        int day = AppKit.getConfigProvider().getExpConfig().getCancelDuration();
        // The text already set on tvTips by the layout serves as the format string: its first
        // placeholder takes the app name and its second takes the day count. With a duration of
        // 15, the second placeholder becomes 15. A placeholder that does not fit these argument
        // types makes String.format throw.
        viewDataBinding.tvTips.setText(String.format(viewDataBinding.tvTips.getText().toString(), AppUtils.getAppName(this), day));
    }

    private void initListener() {
        viewDataBinding.tvConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvConfirm.setOnClickListener(v -> cancelApplyAndLogout());
    }

    private void cancelApplyAndLogout() {
        // observeOnMain(true) is requested so the callbacks below can show a toast or start the
        // logout from UI code.
        BackendClient.getService(UserCenterService.class)
                .cancelApplyOrRevoke(EAccountCancelType.APPLY)
                .observeOnMain(true)
                .execute(new ApiCallBack<Void>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
                    }

                    @Override
                    public void onCompleted() {
                        // Logout is triggered only here, after the server accepted the
                        // application, never from the error path.
                        AppBizUtils.logout(true);
                    }
                });
    }
}
