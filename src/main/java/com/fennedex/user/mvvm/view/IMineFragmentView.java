/*
 * View contract for the mine page: receives its loaded configuration or a failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.mine.MinePageBean;
import com.fennedex.base.activity.IBaseView;

public interface IMineFragmentView extends IBaseView {
    void onLoadFailed(String message);

    void onLoadConfig(MinePageBean config);
}
