package com.fennedex.android.moments.mvvm.view;

import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.base.activity.IBaseView;

public interface IPostDetailView extends IBaseView {

    void onLoadFailed(String errMsg);

    void onLoadFinished(PostBean postBean);
}
