/*
 * Shows the outcome of a real-person face check and lets the user act on it. On creation the view
 * model is asked for the result, and its callback onLoaded stores the bean in mData, redraws on
 * the UI thread and, when approved, posts a sticky RealPersonUpdatedEvent. The two buttons swap
 * roles by btnReverse. One path asks the backend for an init bean and runs the Aliyun face check.
 * The other lets the view model take a new avatar. A successful face check or a submitted avatar
 * fetches the result again, so the screen refreshes itself.
 */
package com.fennedex.user.activity.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.event.user.RealPersonUpdatedEvent;
import com.fennedex.android.common.thirdparty.auth.AliyunRealAuthHelper;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonAuthInitBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonResultBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.RealPersonAuthResultBinding;
import com.fennedex.user.mvvm.view.auth.IRealPersonAuthResultView;
import com.fennedex.user.mvvm.viewmodel.auth.RealPersonAuthResultViewModel;

public class RealPersonAuthResultActivity extends MvvmBaseActivity<RealPersonAuthResultBinding, RealPersonAuthResultViewModel> implements IRealPersonAuthResultView {
    /**
     * Latest result from the view model. It is null until the first onLoaded, and both click
     * handlers do nothing while it is null.
     */
    private RealPersonResultBean mData;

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
        // initView starts the first load, so clicks that come before onLoaded arrives are ignored
        // because mData is still null.
        initView();
        initListener();

    }

    private void initView() {
        viewModel.getResult();
    }

    private void initListener() {
        viewDataBinding.tvBtnAvatar.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Avatar button. When approved it closes the screen. Otherwise, with btnReverse it starts
        // a new face scan through init. Without btnReverse it asks for image permission and lets
        // the view model take an avatar only if permission is granted. The label set in updateView
        // matches this: with btnReverse true this button reads as rescan.
        viewDataBinding.tvBtnAvatar.setOnClickListener(v -> {
            if (mData != null) {
                if (mData.isApproved()) {
                    finish();
                } else {
                    if (mData.isBtnReverse()) {
                        init(activity);
                    } else {
                        PermissionHelper.requestImagePermission(activity, (permission) -> {
                            if (permission) {
                                viewModel.takeAvatar(activity);
                            }
                        });
                    }
                }
            }
        });
        viewDataBinding.tvBtnCapture.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Capture button mirrors the avatar button with the two actions swapped. It does nothing
        // when approved, a state in which updateView also hides it.
        viewDataBinding.tvBtnCapture.setOnClickListener(v -> {
            if (mData != null) {
                if (!mData.isApproved()) {
                    if (mData.isBtnReverse()) {
                        viewModel.takeAvatar(activity);
                    } else {
                        init(activity);
                    }
                }
            }
        });

    }

    /**
     * First step of a new face check. It sends device meta info from AliyunRealAuthHelper to the
     * backend and gets the callback on the main thread. On error it shows a toast with the
     * exception's display message and stops there. On success it hands the returned init bean to
     * verify.
     */
    public void init(final Context mContext) {
        BackendClient.getService(UserService.class).realPersonInit(AliyunRealAuthHelper.getMetaInfo(mContext)).observeOnMain(true).execute(new ApiCallBack<RealPersonAuthInitBean>() {
            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                AppUtils.showToast(RealPersonAuthResultActivity.this.activity, exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(RealPersonAuthInitBean data) {
                verify(mContext, data);
            }
        });
    }

    /**
     * 启动切换页面刷拍摄人脸核实流程
     */
    private void verify(final Context mContext, RealPersonAuthInitBean entity) {
        // Passes the request id and the certify id, decrypted with appDecrypt, to the Aliyun
        // check. Success reloads the result so the screen shows the new outcome, and failure only
        // shows the error text.
        AliyunRealAuthHelper.verify(mContext, "2", entity.getRequestId(), AppBizUtils.appDecrypt(entity.getCertifyId()), new AliyunRealAuthHelper.OnResultListener() {
            @Override
            public void onSuccess() {
                viewModel.getResult();
            }

            @Override
            public void onFailed(String error) {
                AppUtils.showToast(mContext, error);

            }
        });
    }

    /**
     * Redraws everything from mData, so it must run after mData is set and on the UI thread, as
     * onLoaded arranges.
     */
    private void updateView() {
        viewDataBinding.tvTitle.setText(mData.getTitle());
        viewDataBinding.tvContent.setText(mData.getContent());
        viewDataBinding.tvTips.setText(mData.getTips());

        ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mData.getAvatar());
        viewDataBinding.tvAvatar.setText("您当前的头像照");
        ImageLoaderKit.loadImage(viewDataBinding.ivCapture, mData.getCapture());
        viewDataBinding.tvCapture.setText("采集的面部照");
        viewDataBinding.tvResult.setText(mData.getResult());

        // Approved state: all reason markers are hidden, the icon and text turn green, and a
        // single acknowledgement button remains.
        if (mData.isApproved()) {
            viewDataBinding.ivReasonCenter.setVisibility(View.GONE);
            viewDataBinding.ivReasonAvatar.setVisibility(View.GONE);
            viewDataBinding.ivReasonCapture.setVisibility(View.GONE);
            viewDataBinding.ivResult.setImageDrawable(getDrawable(R.drawable.common_ic_ok));
            viewDataBinding.tvResult.setTextColor(getColor(R.color.common_font_green));
            viewDataBinding.tvBtnAvatar.setText("我知道了");
            viewDataBinding.tvBtnCapture.setVisibility(View.GONE);
        } else {

            // pos picks which marker shows the seal image: 0 the avatar side, 1 the center, 2 the
            // capture side, and the other two are hidden. Any other value leaves all three markers
            // as a previous load left them.
            if (mData.getPos() == 0) {
                viewDataBinding.ivReasonCenter.setVisibility(View.GONE);
                viewDataBinding.ivReasonCapture.setVisibility(View.GONE);
                viewDataBinding.ivReasonAvatar.setVisibility(View.VISIBLE);
                ImageLoaderKit.loadImage(viewDataBinding.ivReasonAvatar, mData.getSeal());
            } else if (mData.getPos() == 1) {
                viewDataBinding.ivReasonAvatar.setVisibility(View.GONE);
                viewDataBinding.ivReasonCapture.setVisibility(View.GONE);
                viewDataBinding.ivReasonCenter.setVisibility(View.VISIBLE);
                ImageLoaderKit.loadImage(viewDataBinding.ivReasonCenter, mData.getSeal());
            } else if (mData.getPos() == 2) {
                viewDataBinding.ivReasonAvatar.setVisibility(View.GONE);
                viewDataBinding.ivReasonCenter.setVisibility(View.GONE);
                viewDataBinding.ivReasonCapture.setVisibility(View.VISIBLE);
                ImageLoaderKit.loadImage(viewDataBinding.ivReasonCapture, mData.getSeal());
            }

            viewDataBinding.ivResult.setImageDrawable(getDrawable(R.drawable.ic_warning));
            viewDataBinding.tvResult.setTextColor(getColor(R.color.common_link_red));

            // Shown explicitly because the approved branch hides it and the same views are reused
            // across reloads.
            viewDataBinding.tvBtnCapture.setVisibility(View.VISIBLE);

            // Labels follow the same btnReverse swap as the click handlers, so each button's text
            // names the action its handler runs.
            if (mData.isBtnReverse()) {
                viewDataBinding.tvBtnAvatar.setText("重新扫描");
                viewDataBinding.tvBtnCapture.setText("编辑头像");
            } else {
                viewDataBinding.tvBtnAvatar.setText("编辑头像");
                viewDataBinding.tvBtnCapture.setText("重新扫描");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry from the base screen simply repeats the result load.
        viewModel.getResult();
    }

    @Override
    protected RealPersonAuthResultViewModel getViewModel() {
        // The view model is scoped to this activity through ViewModelProviders.
        return ViewModelProviders.of(this).get(RealPersonAuthResultViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_real_person_auth_result;
    }

    @Override
    public void onLoaded(RealPersonResultBean data) {
        // updateView is posted to the UI thread, so this callback may arrive on any thread. The
        // sticky event is posted on every approved load, so listeners that register later still
        // receive it.
        mData = data;
        MultipleThreadExecutor.getInstance().runOnUiThread(this::updateView);
        if (mData.isApproved()) {
            new RealPersonUpdatedEvent().postSticky();
        }
    }


    @Override
    public void onFailed(String error) {
        // A failed load closes the screen, and the toast is still shown after finish is called.
        finish();
        showToast(error);
    }

    @Override
    public void onAvatarUpdated() {
        // After the view model submits a new avatar, a toast confirms it and the result is
        // reloaded so the screen reflects the change.
        AppUtils.showToast(activity, "头像提交成功");
        viewModel.getResult();

    }
}
