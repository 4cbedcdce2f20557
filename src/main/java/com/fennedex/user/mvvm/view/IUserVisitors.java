package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.bean.user.VisitorInfoBean;
import com.fennedex.base.activity.IBaseView;

import java.util.List;

/**
 * Visitors arrive with the request code, page number and page size, not only the list; VIP info
 * loads separately.
 */
public interface IUserVisitors extends IBaseView {
    void onVIPInfoLoaded(VIPInfoBean vipInfoBean);
    void onVisitorsLoaded(List<VisitorInfoBean> data, int code, int page, int mPageSize);
}
