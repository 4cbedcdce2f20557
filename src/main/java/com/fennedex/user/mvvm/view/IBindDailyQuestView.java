/*
 * View contract receiving the daily quest list on success, or a message on failure.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.DailyQuestBean;
import com.fennedex.base.activity.IBaseView;

import java.util.List;

public interface IBindDailyQuestView extends IBaseView {
    void onSuccess(List<DailyQuestBean> quests);
    void onFailed(String message);
}
