/*
 * Backs the family daily quest page with four independent backend calls: loading the quest data,
 * claiming a quest reward, claiming an activity box and signing in. Each response is delivered on
 * the main thread and forwarded to the page view only if getPageView returns non-null. Failures of
 * all four calls are reported through the same onLoadFailed method with the exception's display
 * message, so the view cannot tell which action failed.
 */
package com.fennedex.im.team.ui.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyActiveBoxItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyQuestBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.im.team.ui.mvvm.view.IFamilyDailyQuestView;

/**
 * 家族任务页面的ViewModel
 */
public class FamilyDailyQuestViewModel extends MvmBaseViewModel<IFamilyDailyQuestView, SuperBaseModel> {

  @Override
  protected void initModel() {

  }
  /**
   * 加载家族任务数据
   *
   * @param familyId 家族id
   */
  public void loadData(Long familyId) {
    // familyId is passed through unchecked, and the view receives the bean exactly as returned,
    // including a null one.
    BackendClient.getService(ImService.class).getFamilyQuest(familyId)
        .observeOnMain(true)
        .execute(new ApiCallBack<FamilyQuestBean>() {
          @Override
          public void onSuccess(boolean b, FamilyQuestBean familyQuestBean) {
            if (getPageView() != null) {
              getPageView().onLoadData(familyQuestBean);
            }
          }

          @Override
          public void onError(ApiException e) {
            if (getPageView() != null) {
              getPageView().onLoadFailed(e.getDisplayMessage());
            }
          }
        });
  }

  /**
   * Unlike the other actions this goes through UserService and takes only the quest number, with
   * no family id. The Boolean result is ignored, so any successful response triggers
   * onClaimRewardSuccess.
   */
  public void claimReward(String questNo) {
    BackendClient.getService(UserService.class).claimReward(questNo)
        .observeOnMain(true)
        .execute(new ApiCallBack<Boolean>() {
          @Override
          public void onSuccess(boolean b, Boolean aBoolean) {
            if (getPageView() != null) {
              getPageView().onClaimRewardSuccess();
            }
          }
          @Override
          public void onError(ApiException e) {
            if (getPageView() != null) {
              getPageView().onLoadFailed(e.getDisplayMessage());
            }
          }
        });
  }

  /**
   * 领取家族宝箱
   *
   * @param item 家族宝箱
   */
  public void claimBox(Long familyId, FamilyActiveBoxItemBean item) {
    // item must be non-null, since its index is read before the request is sent; the same item
    // object is handed back to onClaimTreasureSuccess so the view can update that box.
    BackendClient.getService(ImService.class).claimFamilyBox(familyId,item.getIndex())
        .observeOnMain(true)
        .execute(new ApiCallBack<Boolean>() {
          @Override
          public void onSuccess(boolean b, Boolean aBoolean) {
            if (getPageView() != null) {
              getPageView().onClaimTreasureSuccess(item);
            }
          }
          @Override
          public void onError(ApiException e) {
            if (getPageView() != null) {
              getPageView().onLoadFailed(e.getDisplayMessage());
            }
          }
        });
  }

  /**
   * onSignInSuccess receives no data, and the Boolean in the response is not checked before
   * calling it.
   */
  public void signIn(Long familyId) {
    BackendClient.getService(ImService.class).familySignIn(familyId)
        .observeOnMain(true)
        .execute(new ApiCallBack<Boolean>() {
          @Override
          public void onSuccess(boolean b, Boolean aBoolean) {
            if (getPageView() != null) {
              getPageView().onSignInSuccess();
            }
          }

          @Override
          public void onError(ApiException e) {
            if (getPageView() != null) {
              getPageView().onLoadFailed(e.getDisplayMessage());
            }
          }
        });
  }
}
