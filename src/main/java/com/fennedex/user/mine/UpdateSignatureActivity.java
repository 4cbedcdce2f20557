/*
 * Signature editor. It follows the nickname page: a text watcher keeps mSignature and the counter
 * in step and trims input past 30 chars, and saving calls UserService.updateSignature and finishes
 * on success. Unlike the nickname page, the right button always acts, and an empty signature
 * closes the page without a request.
 */
package com.fennedex.user.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UpdateSignatureBinding;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * 修改个性签名
 *
 */
public class UpdateSignatureActivity extends MvvmBaseActivity<UpdateSignatureBinding, IMvvmBaseViewModel> {

    /**
     * Counted in UTF-16 chars, as String.length reports them.
     */
    private static final int MAX_SIGNATURE_LENGTH = 30;
    /**
     * 上页面传过来的数据
     */
    public String mOriginalSignature;

    /**
     * Current field text. The watcher updates it, onBackClick compares it with mOriginalSignature,
     * and updateSignature sends it.
     */
    private String mSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white) // 底部导航栏颜色
                .statusBarDarkFont(true) // 状态栏字体颜色是否为深色
                .autoDarkModeEnable(true).init(); // 是否自动适配模式
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_signature;
    }

    private void initView() {
        // Seeded before the watcher is attached, so with no extra both fields stay equal and back
        // finishes silently.
        mSignature = mOriginalSignature;
        initCommonTitleBar();
        viewDataBinding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSignatureLengthHint(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSignature = s.toString();
                int length = s.length();
                if (length > MAX_SIGNATURE_LENGTH) {
                    showToast("不能再输入了哦", MToastConfig.MToastGravity.CENTRE);
                    // Text past 30 chars is cut with no surrogate check. Example: 32 chars delete
                    // the range 30 to 32.
                    s.delete(MAX_SIGNATURE_LENGTH, mSignature.length());
                    viewDataBinding.editContent.setText(mSignature);
                    viewDataBinding.editContent.setSelection(mSignature.length());
                }
            }
        });
        // This goes through the watcher, so mSignature is replaced by the field text. An original
        // longer than 30 would be trimmed and then count as changed.
        if (!TextUtils.isEmpty(mOriginalSignature)) {
            viewDataBinding.editContent.setText(mOriginalSignature);
        }
        viewDataBinding.editContent.setHint("请输入您的个性签名");
        viewDataBinding.editContent.requestFocus();
        // Counter for the initial text, e.g. "12 / 30" for a 12-char original.
        updateSignatureLengthHint(viewDataBinding.editContent.length());
    }

    @Override
    public void onBackPressed() {
        // onBackClick finishes the page itself or asks whether to save first
        onBackClick();
    }

    private void initCommonTitleBar() {
        viewDataBinding.setActivity(this);
        viewDataBinding.title.setOnBackClickListener((v) -> {
            onBackClick();
            return true;
        });
        // No emptiness check here; updateSignature itself closes the page when the text is empty.
        viewDataBinding.title.setOnRightClickListener((v) -> {
            // 修改签名
            updateSignature();
        });
    }

    private void onBackClick() {
        // Clearing a non-empty original counts as a change, so a prompt appears. Choosing "保存"
        // then reaches updateSignature's empty branch, which closes the page without a request.
        if (TextUtils.equals(mSignature, mOriginalSignature)) {
            // 签名未修改
            finish();
        } else {
            // 签名已修改
            new CustomDialog(activity)
                    .setTitle("提示")
                    .setContent("您的个性签名已修改，是否保存？")
                    .setPositiveButton("保存")
                    .setNegativeButton("忽略")
                    .setOnCloseListener(positive -> {
                        if (positive) {
                            // 修改签名
                            updateSignature();
                        } else {
                            finish();
                        }
                    }).show();
        }
    }

    private void updateSignature() {
        // An empty signature is never sent. The page just closes, so clearing cannot be saved from
        // here.
        if (TextUtils.isEmpty(mSignature)) {
            finish();
            return;
        }
        // Success shows a status dialog, refreshes the field and finishes. An error shows the
        // server's display message and keeps the page open.
        BackendClient.getService(UserService.class).updateSignature(mSignature).observeOnMain(true).execute(new SimpleCallBack<UpdateBean>() {
            @Override
            public void onSuccess(boolean isCache, UpdateBean result) {
                showStatusDialog(true, "保存成功");
                if (!TextUtils.isEmpty(mSignature)) {
                    viewDataBinding.editContent.setText(mSignature);
                    viewDataBinding.editContent.setSelection(mSignature.length());
                }
                finish();
            }

            @Override
            public void onError(ApiException exception) {
                showStatusDialog(false, exception.getDisplayMessage());
            }
        });
    }

    private void updateSignatureLengthHint(int length) {
        // Renders e.g. "30 / 30" at the cap.
        viewDataBinding.textNum.setText(String.format("%s / %s", length, MAX_SIGNATURE_LENGTH));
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
    protected void onRetryBtnClick() {

    }
}
