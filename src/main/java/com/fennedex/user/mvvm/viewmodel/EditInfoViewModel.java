/*
 * Loads the profile and saves each editable field with its own UserService request. Each field has
 * its own success callback on the view, and every save failure shows as a toast. The avatar flow
 * runs in order: image permission, then the avatar selector, then the cropped file is uploaded to
 * the media provider under AVATAR_B. The returned resource URL is then saved as the avatar, and
 * the view gets the URL back.
 */
package com.fennedex.user.mvvm.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IEditInfoView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 编辑信息 model
 */
public class EditInfoViewModel extends MvmBaseViewModel<IEditInfoView, SuperBaseModel> {
    @Override
    protected void initModel() {
    }

    @Override
    public void loadData() {
        // Loads the profile and passes the bean to loadProfileInfo. On failure the view gets the
        // error's display message. The boolean given to onSuccess is ignored.
        BackendClient.getService(UserService.class).getProfileInfo()
                .observeOnMain(true)
                .execute(new SimpleCallBack<ProfileInfoBean>() {
                    @Override
                    public void onSuccess(boolean b, ProfileInfoBean bean) {
                        if (getPageView() != null) {
                            getPageView().loadProfileInfo(bean);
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

    public void takeAlbum(Activity activity) {
        // If permission is denied, nothing happens. Cancelling the selector also does nothing.
        PermissionHelper.requestImagePermission(activity, aBoolean -> {
            if (aBoolean) {
                PictureSelectorHelper.showAvatarSelector(activity, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The size check keeps get(0) from failing on an empty result. The first
                        // item is used only if it has a crop path, so an uncropped pick is dropped
                        // without notice.
                        if (result.size() > 0) {
                            if (result.get(0).getCutPath() != null) {
                                LocalMedia media = result.get(0);
                                updateAvatar(media.getCutPath());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    private void updateAvatar(String path) {
        // Dismisses the loading dialog on both outcomes, though it does not show one itself. A
        // success with a null bean or an empty resource URL is treated as an upload failure.
        uploadAvatar(path, new OnUploadListener() {
            @Override
            public void onError(String errorMsg) {
                if (getPageView() != null) {
                    getPageView().dismissLoadingDialog();
                    getPageView().showStatusDialog(false, errorMsg);
                }
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onSuccess(UploadFileBean fileBean) {
                if (getPageView() != null) {
                    getPageView().dismissLoadingDialog();
                }
                if (fileBean != null && !TextUtils.isEmpty(fileBean.getResourceUrl())) {
                    // Only a non-empty URL reaches the avatar update, so the server never receives
                    // an empty avatar address.
                    doUpdateAvatar(fileBean.getResourceUrl());
                } else {
                    if (getPageView() != null) {
                        getPageView().showStatusDialog(false, "上传失败");
                    }
                }
            }
        });
    }

    private void uploadAvatar(String img, OnUploadListener listener) {
        // Starts a listener-based upload under the avatar prefix. The result arrives through the
        // OnUploadListener callbacks.
        AppKit.getMediaProvider().upload(img, EOSSPrefix.AVATAR_B, listener);
    }

    private void doUpdateAvatar(String imgUlr) {
        // On success the view gets the same URL that was sent, so it can show the new avatar
        // without reloading the profile.
        BackendClient.getService(UserService.class).updateAvatar(imgUlr)
                .observeOnMain(true)
                .execute(new SimpleCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(boolean b, UpdateBean bean) {
                        if (getPageView() != null) {
                            getPageView().onAvatarUpdated(imgUlr);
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

    /**
     * @param birthday 用户生日
     */
    public void updateBirthday(String birthday) {
        // Sends the birthday string unchanged. Success fires whatever the UpdateBean holds, and
        // errors show as a toast.
        BackendClient.getService(UserService.class).updateBirthday(birthday)
                .observeOnMain(true)
                .execute(new SimpleCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(boolean b, UpdateBean bean) {
                        if (getPageView() != null) {
                            getPageView().onBirthdayUpdated();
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

    /**
     * @param height 用户身高
     */
    public void updateHeight(String height) {
        // Sends the height as a string, unchanged. The result is handled the same way as the
        // birthday.
        BackendClient.getService(UserService.class).updateHeight(height)
                .observeOnMain(true)
                .execute(new SimpleCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(boolean b, UpdateBean bean) {
                        if (getPageView() != null) {
                            getPageView().onHeightUpdated();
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

    /**
     * @param occupation 用户职业
     */
    public void updateOccupation(String occupation) {
        // Sends the occupation unchanged and reports it through onOccupationUpdated.
        BackendClient.getService(UserService.class).updateOccupation(occupation)
                .observeOnMain(true)
                .execute(new SimpleCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(boolean b, UpdateBean bean) {
                        if (getPageView() != null) {
                            getPageView().onOccupationUpdated();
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

    /**
     * @param income 用户收入
     */
    public void updateIncome(String income) {
        // Sends the income as a string, unchanged, and reports it through onIncomeUpdated.
        BackendClient.getService(UserService.class).updateIncome(income)
                .observeOnMain(true)
                .execute(new SimpleCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(boolean b, UpdateBean bean) {
                        if (getPageView() != null) {
                            getPageView().onIncomeUpdated();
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

    /**
     * @param province 省份
     * @param area     地区
     */
    public void updateHometown(String province, String area) {
        // Province and area are saved together in one request, so one success callback covers
        // both.
        BackendClient.getService(UserService.class).updateHometown(province, area)
                .observeOnMain(true)
                .execute(new SimpleCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(boolean b, UpdateBean bean) {
                        if (getPageView() != null) {
                            getPageView().onHometownUpdated();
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
