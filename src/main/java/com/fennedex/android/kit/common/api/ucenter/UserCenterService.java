package com.fennedex.android.kit.common.api.ucenter;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.ucenter.AccountAppealInfo;
import com.fennedex.android.kit.common.api.bean.ucenter.ActivationBean;
import com.fennedex.android.kit.common.api.bean.ucenter.AppLockStatusBean;
import com.fennedex.android.kit.common.api.bean.ucenter.AppUpgradeInfoBean;
import com.fennedex.android.kit.common.api.bean.ucenter.AppealBean;
import com.fennedex.android.kit.common.api.bean.ucenter.AppealConfig;
import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;
import com.fennedex.android.kit.common.api.bean.ucenter.MobileExistBean;
import com.fennedex.android.kit.common.api.bean.ucenter.RegConfigBean;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.enums.EAccountCancelType;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;

import java.util.List;

/**
 * 用户中心服务
 */
public interface UserCenterService {

    /**
     * 获取注册配置
     *
     * @return
     */
    LazyRequest<RegConfigBean> getRegConfig();

    /**
     * 获取手机号是否已注册
     *
     * @param mobile
     * @return
     */
    LazyRequest<MobileExistBean> checkMobile(String mobile);

    /**
     * 手机号注册
     *
     * @param mobile
     * @param code
     * @return
     */
    LazyRequest<UserAccount> mobileRegister(String mobile, String code, String nickname);

    /**
     * 手机号登录
     *
     * @param mobile
     * @param code
     * @return
     */
    LazyRequest<UserAccount> mobileLogin(String mobile, String code, boolean autoReg);

    /**
     * 手机号登录+注册
     *
     * @param mobile
     * @param code
     * @return
     */
    LazyRequest<UserAccount> mobileLoginRegister(String mobile, String code);

    /**
     * 更换密码
     */
    LazyRequest<UpdateBean> changePasswd(String oldPasswd, String newPasswd);

    /**
     * 更换手机号
     */
    LazyRequest<UpdateBean> updateMobile(String mobile, String code);

    /**
     * 上报渠道
     */
    LazyRequest<Object> syncInstall(String channelId, String deviceId, Integer versionCode);

    /**
     * 退出登录
     */
    LazyRequest<Object> logout();

    /**
     * 一键登录
     */
    LazyRequest<UserAccount> oneLogin(String accessToken, String openId, String telecom);

    /**
     * QQ登录
     */
    LazyRequest<UserAccount> qqLogin(String openId, String accessToken);

    /**
     * 微信登录
     */
    LazyRequest<UserAccount> wxLogin(String openId, String accessToken);

    /**
     * 修改登录密码
     */
    LazyRequest<UpdateBean> updatePasswd(String passwd);

    /**
     * 版本更新
     */
    LazyRequest<AppUpgradeInfoBean> getUpgradeInfo();

    /**
     * OP版本更新
     */
    LazyRequest<AppUpgradeInfoBean> getOpUpgradeInfo();

    /**
     * 上报APP快速激活信息
     */
    LazyRequest<ActivationBean> appActivate();

    /**
     * 获取随机昵称
     */
    LazyRequest<List<String>> getNicknames();

    /**
     * 绑定支付宝账户
     */
    LazyRequest<BindAccountBean> bindAlipayAccount(String openId, String accessToken);

    /**
     * 【操作】撤销/申请注销
     */
    LazyRequest<Void> cancelApplyOrRevoke(EAccountCancelType type);

    /**
     * 绑定微信账户
     */
    LazyRequest<BindAccountBean> bindWxAccount(String openId, String accessToken);

    /**
     * 绑定QQ账户
     */
    LazyRequest<BindAccountBean> bindQQAccount(String openId, String accessToken);

    /**
     * 查询申诉配置
     */
    LazyRequest<AppealConfig> getAppealConfig(String type);

    /**
     * 申请申诉
     */
    LazyRequest<String> accountAppeal(AccountAppealInfo info);

    /**
     * 查询申诉记录
     */
    PageModel<AppealBean> getAppealPageModel(String systemType);

    /**
     * 查询申诉详情
     */
    LazyRequest<AppealBean> getAppealDetail(String userToken, String appealUserId);

    /**
     * 获取App锁状态
     */
    LazyRequest<AppLockStatusBean> getLockStatus(CacheMode cacheMode);
}
