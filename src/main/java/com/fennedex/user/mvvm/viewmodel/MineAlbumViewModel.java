/*
 * Loads photos for each album, with one PageModel per album id, and adds or deletes albums. reload
 * and loadMore create an album's page model on first use, store it in mPageModelDict and attach
 * the single shared mPageListener, so every album reports pages and failures to the same view
 * callbacks. addAlbum and delAlbum are one-off requests that report only success or failure.
 * detachUi unhooks the listener from every stored model.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.user.UserAlbumBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IUserAlbumView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MineAlbumViewModel extends MvmBaseViewModel<IUserAlbumView, SuperBaseModel> {
    /**
     * Keyed by album id. An entry is added once per id and never removed, so reloading the same
     * album reuses its paging state.
     */
    private final Map<String, PageModel<UserAlbumBean>> mPageModelDict;
    /**
     * Shared by all album page models. Page results carry no album id, so the view receives them
     * without knowing which album they came from.
     */
    private final PageListener<UserAlbumBean> mPageListener = new PageListener<UserAlbumBean>() {
        @Override
        public void onPageSuccess(List<UserAlbumBean> data, int init, int count, int totalCount) {
            if (getPageView() != null) {
                getPageView().onLoadFinished(data, count, count < totalCount);
            }
        }

        @Override
        public void onPageFailed(ApiException e) {
            if (getPageView() != null) {
                // Failures pass 1 as the first argument, where the invite lists in this package
                // pass 0.
                getPageView().onLoadFail(1, e.getDisplayMessage());
            }
        }
    };

    public MineAlbumViewModel() {
        mPageModelDict = new HashMap<>();
    }

    @Override
    protected void initModel() {}

    public void reload(String albumId) {
        // The containsKey check sets up the model and listener only once per album id. If
        // getPageModel returned null, the entry would still be stored and requireNonNull would
        // throw below.
        if (!mPageModelDict.containsKey(albumId)) {
            mPageModelDict.put(albumId, getPageModel(albumId));
            Objects.requireNonNull(mPageModelDict.get(albumId)).setListener(mPageListener);
        }
        // reset() is chained before loadMore() so the album's list starts over, while
        // loadMore(String) skips the reset and continues from the current page.
        Objects.requireNonNull(mPageModelDict.get(albumId)).reset().loadMore();
    }

    public void loadMore(String albumId) {
        if (!mPageModelDict.containsKey(albumId)) {
            mPageModelDict.put(albumId, getPageModel(albumId));
            Objects.requireNonNull(mPageModelDict.get(albumId)).setListener(mPageListener);
        }
        Objects.requireNonNull(mPageModelDict.get(albumId)).loadMore();
    }

    private PageModel<UserAlbumBean> getPageModel(String albumId) {
        return BackendClient.getService(UserService.class).getAlbumPageModel(albumId);
    }

    public void addAlbum(String albumName) {
        BackendClient.getService(UserService.class).addAlbum(albumName)
                .execute(new ApiCallBack<InsertBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().showFailure(e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(InsertBean data) {
                        if (getPageView() != null) {
                            getPageView().onAddSuccess();
                        }
                    }
                });
    }

    public void delAlbum(String albumId) {
        BackendClient.getService(UserService.class).deleteAlbum(albumId)
                .execute(new ApiCallBack<DeleteBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().showFailure(e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(DeleteBean data) {
                        if (getPageView() != null) {
                            getPageView().onDelSuccess();
                        }
                    }
                });
    }

    @Override
    public void detachUi() {
        super.detachUi();
        for (PageModel<UserAlbumBean> pageModel : mPageModelDict.values()) {
            pageModel.setListener(null);
        }
    }
}
