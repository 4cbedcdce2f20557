/*
 * Onboarding step that asks the user to set an avatar. At start all avatar views are hidden and
 * the view model loads the profile. loadProfileInfo stores it, and updateView shows the
 * pending-review avatar (avatarA) ahead of the approved one (avatar), along with any reward text.
 * A tap on the upload area always calls takeAvatar. The confirm button calls takeAvatar only until
 * an avatar exists or onAvatarUpdated has run; after that it opens the next guide page and
 * finishes.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.InitAvatarGuideBinding;
import com.fennedex.user.mvvm.view.IInitAvatarGuideView;
import com.fennedex.user.mvvm.viewmodel.InitAvatarGuideViewModel;

/**
 * 初始化，头像上传
 */
public class InitAvatarGuideActivity extends MvvmBaseActivity<InitAvatarGuideBinding, InitAvatarGuideViewModel> implements IInitAvatarGuideView {

    /**
     * Only onAvatarUpdated sets this flag. While it is false and the profile has no avatar, the
     * confirm button opens the camera instead of moving on.
     */
    private boolean mUploaded = false;
    /**
     * Null until loadProfileInfo runs, which is why the confirm listener checks for null.
     * updateView is only called after this field is assigned.
     */
    private ProfileInfoBean mProfile;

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
                .titleBar(viewDataBinding.rlHeader) // 解决状态栏和布局重叠问题
                .navigationBarColor(android.R.color.white) // 底部导航栏颜色
                .statusBarDarkFont(true) // 状态栏暗色字体
                .autoDarkModeEnable(true) // 自动切换明暗色
                .init();
        initView();
        initListener();
    }

    private void initView() {
        // Starting state. If the loaded profile has neither avatar field set, updateView changes
        // none of these views, so they stay this way.
        viewDataBinding.tvContent.setVisibility(View.GONE);
        viewDataBinding.ivUploadAvatar.setVisibility(View.GONE);
        viewDataBinding.ivUploadAvatarShow.setVisibility(View.GONE);
        viewDataBinding.tvUploadAvatar.setVisibility(View.GONE);
        viewDataBinding.tvConfirm.setText("立即上传");
        viewModel.loadData();
    }

    private void updateView() {
        // avatarA is checked first, so a pending-review image wins over an approved one, and only
        // that branch sets the "审核中" label. For example, avatarA "a" with avatar "b" shows "a"
        // marked as under review.
        if (!TextUtils.isEmpty(mProfile.getAvatarA())) {
            // 头像修改待审核
            ImageLoaderKit.loadImage(viewDataBinding.ivUploadAvatarShow, mProfile.getAvatarA());
            viewDataBinding.tvContent.setVisibility(TextUtils.isEmpty(mProfile.getProfileRewardDesc()) ? View.GONE : View.VISIBLE);
            viewDataBinding.ivUploadAvatar.setVisibility(View.GONE);
            viewDataBinding.ivUploadAvatarShow.setVisibility(View.VISIBLE);
            viewDataBinding.tvUploadAvatar.setVisibility(View.VISIBLE);
            viewDataBinding.tvUploadAvatar.setText("审核中");
            viewDataBinding.tvConfirm.setText("继续完善资料");
        } else if (!TextUtils.isEmpty(mProfile.getAvatar())) {
            // 头像修改生效
            ImageLoaderKit.loadImage(viewDataBinding.ivUploadAvatarShow, mProfile.getAvatar());
            viewDataBinding.tvContent.setVisibility(TextUtils.isEmpty(mProfile.getProfileRewardDesc()) ? View.GONE : View.VISIBLE);
            viewDataBinding.ivUploadAvatar.setVisibility(View.GONE);
            viewDataBinding.ivUploadAvatarShow.setVisibility(View.VISIBLE);
            viewDataBinding.tvUploadAvatar.setVisibility(View.VISIBLE);
            viewDataBinding.tvConfirm.setText("继续完善资料");
        }
        // Sets the reward text whatever branch ran above. With no avatar, tvContent stays GONE
        // even though its text is filled.
        if (!TextUtils.isEmpty(mProfile.getProfileRewardDesc())) {
            viewDataBinding.tvContent.setText(mProfile.getProfileRewardDesc());
        }
    }

    private void initListener() {
        // The touch listener only adds the pressed effect; the click listener below does the
        // upload.
        viewDataBinding.rlUploadAvatar.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.rlUploadAvatar.setOnClickListener(view -> {
            viewModel.takeAvatar(this);
        });
        viewDataBinding.ivClose.setOnClickListener(view -> finish());
        viewDataBinding.tvConfirm.setOnClickListener(v -> {
           // After an upload in this screen, it moves to the next guide page and finishes, so back
           // does not return here. A profile that already had an avatar also moves on.
           if (mUploaded || (mProfile != null && (!TextUtils.isEmpty(mProfile.getAvatarA())
                   || !TextUtils.isEmpty(mProfile.getAvatar())))) {
               // 上传完毕，下一步
               RouterUtils.startPageNewerGuide(activity);
               finish();
               return;
           }
            // 打开相机，拍摄头像
            viewModel.takeAvatar(this);

        });
    }

    @Override
    protected InitAvatarGuideViewModel getViewModel() {
        return ViewModelProviders.of(this).get(InitAvatarGuideViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_init_avatar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUploaded = false;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Loads the profile again after the base class handles the retry, and loadProfileInfo then
        // redraws the views.
        viewModel.loadData();
    }

    @Override
    public void loadProfileInfo(ProfileInfoBean data) {
        mProfile = data;
        updateView();
    }

    @Override
    public void loadFailed(String msg) {
        showFailure(msg);
    }

    @Override
    public void onAvatarUpdated(String url) {
        viewDataBinding.ivUploadAvatar.setVisibility(View.GONE);
        viewDataBinding.ivUploadAvatarShow.setVisibility(View.VISIBLE);
        viewDataBinding.tvUploadAvatar.setVisibility(View.VISIBLE);
        ImageLoaderKit.loadImage(viewDataBinding.ivUploadAvatarShow, url);
        mUploaded = true;
        viewDataBinding.tvConfirm.setText("继续完善资料");
    }
}
