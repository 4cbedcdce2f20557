/*
 * Lets the user pick a local avatar image and type a name, then passes both to the view model to
 * create a family, which answers through onSuccess or onFailed. The picked path lives in
 * mLocalAvatarPath and is set only by the picker callback. The create button checks that path
 * before the name, so an avatar must be chosen first. On success the page closes and the new
 * team's chat page opens with the returned id.
 */
package com.fennedex.im.team.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamCreateFamilyBinding;
import com.fennedex.im.team.ui.mvvm.view.IFamilyCreateView;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyCreateViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class FamilyCreateActivity extends MvvmBaseActivity<TeamCreateFamilyBinding, FamilyCreateViewModel> implements IFamilyCreateView {

    /**
     * 本地头像地址，不为空才可以创建
     */
    private String mLocalAvatarPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar() // 使用该属性,不能和 titleBarMarginTop() 一起使用
                .titleBar(viewDataBinding.title)  // 解决状态栏和布局重叠问题，任选其一
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initListener();
    }

    private void initView() {
        viewDataBinding.title.setTitle("创建家族");
        // Caps input at 10 characters; the trim in the click handler can make the submitted name
        // shorter, never longer.
        viewDataBinding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    private void initListener() {
        // Tapping the avatar card goes through the image permission request, and a denial does
        // nothing; the re-upload text below opens the picker without that request.
        viewDataBinding.cvAvatar.setOnClickListener(v -> PermissionHelper.requestImagePermission(this, isGranted -> {
            if (isGranted) {
                showPictureSelector();
            }
        }));

        // 按钮效果
        viewDataBinding.tvBtnCreate.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvBtnCreate.setOnClickListener(v -> {
            // Trimming makes a whitespace-only name count as empty, e.g. "   " becomes "" and
            // shows the name toast.
            String familyName = viewDataBinding.etName.getText().toString().trim();
            // Avatar is checked first, so with both fields missing only the avatar toast appears.
            if (TextUtils.isEmpty(mLocalAvatarPath)) {
                showToast("请上传家族头像");
                return;
            }
            if (TextUtils.isEmpty(familyName)) {
                showToast("请输入家族昵称");
                return;
            }
            viewModel.createFamily(familyName, mLocalAvatarPath);
        });

        viewDataBinding.tvUploadAvatar.setOnClickListener(v -> showPictureSelector());
    }

    /**
     * Swaps the empty upload hint for the preview and shows the re-upload text; nothing in this
     * class hides them again.
     */
    private void updateAvatarView() {
        viewDataBinding.llUploadHint.setVisibility(View.GONE);
        viewDataBinding.ivUploadAvatarShow.setVisibility(View.VISIBLE);
        viewDataBinding.tvUploadAvatar.setVisibility(View.VISIBLE);
        ImageLoaderKit.loadImage(viewDataBinding.ivUploadAvatarShow, mLocalAvatarPath);
    }

    private void showPictureSelector() {
        PictureSelectorHelper.showPictureSelector(this, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty or null result keeps any earlier avatar path unchanged.
                if (result == null || result.isEmpty()) {
                    return;
                }
                // Only the first selected item is used, and its available path is resolved to a
                // real path before it is stored for preview and upload.
                mLocalAvatarPath = AppUtils.getRealPath(activity, result.get(0).getAvailablePath());
                updateAvatarView();
            }

            @Override
            public void onCancel() {
                // Cancelling leaves a previously chosen avatar in place.
                showToast("取消上传头像");
            }
        });
    }

    @Override
    protected FamilyCreateViewModel getViewModel() {
        return new ViewModelProvider(this).get(FamilyCreateViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.team_activity_create_family;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    public void onSuccess(Long teamId) {
        showToast("家族创建成功");
        finish();
        RouterUtils.startPageTeamChat(this, teamId);
    }

    @Override
    public void onFailed(String errorMessage) {
        showToast(errorMessage);
    }
}
