/*
 * Loads the current profile for an avatar guide page and lets the user replace the avatar.
 * Replacing runs as a chain. takeAvatar opens the avatar selector and passes the first result's
 * cropped path to updateAvatar. updateAvatar uploads the file through the media provider, and a
 * non-empty resource URL then goes to doUpdateAvatar, which sends it to the user service before
 * telling the view. Every callback checks getPageView() first, because a response may arrive after
 * the view has been detached.
 */
package com.fennedex.user.mvvm.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IInitAvatarGuideView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class InitAvatarGuideViewModel extends MvmBaseViewModel<IInitAvatarGuideView, SuperBaseModel> {

    @Override
    protected void initModel() {}

    @Override
    public void loadData() {
        // Fetches the profile and hands it to the view. The empty flag from SimpleCallBack is not
        // used, so the data is passed on as received.
        BackendClient.getService(UserService.class).getProfileInfo()
                .observeOnMain(true)
                .execute(new SimpleCallBack<ProfileInfoBean>() {
                    @Override
                    public void onSuccess(boolean empty, ProfileInfoBean data) {
                        if (getPageView() != null) {
                            getPageView().loadProfileInfo(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getPageView() != null) {
                            getPageView().loadFailed(e.getDisplayMessage());
                        }
                    }
                });
    }

    public void takeAvatar(Activity activity) {
        PictureSelectorHelper.showAvatarSelector(activity, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first selected item is used, and only its crop output. A pick with a
                // null cut path, or an empty result, is ignored rather than uploaded, and onCancel
                // likewise does nothing.
                if (result.size() > 0 && result.get(0).getCutPath() != null) {
                    String imagePath = result.get(0).getCutPath();
                    updateAvatar(imagePath);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The imageUrl parameter holds the local cropped file path, not a remote address. Upload
     * errors close the loading dialog and show the error text in a failure status dialog, and
     * progress updates are ignored.
     */
    private void updateAvatar(String imageUrl) {
        uploadAvatar(imageUrl, new OnUploadListener() {
            @Override
            public void onError(String error) {
                if (getPageView() != null) {
                    getPageView().dismissLoadingDialog();
                    getPageView().showStatusDialog(false, error);
                }
            }

            @Override
            public void onSuccess(UploadFileBean data) {
                if (getPageView() != null) {
                    getPageView().dismissLoadingDialog();
                }
                // A success callback with no bean or an empty resource URL is treated as a failure
                // with a fixed message, so the profile is never updated to an empty address.
                if (data != null && !TextUtils.isEmpty(data.getResourceUrl())) {
                    doUpdateAvatar(data.getResourceUrl());
                } else if (getPageView() != null) {
                    getPageView().showStatusDialog(false, "上传失败");
                }
            }

            @Override
            public void onProgress(long current, long max) {}
        });
    }

    /**
     * Uploads under the EOSSPrefix.AVATAR_B prefix, and the result comes back only through the
     * listener.
     */
    private void uploadAvatar(String imageUrl, OnUploadListener listener) {
        AppKit.getMediaProvider().upload(imageUrl, EOSSPrefix.AVATAR_B, listener);
    }

    private void doUpdateAvatar(String uploadUrl) {
        BackendClient.getService(UserService.class).updateAvatar(uploadUrl)
                .observeOnMain(true)
                .execute(new SimpleCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(boolean empty, UpdateBean data) {
                        if (getPageView() != null) {
                            // Reports the URL that was sent, not anything from the UpdateBean, so
                            // the view can show the new avatar without reloading the profile.
                            getPageView().onAvatarUpdated(uploadUrl);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getPageView() != null) {
                            getPageView().showToast(e.getDisplayMessage());
                        }
                    }
                });
    }
}
