/*
 * Drives the complete-registration screen: loadConfig fetches registration settings for the view,
 * and updateRegInfo saves the user's details, uploading a local avatar first when needed. Results,
 * dialogs and toasts go to the page view, and each callback checks that a view is still attached
 * before using it. The upload path replaces the params' avatar with the uploaded URL before
 * saving, so the same params object passes from the upload into doUpdateRegInfo.
 */
package com.fennedex.android.login.xinyu.mvvm.viewmodel;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.ucenter.RegConfigBean;
import com.fennedex.android.kit.common.api.bean.user.CompleteRegInfoParams;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.login.xinyu.mvvm.view.ILoginCompleteRegView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import lombok.NonNull;

public class LoginCompleteRegViewModel
        extends MvmBaseViewModel<ILoginCompleteRegView, SuperBaseModel> {


    public void loadConfig() {
        // observeOnMain(true) delivers the callbacks on the main thread, so they can update the
        // view directly.
        BackendClient.getService(UserCenterService.class).getRegConfig().observeOnMain(true).execute(new ApiCallBack<RegConfigBean>() {
            @Override
            public void onSuccess(@NonNull RegConfigBean data) {
                if (null != getPageView())
                    getPageView().loadConfig(data);
            }

            @Override
            public void onError(@NonNull ApiException e) {
                // The base handler runs first; the view then receives the exception's display
                // message.
                super.onError(e);
                if (null != getPageView())
                    getPageView().loadFailed(e.getDisplayMessage());
            }
        });
    }

    public void updateRegInfo(@NonNull final CompleteRegInfoParams params) {

        // For example, an avatar that is already an http or https URL is saved unchanged, while a
        // local file path is first uploaded under the AVATAR_B prefix.
        if (URLUtil.isNetworkUrl(params.getAvatar())) { // 如果原本是网络链接，则不需要再上传了
            doUpdateRegInfo(params);
        } else {
            AppKit.getMediaProvider().upload(params.getAvatar(), EOSSPrefix.AVATAR_B, new OnUploadListener() {
                // Progress can be reported many times; this flag, guarded by the listener's own
                // lock, makes the loading dialog appear only once per upload.
                private boolean showed = false;

                @Override
                public void onProgress(long uploadedBytes, long totalBytes) {
                    synchronized (this) {
                        if (!showed) {
                            showed = true;
                            if (null != getPageView())
                                getPageView().showLoadingDialog("正在上传头像，请稍后");
                        }
                    }
                }

                @Override
                public void onSuccess(UploadFileBean bean) {
                    if (null != getPageView()) {
                        getPageView().dismissLoadingDialog();
                        // A missing bean or an empty resource URL counts as a failed upload. The
                        // save sits inside the null check, so it only happens while a view is
                        // attached.
                        if (null != bean && !TextUtils.isEmpty(bean.getResourceUrl())) {
                            params.setAvatar(bean.getResourceUrl());
                            doUpdateRegInfo(params);
                        } else
                            getPageView().showStatusDialog(false, "上传失败，请重试");
                    }
                }

                @Override
                public void onError(String msg) {
                    if (null != getPageView()) {
                        getPageView().dismissLoadingDialog();
                        getPageView().showStatusDialog(false, msg);
                    }
                }
            });
        }
    }

    private void doUpdateRegInfo(@NonNull CompleteRegInfoParams params) {
        BackendClient.getService(UserService.class).updateRegInfo(params).execute(
                new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onStart() {
                        if (null != getPageView()) {
                            getPageView().showLoadingDialog("正在保存，请稍后");
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull UpdateBean data) {
                        if (null != getPageView()) {
                            getPageView().dismissLoadingDialog();
                            // The server returns a count of updated records. Zero or less is
                            // treated as a failed save: for example, updated 0 shows the retry
                            // toast.
                            if (data.getUpdated() > 0) {
                                getPageView().onUpdateRegInfoSuccess();
                            } else
                                getPageView().showToast("保存失败，请重试");
                        }
                    }

                    @Override
                    public void onError(@NonNull ApiException e) {
                        super.onError(e);
                        if (null != getPageView()) {
                            getPageView().dismissLoadingDialog();
                            getPageView().showToast(e.getDisplayMessage());
                        }
                    }
                }
        );
    }

    @Override
    protected void initModel() {
    }
}
