package com.fennedex.android.moments.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.post.PostService;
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

public class PostListViewModel extends MvmBaseViewModel<IBasePagingView<PostBean>, SuperBaseModel> {


    private PageModel<PostBean> mLocalPageModel;
    private PageModel<PostBean> mFollowPageModel;
    private final Map<String, PageModel<PostBean>> mUserPageModelDict = new HashMap<>();


    private final PageListener<PostBean> mPostListListener = new PageListener<PostBean>() {
        @Override
        public void onPageSuccess(List<PostBean> data, int pageIndex, int currentPage, int pages) {
            if (getPageView() != null) {
                getPageView().onLoadFinished(data, currentPage, currentPage < pages);
            }
        }

        @Override
        public void onPageFailed(ApiException e) {
            if (getPageView() != null) {
                getPageView().onLoadFail(1, e.getDisplayMessage());
            }
        }
    };


    @Override
    protected void initModel() {
    }


    public void init() {
        mLocalPageModel = BackendClient.getService(PostService.class).getLocalPageModel().setListener(mPostListListener);
        mFollowPageModel = BackendClient.getService(PostService.class).getFollowPageModel().setListener(mPostListListener);
    }


    @Override
    public void detachUi() {
        super.detachUi();

        if (mLocalPageModel != null) {
            mLocalPageModel.setListener(null);
        }

        if (mFollowPageModel != null) {
            mFollowPageModel.setListener(null);
        }

        for (PageModel<PostBean> pageModel : mUserPageModelDict.values()) {
            pageModel.setListener(null);
        }
    }


    public void reloadLocalPosts() {
        mLocalPageModel.reset().loadMore();
    }

    public void loadMoreLocalPosts() {
        mLocalPageModel.loadMore();
    }


    public void reloadFollowPosts() {
        mFollowPageModel.reset().loadMore();
    }

    public void loadMoreFollowPosts() {
        mFollowPageModel.loadMore();
    }


    public void reloadUserPosts(String userId) {
        if (!mUserPageModelDict.containsKey(userId)) {
            mUserPageModelDict.put(userId, getUserPageModel(userId));
            Objects.requireNonNull(mUserPageModelDict.get(userId)).setListener(mPostListListener);
        }
        Objects.requireNonNull(mUserPageModelDict.get(userId)).reset().loadMore();
    }

    public void loadMoreUserPosts(String userId) {
        if (!mUserPageModelDict.containsKey(userId)) {
            mUserPageModelDict.put(userId, getUserPageModel(userId));
            Objects.requireNonNull(mUserPageModelDict.get(userId)).setListener(mPostListListener);
        }
        Objects.requireNonNull(mUserPageModelDict.get(userId)).loadMore();
    }


    private PageModel<PostBean> getUserPageModel(String userId) {
        return BackendClient.getService(PostService.class).getUserPageModel(userId);
    }

}
