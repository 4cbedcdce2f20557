/*
 * Collects two screenshots, a market rating and a device screenshot, and submits their uploaded
 * URLs. On create the view model loads a config, and onLoaded fills in the sample images and
 * process text. Tapping either photo area asks for camera permission and opens the picture
 * selector. The selected file is passed to viewModel.upload, which returns a URL directly; a
 * non-empty URL is stored for that slot and shown in place of its sample. Confirm needs both URLs
 * before it calls submit, and onSubmit shows a toast.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.audit.MarketRatingConfigBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.MarketRatingBinding;
import com.fennedex.user.mvvm.view.IBindMarketRatingView;
import com.fennedex.user.mvvm.viewmodel.MarketRatingViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class MarketRatingActivity extends MvvmBaseActivity<MarketRatingBinding, MarketRatingViewModel> implements IBindMarketRatingView {

    /**
     * Both stay null until a successful upload for their slot, and the confirm listener checks
     * them for null. mDeviceRes is the device-screenshot counterpart.
     */
    private String mRatingRes;
    private String mDeviceRes;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar() // 透明状态栏，不写默认透明色
                .titleBar(viewDataBinding.title) // 解决状态栏和布局重叠问题
                .navigationBarColor(android.R.color.white) // 底部导航栏颜色
                .statusBarDarkFont(true) // 状态栏暗色字体
                .autoDarkModeEnable(true) // 自动切换明暗色
                .init();
        initView();
        initListener();
    }

    private void initView() {
        viewModel.loadConfig();
    }

    private void updateView(MarketRatingConfigBean data) {
        // Each field is applied only when it is non-empty, so missing fields keep the layout's
        // defaults. Null data changes nothing.
        if (data != null) {
            if (!StringUtils.isNullOrEmpty(data.getRatingImg())) {
                ImageLoaderKit.loadImage(viewDataBinding.ivRatingPhoto, data.getRatingImg());
            }
            if (!StringUtils.isNullOrEmpty(data.getDeviceImg())) {
                ImageLoaderKit.loadImage(viewDataBinding.ivDevicePhoto, data.getDeviceImg());
            }
            if (!StringUtils.isNullOrEmpty(data.getRatingContent())) {
                viewDataBinding.tvRatingProcessContent.setText(data.getRatingContent());
            }
            if (!StringUtils.isNullOrEmpty(data.getDeviceContent())) {
                viewDataBinding.tvDeviceProcessContent.setText(data.getDeviceContent());
            }
        }
    }

    private void updateView(boolean rating, String url) {
        // true selects the rating slot and false the device slot. The slot's tap area is hidden
        // and its selected state and image foreground are cleared. The uploaded image then
        // replaces the sample in the same ImageView.
        if (rating) {
            mRatingRes = url;
            viewDataBinding.rlRatingPhoto.setVisibility(View.GONE);
            viewDataBinding.rlRatingPhoto.setSelected(false);
            viewDataBinding.ivRatingPhoto.setForeground(null);
            ImageLoaderKit.loadImage(viewDataBinding.ivRatingPhoto, url);
        } else {
            mDeviceRes = url;
            viewDataBinding.rlDevicePhoto.setVisibility(View.GONE);
            viewDataBinding.rlDevicePhoto.setSelected(false);
            viewDataBinding.ivDevicePhoto.setForeground(null);
            ImageLoaderKit.loadImage(viewDataBinding.ivDevicePhoto, url);
        }
    }

    private void initListener() {
        viewDataBinding.rlRatingPhoto.setOnClickListener(v -> {
            takePicture(true);
        });
        viewDataBinding.rlDevicePhoto.setOnClickListener(v -> {
            takePicture(false);
        });

        viewDataBinding.tvConfirm.setOnClickListener(v -> {
            // Rating is checked before device, so with neither uploaded only the rating toast
            // appears.
            if (mRatingRes == null) {
                AppUtils.showToast(activity, "请先上传好评截图");
                return;
            }
            if (mDeviceRes == null) {
                AppUtils.showToast(activity, "请上传设备截图");
                return;
            }
            viewModel.submit(mRatingRes, mDeviceRes);
        });
    }

    private void takePicture(boolean rating) {
        PermissionHelper.requestCameraPermission(activity, granted -> {
            // The camera opens only if permission is granted; a denial does nothing here.
            if (granted) {
                openCamera(rating);
            }
        });
    }

    private void openCamera(boolean rating) {
        OnResultCallbackListener<LocalMedia> callback = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first selected item is used.
                if (!result.isEmpty()) {
                    LocalMedia media = result.get(0);
                    String url = upload(rating, media.getAvailablePath());
                    // upload has already shown the failure toast when it returns null, so a null
                    // URL just leaves the slot unchanged.
                    if (!StringUtils.isNullOrEmpty(url)) {
                        updateView(rating, url);
                    }
                }
            }

            @Override
            public void onCancel() {
                // nothing
            }
        };
        PictureSelectorHelper.showPictureSelector(activity, false,
                1, callback);
    }

    private String upload(boolean rating, String path) {
        // A missing path is rejected before any upload. The upload-failure toast text depends on
        // which slot is being filled.
        if (StringUtils.isNullOrEmpty(path)) {
            AppUtils.showToast(activity, "图片选择失败，请重试~");
            return null;
        }
        String url = viewModel.upload(path);
        if (StringUtils.isNullOrEmpty(url)) {
            if (rating) {
                AppUtils.showToast(activity, "好评截图上传失败，请重试~");
            } else {
                AppUtils.showToast(activity, "设备截图上传失败，请重试~");
            }
            return null;
        }
        return url;
    }

    @Override
    protected MarketRatingViewModel getViewModel() {
        return new ViewModelProvider(this).get(MarketRatingViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_market_rating_result;
    }

    @Override
    public void onFailed(String msg) {
        AppUtils.showToast(activity, msg);
    }

    @Override
    public void onLoaded(MarketRatingConfigBean data) {
        updateView(data);
    }

    @Override
    public void onSubmit(Boolean data) {
        // The same toast is shown whatever Boolean value arrives.
        AppUtils.showToast(activity, "我们已收到您的好评截图，请耐心等候处理结果。");
    }
}
