package com.fennedex.im.team.ui.mvvm.view;

import com.fennedex.android.kit.common.api.bean.im.FamilyActiveBoxItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyActivityQuestItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyQuestBean;
import com.fennedex.base.activity.IBaseView;

import java.util.List;

/**
 * 家族每日任务页面的 View 接口
 * <p>
 * 继承 IBaseView，封装 ViewModel → 页面的数据回调。
 * </p>
 */
public interface IFamilyDailyQuestView extends IBaseView {

    /**
     * 任务数据加载成功
     *
     * @param bean 任务数据
     */
    void onLoadData(FamilyQuestBean bean);

    /**
     * 任务数据加载失败
     *
     * @param msg 错误描述
     */
    void onLoadFailed(String msg);

    /**
     * 签到成功
     */
    void onSignInSuccess();

    /**
     * Hands the page a new list of activity quests, apart from the full FamilyQuestBean sent
     * through onLoadData.
     */
    void onRefreshQuests(List<FamilyActivityQuestItemBean> quests);

    /**
     * 领取任务奖励成功
     */
    void onClaimRewardSuccess();

    /**
     * 家族宝箱领取成功
     */
    void onClaimTreasureSuccess(FamilyActiveBoxItemBean bean);
}
