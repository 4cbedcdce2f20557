/*
 * Drives the real-person verification page: loading its config, starting verification, and
 * changing the avatar. loadConfig fetches the config and forwards it, or the error message, to the
 * page view. init sends device meta info to realPersonInit. The reply then either asks the page to
 * show a sample dialog or goes straight to verify. verify launches the verification helper with
 * the request id and a decrypted certify id, then reports success or failure to the page.
 * takeAlbum first asks for image permission and then runs the same selector, upload and update
 * chain, whose final message says the avatar takes effect after review.
 */
package com.fennedex.user.mvvm.viewmodel.auth;

import android.app.Activity;
import android.content.Context;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.thirdparty.auth.AliyunRealAuthHelper;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonAuthInitBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonConfigBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.auth.IRealPersonAuthView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 实人认证ViewModel
 *
 */
public class RealPersonAuthViewModel extends MvmBaseViewModel<IRealPersonAuthView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    /**
     * 加载配置
     */
    public void loadConfig() {
        // Callbacks are delivered on the main thread and check getPageView() for null, because the
        // page may be gone when the response arrives.
        BackendClient.getService(UserService.class)
                .getRealPersonConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<RealPersonConfigBean>() {
                    @Override
                    public void onSuccess(RealPersonConfigBean result) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(result);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }

    /**
     * 初始化认证
     */
    public void init(Context context) {
        // Meta info is gathered from the Context by the verification helper and sent with the init
        // request. Errors here appear only as a toast; the page view is not notified that init
        // failed.
        BackendClient.getService(UserService.class)
                .realPersonInit(AliyunRealAuthHelper.getMetaInfo(context))
                .observeOnMain(true)
                .execute(new ApiCallBack<RealPersonAuthInitBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showToast(context, e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(RealPersonAuthInitBean result) {
                        // When the server asks for the sample dialog, verification is not launched
                        // in this branch. Only the page's onShowSampleDialog is called.
                        if (result.isShowSampleDialog()) {
                            if (getPageView() != null) {
                                getPageView().onShowSampleDialog();
                            }
                        } else {
                            verify(context, result);
                        }
                    }
                });
    }

    /**
     * 调起认证服务
     */
    private void verify(Context context, RealPersonAuthInitBean initBean) {
        // The certify id arrives encrypted and is decrypted with appDecrypt before being handed to
        // the helper. The request id is passed unchanged.
        AliyunRealAuthHelper.verify(context, "2", initBean.getRequestId(),
                AppBizUtils.appDecrypt(initBean.getCertifyId(), "YOUR_DECRYPT_KEY"),
                new AliyunRealAuthHelper.OnResultListener() {
                    @Override
                    public void onSuccess() {
                        if (getPageView() != null) {
                            getPageView().onVerify();
                        }
                    }

                    @Override
                    public void onFailed(String result) {
                        // On failure the page shows the message and dismisses its loading dialog.
                        // The success path does not dismiss the dialog here; it only calls
                        // onVerify.
                        if (getPageView() != null) {
                            getPageView().onFailed(result);
                            getPageView().dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 打开相册
     */
    public void takeAlbum(Context context) {
        // Image permission is requested before the selector opens. A denied result ends silently
        // without opening it.
        PermissionHelper.requestImagePermission(context, result -> {
            if (result) {
                takeAvatar(context);
            }
        });
    }

    private void takeAvatar(Context context) {
        // The context is cast to Activity, so takeAlbum must receive an Activity or this throws
        // ClassCastException.
        PictureSelectorHelper.showAvatarSelector((Activity) context, new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first item's crop path is uploaded. An empty selection or a missing
                // crop path stops the chain with no feedback.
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
     * Uploads under the AVATAR_B prefix and hands the resource URL to updateAvatar on success.
     * Progress is not reported.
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

                    // Success feedback runs from onCompleted. The page is refreshed first, and
                    // then a dialog says the avatar was submitted and takes effect after review.
                    @Override
                    public void onCompleted() {
                        if (getPageView() != null) {
                            getPageView().onAvatarUpdated();
                        }
                        AppUtils.showStatusDialog(context, true, "头像已提交，审核通过后生效");
                    }
                });
    }
}
