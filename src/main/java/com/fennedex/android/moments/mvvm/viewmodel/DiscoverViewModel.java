package com.fennedex.android.moments.mvvm.viewmodel;

import com.fennedex.android.common.event.PostTabEvent;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.base.activity.IBaseView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

public class DiscoverViewModel extends MvmBaseViewModel<IBaseView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    public void getUnread() {

        String lastReadTime = StorageUtils.accountMMKV().getObject("V1:POST:NOTIFICATION:LAST_READ_TIME", String.class, "2020-09-01 12:00:00");

        BackendClient.getService(PostService.class).getNotificationUnread(lastReadTime, CacheMode.FIRST_CACHE)
                .execute(new ApiCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        new PostTabEvent(data).postSticky();
                    }
                });

    }
}
