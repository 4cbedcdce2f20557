/*
 * Paging album view, adding payload-free callbacks for successful add and delete operations.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.UserAlbumBean;
import com.fennedex.base.activity.IBasePagingView;

public interface IUserAlbumView extends IBasePagingView<UserAlbumBean> {
    void onAddSuccess();
    void onDelSuccess();
}
