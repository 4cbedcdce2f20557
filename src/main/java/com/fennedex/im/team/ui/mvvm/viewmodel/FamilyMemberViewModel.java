/*
 * Pages a family-member list keyed by gender and sort type and passes each page straight to the
 * paging view. One shared listener forwards results. refresh clears it from every cached model,
 * rebuilds the model for the requested key, attaches the listener to that model alone and restarts
 * it. loadMore reuses or creates the key's model and re-attaches the listener before loading.
 */
package com.fennedex.im.team.ui.mvvm.viewmodel;

import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberParams;
import com.fennedex.android.kit.common.api.enums.EFamilyMemberSortType;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FamilyMemberViewModel extends MvmBaseViewModel<IBasePagingView<FamilyMemberItemBean>, SuperBaseModel> {
    private static final String TAG = "FamilyMemberViewModel";
    /**
     * Keys join the gender code and the sort code with an underscore, for example gender code 2
     * and sort code 1 give "2_1".
     */
    private final Map<String, PageModel<FamilyMemberItemBean>> memberPageModelDict = new HashMap<>();

    private final PageListener<FamilyMemberItemBean> memberPageListener = new PageListener<FamilyMemberItemBean>() {
        @Override public void onPageSuccess(List<FamilyMemberItemBean> data, int total, int pageIndex, int pageCount) { if (getPageView() != null) getPageView().onLoadFinished(data, pageIndex, pageIndex < pageCount); }
        @Override public void onPageFailed(ApiException apiException) { if (getPageView() != null) getPageView().onLoadFail(1, apiException.getDisplayMessage()); }
    };

    public void refresh(Long familyId, EUserGender gender, EFamilyMemberSortType sortType) {
        String pageKey = gender.getCode()+"_"+sortType.getCode();
        // After this loop and the rebuild below, the rebuilt model is the only one refresh leaves
        // listening.
        for (PageModel<FamilyMemberItemBean> oldModel : memberPageModelDict.values()) {
            oldModel.setListener(null);
        }
        memberPageModelDict.remove(pageKey);
        // The key was just removed, so this branch always runs and refresh always builds a new
        // model.
        if (!memberPageModelDict.containsKey(pageKey)) {
            PageModel<FamilyMemberItemBean> pageModel = getPageModel(familyId, gender, sortType);
            memberPageModelDict.put(pageKey, pageModel);
            Objects.requireNonNull(memberPageModelDict.get(pageKey)).setListener(memberPageListener);
        }
        Objects.requireNonNull(memberPageModelDict.get(pageKey)).reset().loadMore();
    }

    /**
     * Returns whatever PageModel.loadMore reports.
     */
    public boolean loadMore(Long familyId, EUserGender gender, EFamilyMemberSortType sortType) {
        String pageKey = gender.getCode()+"_"+sortType.getCode();
        PageModel<FamilyMemberItemBean> pageModel = memberPageModelDict.get(pageKey);
        if (pageModel == null) {
            pageModel = getPageModel(familyId, gender, sortType);
            memberPageModelDict.put(pageKey, pageModel);
        }
        // Attached on every call because a refresh on another key clears this model's listener.
        pageModel.setListener(memberPageListener);

        return pageModel.loadMore();
    }

    private PageModel<FamilyMemberItemBean> getPageModel(Long familyId, EUserGender gender, EFamilyMemberSortType sortType){
        // Unlike the selection view model, no nickname filter is sent, only family, gender and
        // sort type.
        FamilyMemberParams params = FamilyMemberParams.builder().familyId(familyId).gender(Integer.parseInt(gender.getCode())).sortType(sortType.getCode()).build();
        return BackendClient.getService(ImService.class).listFamilyMembers(params);
    }

    @Override protected void initModel() { }
    @Override public void detachUi() {
        super.detachUi();
        for (PageModel<FamilyMemberItemBean> pageModel : memberPageModelDict.values()) {
            pageModel.setListener(null);
        }
    }
}
