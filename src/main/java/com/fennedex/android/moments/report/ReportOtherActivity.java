/*
 * Runs a report screen where the user writes a reason of up to 150 characters, attaches up to nine
 * images and submits them against a target uid. In onCreate, ARouter injects the target uid,
 * report type and scene from the intent, and then the photo grid and listeners are set up. The
 * activity's list of picked LocalMedia mirrors the grid's paths by index, so picking, deleting and
 * previewing change both together. Submitting turns the picked media into file paths and hands
 * everything to the view model. Its IReportOtherView callbacks re-enable the submit button and
 * then either close the screen or show the error.
 */
package com.fennedex.android.moments.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.CustomThumbViewInfo;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.ZoomPreviewPictureHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverActivityReportOtherBinding;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 举报
 */
public class ReportOtherActivity extends MvvmBaseActivity<DiscoverActivityReportOtherBinding, ReportOtherViewModel> implements IReportOtherView {

    /**
     * Set by the ARouter injector in onCreate from the extras report_scene, report_type and
     * report_target_uid; they stay null if an extra is absent.
     */
    public EReportScene reportScene;
    public EReportType reportType;
    public String targetUid;

    /**
     * 存储选中的图片集合
     */
    private final List<LocalMedia> mSelectedImages = new ArrayList<>();
    /**
     * 最大内容字数限制
     */
    private static final int MAX_CONTENT_LENGTH = 150;
    /**
     * Caps both the photo grid's item count and the number of images the picker lets the user
     * choose.
     */
    private static final int MAX_REPORT_IMAGES = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills reportScene, reportType and targetUid before any submit click can read them.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.rlHeader)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initListener();
    }

    @Override
    protected ReportOtherViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned across configuration changes.
        return ViewModelProviders.of(this).get(ReportOtherViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_activity_report_other;
    }

    /**
     * 初始化 UI
     */
    private void initView() {
        viewDataBinding.photoGridView.setMaxItemCount(MAX_REPORT_IMAGES);
        viewDataBinding.photoGridView.setEditable(true);
        // Dragging is off, so grid order cannot drift from the order of mSelectedImages, which the
        // delete and preview callbacks index into.
        viewDataBinding.photoGridView.setSortable(false);
        viewDataBinding.photoGridView.setPlusEnable(true);
        viewDataBinding.photoGridView.setDelegate(bgaNinePhotoDelegate);
        viewDataBinding.editContent.setHint("请输入您举报的理由");
        viewDataBinding.editContent.requestFocus();
        // For an empty box this shows "0 / 150" at start.
        updateContentLengthHint(viewDataBinding.editContent.length());
    }

    /**
     * 绑定监听器
     */
    private void initListener() {
        viewDataBinding.back.setOnClickListener(view -> finish());
        viewDataBinding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 仅用于接口覆盖，无实际操作
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before afterTextChanged trims, so a paste that makes the text 151 long
                // briefly shows "151 / 150" until the trim re-fires this with 150.
                updateContentLengthHint(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, pasting to reach 160 characters deletes indices 150 to 160; setText
                // re-enters this watcher with length 150, which fails the check, so it does not
                // loop.
                if (s.length() > MAX_CONTENT_LENGTH) {
                    showToast("字数已达上限，不能再输入了哦", MToastConfig.MToastGravity.CENTRE);
                    s.delete(MAX_CONTENT_LENGTH, s.length());
                    viewDataBinding.editContent.setText(s);
                    // 移动光标至内容最后
                    viewDataBinding.editContent.setSelection(s.length());
                }
            }
        });
        viewDataBinding.tvSubmit.setOnClickListener(view -> {
            // Trimming means text made only of whitespace counts as empty and is rejected.
            String content = viewDataBinding.editContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show(this, getString(R.string.discover_report_title));
                return;
            }
            // With no picked media this is an empty list, which the view model treats as nothing
            // to upload.
            List<String> images = mSelectedImages.stream()
                    .map(v -> AppUtils.getRealPath(activity, v.getAvailablePath()))
                    .collect(Collectors.toList());
            viewModel.report(targetUid, reportType, reportScene, content, images);
            // Blocks repeat submissions until onReportSuccess or onReportFailed re-enables the
            // button.
            viewDataBinding.tvSubmit.setClickable(false);
        });
        viewDataBinding.tvSubmit.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    @Override
    public void onReportSuccess(Object data) {
        viewDataBinding.tvSubmit.setClickable(true);
        AppUtils.showToast(this, "举报提交成功，请耐心等待审核。");
        finish();
    }

    @Override
    public void onReportFailed(String errorMsg) {
        viewDataBinding.tvSubmit.setClickable(true);
        // The screen stays open with the typed reason and picked images, so the user can submit
        // again.
        AppUtils.showStatusDialog(this, false, errorMsg);
    }

    /**
     * 更新内容长度提示
     */
    private void updateContentLengthHint(int length) {
        // For example, a length of 42 displays as "42 / 150".
        viewDataBinding.textNum.setText(String.format("%s / %s", length, MAX_CONTENT_LENGTH));
    }

    /**
     * 照片选择器回调
     */
    private final BGASortableNinePhotoLayout.Delegate bgaNinePhotoDelegate = new BGASortableNinePhotoLayout.Delegate() {
        /**
         *  点击加图片回调 "加号"
         */
        @Override
        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
            // The picker opens only when the image permission is granted; a denial does nothing.
            PermissionHelper.requestImagePermission(activity, isGranted -> {
                if (isGranted) {
                    showPictureSelector();
                }
            });
        }

        /**
         * 显示图片选择器
         */
        private void showPictureSelector() {
            // Passes the current selection and the nine-image cap, with plusClickCallback
            // receiving the final choice.
            PictureSelectorHelper.showPictureSelector(ReportOtherActivity.this, true, MAX_REPORT_IMAGES, mSelectedImages, plusClickCallback);
        }

        /**
         * 图片选择结果回调
         */
        private final OnResultCallbackListener<LocalMedia> plusClickCallback = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // The picker's result replaces the whole selection, and the grid is reset to the
                // matching paths in the same order, so list and grid indices stay aligned.
                mSelectedImages.clear();
                mSelectedImages.addAll(result);
                ArrayList<String> paths = new ArrayList<>(mSelectedImages.stream().map(v -> AppUtils.getRealPath(activity, v.getAvailablePath())).collect(Collectors.toList()));
                viewDataBinding.photoGridView.setData(paths);
            }

            @Override
            public void onCancel() {

            }
        };

        /**
         * 点击删除图片回调
         */
        @Override
        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // Removing the same index from the grid and from mSelectedImages keeps the two aligned
            // for later deletes and previews.
            viewDataBinding.photoGridView.removeItem(position);
            mSelectedImages.remove(position);
        }

        /**
         * 点击放大图片的回调
         */
        @Override
        public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // Builds one preview entry per picked image, pairing each with the grid child at the
            // same index as its zoom origin; position picks the image the preview opens on.
            if (!mSelectedImages.isEmpty()) {
                List<CustomThumbViewInfo> lists = new ArrayList<>();
                for (int i = 0; i < mSelectedImages.size(); i++) {
                    LocalMedia localMedia = mSelectedImages.get(i);
                    String realPath = localMedia.getRealPath();
                    // The file extension of the real path goes with each entry alongside the path.
                    lists.add(new CustomThumbViewInfo(sortableNinePhotoLayout.getChildAt(i), realPath, FileUtils.getFileExtension(realPath)));
                }
                ZoomPreviewPictureHelper.showPreview(activity, lists, position, true);
            }
        }

        /**
         * 交换图片顺序
         */
        @Override
        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

        }
    };
}
