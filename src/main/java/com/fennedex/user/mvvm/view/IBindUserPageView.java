/*
 * View contract for a user page: receives its loaded configuration or a failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageBean;
import com.fennedex.base.activity.IBaseView;

public interface IBindUserPageView extends IBaseView {
    void onLoadFailed(String message);

    void onLoadConfig(UserPageBean config);
}
