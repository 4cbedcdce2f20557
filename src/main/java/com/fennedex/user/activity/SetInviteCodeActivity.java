/*
 * Lets the user type a friend's invite code, previews the matching inviter once typing pauses, and
 * binds the code when the submit button is pressed. Text changes feed a debounce built from
 * lastEditTime and a shared Handler, which calls viewModel.checkExistence only after 500 ms with
 * no further edits. Lookup results come back through onExist, which shows or hides the inviter
 * panel, and a successful bind comes back through onBindSuccess.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.event.user.UserInviterUpdatedEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.user.InviteUserInfoBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.ActivitySetInviteCodeBinding;
import com.fennedex.user.mvvm.view.ISetInviteCodeView;
import com.fennedex.user.mvvm.viewmodel.SetInviteCodeViewModel;

import java.util.Date;

/**
 * 填写邀请码
 */
public class SetInviteCodeActivity extends MvvmBaseActivity<ActivitySetInviteCodeBinding, SetInviteCodeViewModel> implements ISetInviteCodeView {

    /**
     * Debounce window in milliseconds, used both as the post delay and as the quiet period a
     * pending check requires.
     */
    private final long EDIT_DELAY_TIME = 500L;
    /**
     * Time of the most recent edit, written by afterTextChanged and read by every pending delayed
     * check.
     */
    private long lastEditTime = 0L;
    /**
     * Shared by the debounce checks and the delayed finish after a successful bind.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @Override
    protected SetInviteCodeViewModel getViewModel() {
        return new ViewModelProvider(this).get(SetInviteCodeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_invite_code;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    private void initView() {
        // The inviter panel starts hidden until a lookup returns a non-null inviter.
        viewDataBinding.llInviteInfo.setVisibility(View.GONE);
    }

    private void initListener() {
        viewDataBinding.etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stamps the time and posts its own check; only a check with no newer
                // edit goes ahead. Example: edits at 0 and 300 ms post checks for 500 and 800 ms;
                // at 500 the gap is 200, so it returns, while at 800 the gap is 500, not under the
                // window, so it looks up.
                lastEditTime = new Date().getTime();
                mHandler.postDelayed(() -> {
                    long curTime = new Date().getTime();
                    if (curTime - lastEditTime < EDIT_DELAY_TIME) {
                        return;
                    }
                    // Reads the Editable when the check runs, so it sends the current trimmed text
                    // rather than the text at edit time.
                    viewModel.checkExistence(s.toString().trim());
                }, EDIT_DELAY_TIME);
            }
        });
        // The hint is cleared while the field has focus and restored when focus leaves.
        viewDataBinding.etInviteCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewDataBinding.etInviteCode.setHint("");
            } else {
                viewDataBinding.etInviteCode.setHint("在此输入好友的邀请码");
            }
        });
        viewDataBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inviterCode = viewDataBinding.etInviteCode.getText().toString().trim();
                // Trimming first means a code made only of spaces counts as empty and is not sent.
                if (TextUtils.isEmpty(inviterCode)) {
                    showToast("请先输入好友的邀请码");
                } else {
                    viewModel.bind(inviterCode);
                }
            }
        });
    }

    @Override
    public void onExist(InviteUserInfoBean bean) {
        // A null result means no matching inviter, so the preview panel is hidden.
        if (null != bean) {
            viewDataBinding.llInviteInfo.setVisibility(View.VISIBLE);
            ImageLoaderKit.loadAvatar(viewDataBinding.ivAvatar, bean.getAvatar());
            viewDataBinding.tvNick.setText(bean.getNick());
        } else {
            viewDataBinding.llInviteInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindSuccess() {
        // The screen closes 1.5 s later on the shared handler, while the inviter-updated event is
        // posted sticky right away.
        mHandler.postDelayed(() -> finish(), 1500L);
        new UserInviterUpdatedEvent().postSticky();
    }
}
