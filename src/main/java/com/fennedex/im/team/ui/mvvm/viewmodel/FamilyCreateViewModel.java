/*
 * Creates a family in three chained asynchronous steps: the avatar file is uploaded, its returned
 * URL is used to create an IM team, and the new team id is then posted to the backend together
 * with the name, avatar and owner uid. Each step starts only from the previous step's success
 * callback, so createFamily is the sole entry point. The loading dialog opened at the start is
 * dismissed on every success and failure branch, each guarded by a null check on the page view.
 */
package com.fennedex.im.team.ui.mvvm.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyCreateParams;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.im.team.ui.mvvm.view.IFamilyCreateView;

/**
 * 家族创建页面的ViewModel
 */
public class FamilyCreateViewModel  extends MvmBaseViewModel<IFamilyCreateView, SuperBaseModel> {

  /**
   * Tag used only by the log written when team creation fails.
   */
  private static final String TAG = FamilyCreateViewModel.class.getSimpleName();
  @Override
  protected void initModel() {

  }

  /**
   * familyName is not used until the avatar upload succeeds; it is carried through the callbacks
   * so the later steps can read it.
   */
  public void createFamily(String familyName, String avatarPath) {
    getPageView().showLoadingDialog("正在创建家族...");
    // 先上传头像
    uploadAvatar(avatarPath, familyName);
  }

  private void uploadAvatar(String avatarPath, String familyName) {
    // EOSSPrefix.AVATAR_B selects the storage prefix for the upload; onProgress is left empty, so
    // the view gets no progress updates.
    AppKit.getMediaProvider().upload(avatarPath, EOSSPrefix.AVATAR_B, new OnUploadListener() {
      @Override
      public void onError(String errorMsg) {
        if (getPageView() != null) {
          getPageView().dismissLoadingDialog();
          getPageView().onFailed("头像上传失败："+errorMsg);
        }
      }

      @Override
      public void onProgress(long progress, long total) {

      }

      @Override
      public void onSuccess(UploadFileBean bean) {
        // A null bean or an empty resource URL counts as failure and is routed into this
        // listener's own onError, so the user sees the same dismiss-and-fail path as an upload
        // error, with the avatar-upload prefix on the message.
        if (bean != null && !TextUtils.isEmpty(bean.getResourceUrl())) {
          createTeam(familyName, bean.getResourceUrl());
        } else {
          onError("图片地址解析失败");
        }
      }
    });
  }

  /**
   * The intro comes from the family config provider rather than user input, and the fourth
   * argument to createTeam is passed as null.
   */
  private void createTeam(String familyName, String familyAvatar) {
    String intro = AppKit.getImFamilyConfigProvider().getFamilyIntro();
    IMCoreService.getInstance().getTeamProvider().createTeam(familyName, familyAvatar,intro, null,
        new IIMCallback<IMTeamBO>() {
          @Override
          public void onSuccess(IMTeamBO data) {
            // 上传到自己的服务器
            if (data != null) {
              // A null team from the IM SDK is treated as failure; otherwise the IM team id
              // becomes the family id on the backend, linking the two records.
              FamilyCreateParams params = new FamilyCreateParams();
              params.setFamilyId(data.getTeamId());
              params.setName(familyName);
              params.setAvatar(familyAvatar);
              params.setOwner(Long.valueOf(AppKit.getUid()));
              uploadFamilyInfo(params);
            } else {
              if (getPageView() != null) {
                getPageView().dismissLoadingDialog();
                getPageView().onFailed("家族创建失败，请重试！");
              }
            }
          }

          @Override
          public void onError(int code, String msg) {
            // Only this failure is logged; the SDK message is shown when non-empty, otherwise a
            // generic retry text.
            Log.e(TAG, "createTeam failed: code = "+code +", msg = "+msg);
            if (getPageView() != null) {
              getPageView().dismissLoadingDialog();
              getPageView().onFailed(TextUtils.isEmpty(msg)? "家族创建失败，请重试！" : msg);
            }
          }
        });
  }

  /**
   * Final step: the view's onSuccess fires with the IM team id once the backend call succeeds. The
   * Boolean in the response is not inspected, so any successful response counts as created.
   */
  private void uploadFamilyInfo(FamilyCreateParams params) {
    BackendClient.getService(ImService.class).createFamily(params)
        .observeOnMain(true)
        .execute(new SimpleCallBack<Boolean>() {
          @Override
          public void onSuccess(boolean b, Boolean aBoolean) {
            if (getPageView() != null) {
              getPageView().dismissLoadingDialog();
              getPageView().onSuccess(params.getFamilyId());
            }
          }

          @Override
          public void onError(ApiException e) {
            if (getPageView() != null) {
              getPageView().dismissLoadingDialog();
              getPageView().onFailed("上传家族信息失败，请重试！");
            }
          }
        });
  }
}
