/*
 * View contract that receives the loaded appeal configuration through a single success callback.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.ucenter.AppealConfig;
import com.fennedex.base.activity.IBaseView;

public interface IAppealConfigView extends IBaseView {

    void loadSuccess(AppealConfig result);
}
