package com.fennedex.im.team.ui.mvvm.view;

import com.fennedex.base.activity.IBaseView;

/**
 * 创建家族页面的 View 接口
 * <p>
 * 继承 IBaseView，封装对创建结果的处理入口。
 * </p>
 */
public interface IFamilyCreateView extends IBaseView {

    /**
     * 创建成功后的回调
     *
     * @param familyId 新家族 ID
     */
    void onSuccess(Long familyId);

    /**
     * 创建失败后的回调
     *
     * @param message 错误描述
     */
    void onFailed(String message);
}
