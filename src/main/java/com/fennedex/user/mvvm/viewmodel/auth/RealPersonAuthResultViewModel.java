/*
 * Shows the result of real-person verification and lets the user replace their avatar from that
 * page. getResult fetches the result from UserService and passes either the result or the error's
 * display message to the attached page view. Avatar replacement runs as a chain. takeAvatar opens
 * the picture selector, uploadFile uploads the first cropped image under the AVATAR_B prefix, and
 * updateAvatar sends the returned resource URL to the server. Each stage starts only from the
 * previous stage's success callback. Upload and update failures are shown as a status dialog
 * through the passed Context, not through the page view.
 */
package com.fennedex.user.mvvm.viewmodel.auth;

import android.app.Activity;
import android.content.Context;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonResultBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.auth.IRealPersonAuthResultView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 实人认证结果页ViewModel
 *
 */
public class RealPersonAuthResultViewModel extends MvmBaseViewModel<IRealPersonAuthResultView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    /**
     * 获取结果
     */
    public void getResult() {
        // Callbacks run on the main thread because of observeOnMain(true). The view may have been
        // detached by then, so each callback checks getPageView() for null before using it.
        BackendClient.getService(UserService.class)
                .getRealPersonResult()
                .observeOnMain(true)
                .execute(new ApiCallBack<RealPersonResultBean>() {
                    @Override
                    public void onSuccess(RealPersonResultBean result) {
                        if (getPageView() != null) {
                            getPageView().onLoaded(result);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's default error handling runs first, and then the page
                        // receives the user-facing message.
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }

    /**
     * 打开相册
     */
    public void takeAvatar(Context context) {
        // The context is cast to Activity, so callers must pass an Activity. Any other Context
        // throws ClassCastException here.
        PictureSelectorHelper.showAvatarSelector((Activity) context, new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first selected item is used, and only when it has a crop path. An empty
                // result or an uncropped image ends the chain silently without an upload.
                if (!result.isEmpty() && result.get(0).getCutPath() != null) {
                    String path = result.get(0).getCutPath();
                    uploadFile(context, path);
                }
            }

            @Override
            public void onCancel() {
                // do nothing.
            }
        });
    }

    /**
     * Uploads the local file and passes the resulting resource URL to updateAvatar. Progress
     * reports are ignored.
     */
    private void uploadFile(Context context, String path) {
        AppKit.getMediaProvider().upload(path, EOSSPrefix.AVATAR_B, new OnUploadListener() {
            @Override
            public void onError(String data) {
                AppUtils.showStatusDialog(context, false, "头像上传失败");
            }

            @Override
            public void onProgress(long totalSize, long remainSize) {

            }

            @Override
            public void onSuccess(UploadFileBean data) {
                updateAvatar(context, data.getResourceUrl());
            }
        });
    }

    /**
     * 更新用户头像
     */
    private void updateAvatar(Context context, String avatar) {
        BackendClient.getService(UserService.class)
                .updateAvatar(avatar)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showStatusDialog(context, false, "头像更新失败");
                    }

                    // Success feedback is tied to onCompleted rather than onSuccess. The page's
                    // onAvatarUpdated is called before the confirmation dialog is shown.
                    @Override
                    public void onCompleted() {
                        if (getPageView() != null) {
                            getPageView().onAvatarUpdated();
                        }
                        AppUtils.showStatusDialog(context, true, "头像更新成功！");
                    }
                });
    }
}
