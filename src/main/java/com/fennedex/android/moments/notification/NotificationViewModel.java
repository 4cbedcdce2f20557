package com.fennedex.android.moments.notification;

import android.text.TextUtils;

import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.post.PostNotificationBean;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

public class NotificationViewModel extends MvmBaseViewModel<IBasePagingView<PostNotificationBean>, SuperBaseModel> {

    private PageModel<PostNotificationBean> mPageModel;

    private int mLoadedPage;

    private final PageListener<PostNotificationBean> mNotificationListListener = new PageListener<PostNotificationBean>() {
        @Override
        public void onPageSuccess(List<PostNotificationBean> data, int pageIndex, int currentPage, int pages) {
            mLoadedPage = currentPage;
            if (getPageView() != null) {
                getPageView().onLoadFinished(data, currentPage, currentPage < pages);
            }
        }

        @Override
        public void onPageFailed(ApiException e) {
            if (getPageView() != null) {
                getPageView().onLoadFail(mLoadedPage + 1, e.getDisplayMessage());
            }
        }
    };

    @Override
    protected void initModel() {
    }

    public void init() {
        mPageModel = BackendClient.getService(PostService.class).getNotificationPageModel().setListener(mNotificationListListener);
    }

    public void load() {
        mLoadedPage = 0;
        mPageModel.reset().loadMore();
    }

    public void loadMore() {
        mPageModel.loadMore();
    }

    public void tryRefresh() {
        load();
    }

    public void read(String receiveTime) {
        String localTime = StorageUtils.accountMMKV().getObject("V1:POST:NOTIFICATION:LAST_READ_TIME", String.class);
        if (localTime != null) {
            if (!TextUtils.isEmpty(receiveTime)) {
                if (receiveTime.compareTo(localTime) <= 0) {
                    return;
                }
            }
        }

        StorageUtils.accountMMKV().putObject("V1:POST:NOTIFICATION:LAST_READ_TIME", receiveTime);
        BackendClient.getService(PostService.class).readNotification(receiveTime).execute(
                new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onCompleted() {
                        BackendClient.getService(PostService.class).removeNotificationUnreadCache();
                    }
                });
    }


}
