/*
 * Serves two modes of a password screen, chosen by the boolean "changePassword" extra. Changing an
 * existing password shows the old-password field, while setting one hides it. onCreate styles the
 * bars, applies the mode to the view model and views, titles the page from isChangePassword, and
 * then wires the button and observers. The button passes the three raw field texts to
 * ChangePasswordViewModel.confirmChange. Its changSuccess and isLoading LiveData then close the
 * screen and drive the loading dialog.
 */
package com.fennedex.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.event.user.UserInfoUpdatedEvent;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.ActivityChangePasswordBinding;
import com.fennedex.user.mvvm.viewmodel.ChangePasswordViewModel;

public class ChangePasswordActivity extends MvvmBaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // Must run before the title is set, because the title reads isChangePassword, which
        // handleIntent fills.
        handleIntent(getIntent());
        viewDataBinding.title.setTitle(viewModel.isChangePassword.get() ? "修改密码" : "设置密码");
        initListener();
    }

    private void initListener() {
        // The texts are passed untrimmed, with no checks made here.
        viewDataBinding.changePassword.setOnClickListener(view ->
                viewModel.confirmChange(this, viewDataBinding.oldPassword.getText().toString()
                        , viewDataBinding.newPassword.getText().toString()
                        , viewDataBinding.confirmPassword.getText().toString()));
        viewModel.changSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value closes the screen, after a sticky UserInfoUpdatedEvent is
                // posted; false keeps the user here to try again.
                if (aBoolean) {
                    new UserInfoUpdatedEvent().postSticky();
                    finish();
                }
            }
        });
        viewModel.isLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    private void handleIntent(Intent intent) {
        // A missing extra defaults to false, which selects set-password mode with the old-password
        // row hidden.
        boolean change = intent.getBooleanExtra("changePassword", false);
        viewModel.isChangePassword.set(change);
        if (change) {
            viewModel.buttonName.set("确认修改");
        } else {
            viewModel.buttonName.set("确 认");
        }
        viewDataBinding.oldPasswordLayout.setVisibility(change ? View.VISIBLE : View.GONE);
        viewDataBinding.changePassword.setText(viewModel.buttonName.get());

    }

    @Override
    protected ChangePasswordViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }



}
