/*
 * Drives the family home page through LiveData instead of direct view calls: loadFamilyInfo fills
 * familyInfoLiveData on success or errorLiveData on failure, and joinFamily joins the IM team and
 * publishes the team id on joinedLiveData. Only a join failure goes to the page view, as a toast.
 */
package com.fennedex.im.team.ui.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBaseView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

/**
 * 家族首页展示逻辑
 */
public class FamilyHomeViewModel extends MvmBaseViewModel<IBaseView, SuperBaseModel> {

  /**
   * Holds the most recently loaded family info; each successful load overwrites it.
   */
  private final MutableLiveData<FamilyInfoBean> familyInfoLiveData = new MutableLiveData<>();

  /**
   * Emits the id of the team that was just joined successfully.
   */
  private final MutableLiveData<Long> joinedLiveData = new MutableLiveData<>();

  /**
   * Receives display messages from failed info loads only; join errors are not posted here.
   */
  private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

  @Override
  protected void initModel() {

  }

  public MutableLiveData<FamilyInfoBean> getFamilyInfoLiveData() {
    return familyInfoLiveData;
  }

  public MutableLiveData<Long> getJoinedLiveData() {
    return joinedLiveData;
  }

  public MutableLiveData<String> getErrorLiveData() {
    return errorLiveData;
  }

  public void loadFamilyInfo(Long familyId) {
    // observeOnMain(true) matters here because LiveData.setValue must be called on the main
    // thread.
    BackendClient.getService(ImService.class).getFamilyInfo(familyId)
        .observeOnMain(true)
        .execute(new SimpleCallBack<FamilyInfoBean>() {
          @Override
          public void onSuccess(boolean b, FamilyInfoBean familyInfoBean) {
            familyInfoLiveData.setValue(familyInfoBean);
          }
          @Override
          public void onError(ApiException e) {
            errorLiveData.setValue(e.getDisplayMessage());
          }
        });
  }

  public void joinFamily(Long teamId) {
    IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();
    // If the IM team provider is null the join is skipped and no LiveData value or toast is
    // produced.
    if (teamProvider != null) {
      teamProvider.joinTeam(teamId, null, new IIMCallback<IMTeamBO>() {
        @Override
        public void onSuccess(IMTeamBO data) {
          // The returned IMTeamBO is ignored; observers only get the team id that was requested.
          getJoinedLiveData().setValue(teamId);
        }

        @Override
        public void onError(int code, String msg) {
          if (getPageView() != null) {
            getPageView().showToast(TextUtils.isEmpty(msg) ? "加入失败，请重试！" : msg);
          }
        }
      });
    }
  }
}
