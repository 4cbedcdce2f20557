/*
 * Runs real-person verification: it loads a config through the view model and fills the titles,
 * images, rules and button text from it. View model callbacks post their UI work to the main
 * thread. The config may ask for a sample-photo dialog, whose button starts the album flow.
 * onVerify closes the screen and opens the result page, and onAvatarUpdated reloads the config.
 */
package com.fennedex.user.activity.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.dialog.UploadAvatarSampleDialog;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonConfigBean;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.RealPersonAuthBinding;
import com.fennedex.user.mvvm.view.auth.IRealPersonAuthView;
import com.fennedex.user.mvvm.viewmodel.auth.RealPersonAuthViewModel;

/**
 * @description 真人认证 界面层
 */
public class RealPersonAuthActivity extends MvvmBaseActivity<RealPersonAuthBinding, RealPersonAuthViewModel> implements IRealPersonAuthView {
    /**
     * Null until onConfigLoaded; updateView reads it without checks.
     */
    private RealPersonConfigBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, which triggers the config request.
        ARouter.getInstance().inject(this);
        //沉浸式状态栏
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
        // Only requests the config; the screen is filled later, when onConfigLoaded arrives.
        viewModel.loadConfig();
    }

    private void initListener() {
        // The tap is handed to the view model, and later steps come back through the callbacks
        // below.
        viewDataBinding.tvOk.setOnClickListener(v -> viewModel.init(activity));
        viewDataBinding.tvOk.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    /**
     * 显示拍摄Icon示例
     */
    private void showSampleDialog() {
        // The dialog can be posted to the UI thread after the activity is gone, so a destroyed
        // context is skipped.
        if (AppUtils.isContextDestroyed(activity)) {
            return;
        }
        UploadAvatarSampleDialog dialog = new UploadAvatarSampleDialog(activity);
        dialog.setOnClickListener(() -> {
            // The sample dialog is closed before the album flow starts.
            dialog.dismiss();
            viewModel.takeAlbum(activity);
        });
        dialog.show();
    }

    public void updateView() {
        //标题
        viewDataBinding.tvTitle.setText(mData.getTitle());
        //内容
        viewDataBinding.tvContent.setText(mData.getContent());
        //提示
        viewDataBinding.tvTips.setText(mData.getTips());
        //头像
        ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mData.getAvatar());
        //描述
        viewDataBinding.tvAvatar.setText("您当前的头像照");
        //示例
        ImageLoaderKit.loadImage(viewDataBinding.ivCapture, mData.getSample());
        //描述
        viewDataBinding.tvCapture.setText("即将采集的面部照");
        //规则标题
        viewDataBinding.tvRuleTitle.setText(mData.getRuleTitle());
        //规则内容
        viewDataBinding.tvRules.setText(mData.getRules());
        //注意事项
        viewDataBinding.tvAuthTips.setText(mData.getRemark());
        //确定按钮
        viewDataBinding.tvOk.setText(mData.getBtn());
        //拍摄示例
        if (mData.isShowSampleDialog()) {
            // When the config asks for it, the sample dialog opens right after the fields are
            // filled.
            showSampleDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry repeats the same config request that initView makes.
        viewModel.loadConfig();
    }

    @Override
    protected RealPersonAuthViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RealPersonAuthViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_real_person_auth;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    public void onConfigLoaded(RealPersonConfigBean data) {
        mData = data;
        // mData is assigned before the post, so updateView reads the new config on the UI thread.
        MultipleThreadExecutor.getInstance().runOnUiThread(this::updateView);
    }

    @Override
    public void onShowSampleDialog() {
        MultipleThreadExecutor.getInstance().runOnUiThread(this::showSampleDialog);
    }

    @Override
    public void onVerify() {
        //结果
        finish();
        // finish() only schedules closing, so the result page still starts from this activity.
        RouterUtils.startPageRealPersonResult(activity);
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onAvatarUpdated() {
        // Reloads the config after the avatar changes, so the avatar image and the texts are
        // refreshed.
        initView();
    }

}
