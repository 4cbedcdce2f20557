package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.bean.user.VisitorInfoBean;
import com.fennedex.base.activity.IBaseView;

import java.util.List;

/**
 * Visitors arrive with the request code, page number and page size, not only the list; VIP info
 * loads separately. A failed refresh or load-more arrives in onLoadFail.
 */
public interface IUserVisitors extends IBaseView {
    void onVIPInfoLoaded(VIPInfoBean vipInfoBean);
    void onVisitorsLoaded(List<VisitorInfoBean> data, int code, int page, int mPageSize);
    void onLoadFail(int page, String message);
}
