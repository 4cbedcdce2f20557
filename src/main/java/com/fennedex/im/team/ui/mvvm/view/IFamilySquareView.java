package com.fennedex.im.team.ui.mvvm.view;

import com.fennedex.android.kit.common.api.bean.im.FamilySquareItemBean;
import com.fennedex.base.activity.IBasePagingView;

/**
 * 家族广场页面的 View 接口
 * <p>
 * 继承 IBasePagingView，复用列表分页的刷新/加载更多基础能力。
 * 额外声明的事件回调：
 * <ul>
 * <li>{@link #onJoined(Long)} — 加入家族成功</li>
 * <li>{@link #onJoinFailed(String)} — 加入家族失败</li>
 * </ul>
 * </p>
 */
public interface IFamilySquareView extends IBasePagingView<FamilySquareItemBean> {

    /**
     * 加入家族成功后的回调
     *
     * @param familyId 家族 ID
     */
    void onJoined(Long familyId);

    /**
     * 加入家族失败后的回调
     *
     * @param message 错误描述
     */
    void onJoinFailed(String message);
}
