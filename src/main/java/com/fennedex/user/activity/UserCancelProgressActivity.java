/*
 * Shows an account whose cancellation is pending, with a countdown, and offers two ways out:
 * revoke the cancellation or just log out. Confirm sends a revoke request through the user-center
 * service. On success it clears the cached account's cancellation end time, shows a status dialog
 * and logs out one second later. Back is swallowed, so these two buttons are the only exits.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.enums.EAccountCancelType;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityCancelProgressBinding;
import com.maning.mndialoglibrary.config.MToastConfig;

public class UserCancelProgressActivity extends MvvmBaseActivity<UserActivityCancelProgressBinding, IMvvmBaseViewModel> {

    /**
     * Countdown length in milliseconds, read once by initView when it starts the countdown view;
     * this class never assigns it, so a value set after initView runs has no effect and an unset
     * field starts the countdown from 0.
     */
    public long durationMs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initView();
        initListener();
    }

    private void initView() {
        // The layout's tips text is used as a format pattern and the app name fills its
        // placeholder, so that text must keep a matching format specifier.
        viewDataBinding.tvTips.setText(String.format(viewDataBinding.tvTips.getText().toString(), AppUtils.getAppName(this)));
        viewDataBinding.cvCountdownView.start(durationMs);
    }

    private void initListener() {
        viewDataBinding.tvConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvConfirm.setOnClickListener(view -> cancelRevokeAndLogout());

        viewDataBinding.tvCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Logging out here leaves the cancellation request in place; only the confirm button
        // revokes it.
        viewDataBinding.tvCancel.setOnClickListener(view -> AppBizUtils.logout(true));
    }

    /**
     * Left empty so the system back action cannot leave without the user picking revoke or logout.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }



    private void cancelRevokeAndLogout() {
        // Sends the REVOKE type; on error the user only gets a toast and stays on this screen, so
        // confirm can be tapped again to retry.
        BackendClient.getService(UserCenterService.class).cancelApplyOrRevoke(EAccountCancelType.REVOKE)
                .observeOnMain(true)
                .execute(new ApiCallBack<Void>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        showToast(e.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
                    }

                    @Override
                    public void onSuccess(Void result) {
                        // Shown first so the result message is visible during the one-second wait
                        // before logout below.
                        showStatusDialog(true, "已撤销对该账号的注销，请重新登录");
                        UserAccount account = AppKit.getUserAccountProvider().getAccount();
                        // The server has already accepted the revoke; clearing the end time and
                        // writing the account back keeps the locally stored account from still
                        // reporting a pending cancellation.
                        account.setCancelDurationEndTime("");
                        AppKit.getUserAccountProvider().setAccount(account);
                        // The 1000 ms delay keeps the status dialog on screen before logout;
                        // posting to the main looper runs logout on the UI thread.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> AppBizUtils.logout(true), 1000L);
                    }
                });
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_cancel_progress;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
