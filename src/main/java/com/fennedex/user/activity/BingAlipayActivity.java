/*
 * Lets the user bind an Alipay account by entering an account id and a real name. onCreate injects
 * the routed ACCOUNT extra and styles the bars. initView then shows the current binding as field
 * hints, and initListener wires two TextWatchers that keep the bind button enabled only while both
 * fields hold text. A click trims both inputs, rejects blanks with a toast and hands them to
 * BindAlipayViewModel.bindAlipay. The result comes back through the IBindAlipayView callback
 * onBindSuccess, which posts a sticky UserAlipayBindEvent and closes the screen.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.event.user.UserAlipayBindEvent;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.BindAlipayBinding;
import com.fennedex.user.mvvm.view.IBindAlipayView;
import com.fennedex.user.mvvm.viewmodel.BindAlipayViewModel;

public class BingAlipayActivity extends MvvmBaseActivity<BindAlipayBinding, BindAlipayViewModel>
        implements IBindAlipayView {

    /**
     * Existing binding passed under the "ACCOUNT" extra; it is null when the caller sends none,
     * and it is only read for the hints.
     */
    @Autowired(name = "ACCOUNT")
    public BindAccountBean mCurrentAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, because initView reads mCurrentAccount to fill the
        // hints.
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

    @Override
    protected BindAlipayViewModel getViewModel() {
        return new ViewModelProvider(this).get(BindAlipayViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * The bind button starts disabled. The current account id and name only become hints, not
     * text, so both fields start empty and the user must type into both before the watchers enable
     * the button.
     */
    private void initView() {
        viewDataBinding.tvBind.setEnabled(false);
        viewDataBinding.tvBind.setBackgroundResource(R.drawable.bg_text_login_unable);
        if(mCurrentAccount != null) {
            viewDataBinding.editAlipayAccount.setHint(mCurrentAccount.getAccountId());
            viewDataBinding.editAlipayName.setHint(mCurrentAccount.getAccountName());
        }
    }

    private void initListener() {
        viewDataBinding.editAlipayAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Acts only when this field is non-empty, and enables the button only if the name
            // field also has text; emptying this field is handled in afterTextChanged instead.
            // Example: the name holds "x", and typing "a" here gives length 1 with a non-empty
            // name, so the button enables.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    if (viewDataBinding.editAlipayName.getEditableText() != null && viewDataBinding.editAlipayName.getEditableText().length() > 0) {
                        viewDataBinding.tvBind.setEnabled(true);
                        viewDataBinding.tvBind.setBackgroundResource(R.drawable.bg_text_login);
                    } else {
                        viewDataBinding.tvBind.setEnabled(false);
                        viewDataBinding.tvBind.setBackgroundResource(R.drawable.bg_text_login_unable);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing this field disables the button, whatever the name field holds.
                if (editable!=null && editable.length() == 0) {
                    viewDataBinding.tvBind.setEnabled(false);
                    viewDataBinding.tvBind.setBackgroundResource(R.drawable.bg_text_login_unable);
                }
            }
        });

        viewDataBinding.editAlipayName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Mirror of the account watcher: the button is enabled only when both fields have
            // text.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    if (viewDataBinding.editAlipayAccount.getEditableText() != null && viewDataBinding.editAlipayAccount.getEditableText().length() > 0) {
                        viewDataBinding.tvBind.setEnabled(true);
                        viewDataBinding.tvBind.setBackgroundResource(R.drawable.bg_text_login);
                    } else {
                        viewDataBinding.tvBind.setEnabled(false);
                        viewDataBinding.tvBind.setBackgroundResource(R.drawable.bg_text_login_unable);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() == 0) {
                    viewDataBinding.tvBind.setEnabled(false);
                    viewDataBinding.tvBind.setBackgroundResource(R.drawable.bg_text_login_unable);
                }
            }
        });

        viewDataBinding.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input passes the watchers and enables the button, so blanks are
                // caught here after trim. A missing account is reported before a missing name.
                Editable editAlipay = viewDataBinding.editAlipayAccount.getText();
                Editable editName = viewDataBinding.editAlipayName.getText();
                if (editAlipay != null && editName != null) {
                    String fidAliPay = editAlipay.toString().trim();
                    if (TextUtils.isEmpty(fidAliPay)) {
                        showToast("请填写您的支付宝账号");
                        return;
                    }
                    String fidName = editName.toString().trim();
                    if (TextUtils.isEmpty(fidName)) {
                        showToast("请填写您的真实姓名");
                        return;
                    }
                    viewModel.bindAlipay(fidAliPay, fidName);
                } else {
                    // A null Editable in either field is reported as a missing account.
                    showToast("请填写您的支付宝账号");
                }
            }
        });
        viewDataBinding.tvBind.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    /**
     * A null result is ignored and the screen stays open. Otherwise the new binding is posted as a
     * sticky UserAlipayBindEvent before the screen closes.
     */
    @Override
    public void onBindSuccess(BindAccountBean result) {
        if(result != null) {
            new UserAlipayBindEvent(result).postSticky();
            finish();
        }
    }
}
