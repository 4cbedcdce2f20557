/*
 * Feeds a family-square list from one PageModel built in the constructor and lets the user join a
 * family through the IM team provider. The listener forwards pages and failures to the view only
 * while a view is attached. refresh restarts paging, loadMore continues it, and detachUi clears
 * the listener. joinFamily reports success or failure back to the view.
 */
package com.fennedex.im.team.ui.mvvm.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilySquareItemBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.im.team.ui.mvvm.view.IFamilySquareView;

import java.util.List;

public class FamilySquareViewModel extends MvmBaseViewModel<IFamilySquareView, SuperBaseModel> {
    private static final String TAG = "FamilySquareViewModel";
    private final PageModel<FamilySquareItemBean> pageModel;

    public FamilySquareViewModel() {
        super();
        // The listener is attached once, here, and detachUi sets it to null.
        pageModel = BackendClient.getService(ImService.class).listFamilySquare().setListener(new PageListener<FamilySquareItemBean>() {
            @Override public void onPageSuccess(List<FamilySquareItemBean> data, int total, int pageIndex, int pageCount) { if (getPageView() != null) getPageView().onLoadFinished(data, pageIndex, pageIndex < pageCount); }
            // Failures always report 0 as the first argument.
            @Override public void onPageFailed(ApiException apiException) { if (getPageView() != null) getPageView().onLoadFail(0, apiException.getDisplayMessage()); }
        });
    }

    /**
     * When no team provider is available, nothing is called and the view gets no callback.
     */
    public void joinFamily(Context context, Long familyId) {
        // 使用 IMCoreService 统一管理入口
        IIMTeamProvider teamProvider =
                IMCoreService.getInstance().getTeamProvider();
        if (teamProvider != null) {
            // 调用 IIMTeamProvider 的方法
            teamProvider.joinTeam(familyId, null, new IIMCallback<IMTeamBO>() {
                @Override
                public void onSuccess(IMTeamBO team) {
                    if (getPageView() != null) {
                        getPageView().onJoined(familyId);
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (getPageView() != null) {
                        // A null or empty error message is replaced with a fixed fallback text.
                        getPageView().onJoinFailed(TextUtils.isEmpty(message)?"加入失败，请重试！":message);
                    }
                }
            });
        }
    }

    public void refresh(){
        // reset then loadMore restarts from the first page.
        pageModel.reset().loadMore();
    }

    public void loadMore(){
        pageModel.loadMore();
    }

    @Override protected void initModel() { }
    /**
     * Nothing in this class attaches a listener again after this.
     */
    @Override public void detachUi() { super.detachUi(); pageModel.setListener(null); }
}
