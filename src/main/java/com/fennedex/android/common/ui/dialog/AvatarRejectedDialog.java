/*
 * A bottom sheet that tells the user the avatar was rejected and offers two ways forward: open the
 * profile edit page, or pick a new image. The pick path is a chain of callbacks. It asks for image
 * permission, opens the avatar selector, uploads the cropped file of the first result with the
 * AVATAR_B prefix, and then sends the returned URL to the user service. A status dialog reports an
 * upload failure, an update failure or success. Nothing is shown if permission is denied,
 * selection is cancelled or no cropped path comes back. The dialog is dismissed before this chain
 * starts, so every later step works through mContext.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.databinding.CommonAvatarRejectedBinding;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 头像不合规弹窗
 */
public class AvatarRejectedDialog extends Dialog {

    private final Context mContext;
    private CommonAvatarRejectedBinding mBinding;

    public AvatarRejectedDialog(Context context) {
        // Only the context is stored here; the views are built in onCreate.
        super(context, R.style.CommonBottomSheetDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_dialog_avatar_rejected, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The window is pinned to the bottom at full width and content height, with a
        // rise-from-bottom animation; this is skipped if there is no window.
        Window window = this.getWindow();
        if(window != null){
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.CommonBottomSheetAnimation); // 添加底部升起动画
        }
    }

    private void initListener() {
        mBinding.tvBtnAvatar.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtnAvatar.setOnClickListener(v -> {
            // The dialog is dismissed first; the rest of the chain uses mContext, not the dialog's
            // views.
            dismiss();
            takeAlbum();
        });

        mBinding.tvBtnSample.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtnSample.setOnClickListener(v -> {
            dismiss();
            // The boolean argument is passed to the edit page unchanged.
            RouterUtils.startPageMineEditInfo(mContext, true);
        });
    }

    private void takeAlbum() {
        // If permission is denied the callback does nothing, so the user gets no message.
        PermissionHelper.requestImagePermission(mContext, (granted) -> {
            if (granted) {
                takeAvatar();
            }
        });
    }

    private void takeAvatar() {
        // The selector needs an Activity, so a non-Activity context makes this cast throw
        // ClassCastException.
        PictureSelectorHelper.showAvatarSelector((Activity) mContext, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first item is used, and only when cropping produced a path; an empty
                // list or a null crop path stops the chain silently.
                if (!result.isEmpty() && result.get(0).getCutPath() != null) {
                    String cutPath = result.get(0).getCutPath();
                    uploadFile(cutPath);
                }
            }

            @Override
            public void onCancel() {

            }

        });
    }

    private void uploadFile(String cutPath) {
        AppKit.getMediaProvider().upload(cutPath, EOSSPrefix.AVATAR_B, new OnUploadListener() {
            // Upload progress is ignored.
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(UploadFileBean fileBean) {
                // The uploaded file's resource URL becomes the new avatar sent to the server.
                updateAvatar(fileBean.getResourceUrl());
            }

            @Override
            public void onError(String msg) {
                // The error text from the upload is not shown; a fixed failure message is shown
                // instead.
                AppUtils.showStatusDialog(mContext, false, "头像上传失败");
            }
        });
    }

    private void updateAvatar(String resourceUrl) {
        // observeOnMain(true) is applied before execute, and the callbacks show dialogs through
        // mContext.
        BackendClient.getService(UserService.class).updateAvatar(resourceUrl).observeOnMain(true).execute(new ApiCallBack<UpdateBean>() {
            @Override
            public void onError(ApiException e) {
                AppUtils.showStatusDialog(mContext, false, "头像更新失败");
            }

            @Override
            public void onSuccess(boolean success, UpdateBean user) {
                // The success message appears on any onSuccess call; neither the success flag nor
                // the returned bean is read.
                AppUtils.showStatusDialog(mContext, true, "头像更新成功！");
            }
        });
    }
}
