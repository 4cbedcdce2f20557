package com.fennedex.android.kit.common.api.user;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.BlockListBean;
import com.fennedex.android.kit.common.api.bean.user.CompleteRegInfoParams;
import com.fennedex.android.kit.common.api.bean.user.ContactBean;
import com.fennedex.android.kit.common.api.bean.user.DailyQuestBean;
import com.fennedex.android.kit.common.api.bean.user.InviteUserInfoBean;
import com.fennedex.android.kit.common.api.bean.user.OnlineReportBean;
import com.fennedex.android.kit.common.api.bean.user.PointExchangeRecordBean;
import com.fennedex.android.kit.common.api.bean.user.ProfileCardBean;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.android.kit.common.api.bean.user.RichCharmLevelBean;
import com.fennedex.android.kit.common.api.bean.user.SignInBean;
import com.fennedex.android.kit.common.api.bean.user.SignInConfigBean;
import com.fennedex.android.kit.common.api.bean.user.UserAlbumBean;
import com.fennedex.android.kit.common.api.bean.user.UserCurrencyStatementBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.bean.user.UserItemBean;
import com.fennedex.android.kit.common.api.bean.user.UserPropDetailBean;
import com.fennedex.android.kit.common.api.bean.user.VisitorInfoBean;
import com.fennedex.android.kit.common.api.bean.user.ad.AdLogBean;
import com.fennedex.android.kit.common.api.bean.user.ad.AdRewardInfoBean;
import com.fennedex.android.kit.common.api.bean.user.audio.AudioSignBean;
import com.fennedex.android.kit.common.api.bean.user.auth.FaceVerifyInitBean;
import com.fennedex.android.kit.common.api.bean.user.auth.FaceVerifyResultBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealNameAuthInitBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealNameAuthResultBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealNameInfoBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonAuthInitBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonConfigBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonResultBean;
import com.fennedex.android.kit.common.api.bean.user.auth.UserAuthBean;
import com.fennedex.android.kit.common.api.bean.user.cancel.CancelAssetBean;
import com.fennedex.android.kit.common.api.bean.user.cancel.CancelRecordBean;
import com.fennedex.android.kit.common.api.bean.user.config.AdministrativeCityBean;
import com.fennedex.android.kit.common.api.bean.user.config.AppConfigBean;
import com.fennedex.android.kit.common.api.bean.user.config.BasicConfigBean;
import com.fennedex.android.kit.common.api.bean.user.config.ExperimentConfigBean;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteConfigInfo;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteIncomeInfo;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteStatInfo;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteUserInfo;
import com.fennedex.android.kit.common.api.bean.user.mine.MinePageBean;
import com.fennedex.android.kit.common.api.bean.user.op.UserOpTipsBean;
import com.fennedex.android.kit.common.api.bean.user.setting.AccountSettingsBean;
import com.fennedex.android.kit.common.api.bean.user.setting.AppSettingsBean;
import com.fennedex.android.kit.common.api.bean.user.setting.ChargeSettingsBean;
import com.fennedex.android.kit.common.api.bean.user.setting.PersonalizedSettingBean;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageBean;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.android.kit.common.api.enums.ERichCharmLevel;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;

import java.util.List;

/**
 * 用户服务
 */
public interface UserService {

    /**
     * 获取随机推荐
     *
     * @return
     */
    PageModel<UserItemBean> getRecomPageModel(String channel, Integer orientation, Integer age);

    /**
     * 获取用户信息
     *
     * @return
     */
    LazyRequest<UserInfo> getUserInfo(String userId);

    /**
     * 更新头像
     */
    LazyRequest<UpdateBean> updateAvatar(String avatar);

    /**
     * 更新语音签名
     */
    LazyRequest<UpdateBean> updateAudioSign(String audioPath, long length);

    /**
     * 更新昵称
     */
    LazyRequest<UpdateBean> updateNickname(String nickname);

    /**
     * 完善注册信息
     */
    LazyRequest<UpdateBean> updateRegInfo(CompleteRegInfoParams params);

    /**
     * 更新工作
     */
    LazyRequest<UpdateBean> updateOccupation(String occupation);

    /**
     * 更新签名
     */
    LazyRequest<UpdateBean> updateSignature(String signature);

    /**
     * 更新身高
     */
    LazyRequest<UpdateBean> updateHeight(String height);

    /**
     * 更新故乡
     */
    LazyRequest<UpdateBean> updateHometown(String province, String city);

    /**
     * 更新生日
     */
    LazyRequest<UpdateBean> updateBirthday(String birthday);

    /**
     * 更新收入
     */
    LazyRequest<UpdateBean> updateIncome(String income);

    /**
     * 更新文字聊天收费设置
     */
    LazyRequest<UpdateBean> updateTextCharge(int textCharge);

    /**
     * 更新语音聊天收费设置
     */
    LazyRequest<UpdateBean> updateVoiceCharge(int voiceCharge);

    /**
     * 更新视频聊天收费设置
     */
    LazyRequest<UpdateBean> updateVideoCharge(int videoCharge);

    /**
     * 用户签到
     */
    LazyRequest<SignInBean> signIn();

    /**
     * 获取签到配置
     */
    LazyRequest<SignInConfigBean> getSignInConfig();

    /**
     * 实人认证信息初始化
     */
    LazyRequest<RealPersonAuthInitBean> realPersonInit(String platform);

    /**
     * 实人认证信息
     */
    LazyRequest<RealPersonResultBean> getRealPersonResult();

    /**
     * 实名认证信息初始化
     */
    LazyRequest<RealNameAuthInitBean> realNameInit(String name, String idCode, String idCodeUrl);

    /**
     * 实名认证结果
     */
    LazyRequest<RealNameAuthResultBean> realNameResult(String userAuthTokenId, String name);

    /**
     * 获取实人验证信息
     */
    LazyRequest<RealPersonConfigBean> getRealPersonConfig();

    /**
     * 上传用户认证成功/失败，记录凭证
     */
    LazyRequest<Boolean> uploadAuthLog(String authMode, String ident, String voucherType, String voucherIdent);


    /**
     * 用户认证配置
     */
    LazyRequest<UserAuthBean> getUserAuthConfig();

    /**
     * 获取实名认证信息
     */
    LazyRequest<RealNameInfoBean> getRealNameInfo();

    /**
     * 人脸识别初始化
     */
    LazyRequest<FaceVerifyInitBean> faceVerifyInit(String ident);

    /**
     * 查询人脸识别结果
     */
    LazyRequest<FaceVerifyResultBean> faceVerifyResult(String ident);

    /**
     * 查询轮播列表
     */
    LazyRequest<List<String>> listRotation(String slot);

    /**
     * 查询行政城市配置
     */
    LazyRequest<AppConfigBean<List<AdministrativeCityBean>>> getGeoConfig(String userId);

    /**
     * 查询基础配置
     */
    LazyRequest<AppConfigBean<BasicConfigBean>> getBasicConfig(String userId);

    /**
     * 查询实验配置
     */
    LazyRequest<AppConfigBean<ExperimentConfigBean>> getExpConfig(String userId);

    /**
     * 同城列表页
     */
    PageModel<UserItemBean> listLocal(String city, Integer position, Integer age);

    /**
     * 获取用户页配置
     */
    LazyRequest<UserPageBean> getUserPageConfig(String userId, int tabType, String parentUid);

    /**
     * 更新用户别名
     */
    LazyRequest<UpdateBean> updateAlias(String alias, String userId);

    /**
     * 获取主页用户相册分页实体
     */
    PageModel<UserAlbumBean> getAlbumPageModel(String userId);

    /**
     * 添加相册
     */
    LazyRequest<InsertBean> addAlbum(String url);

    /**
     * 删除相册
     */
    LazyRequest<DeleteBean> deleteAlbum(String url);

    /**
     * 获取访客分页
     */
    PageModel<VisitorInfoBean> getVisitorPageModel(boolean isVisitTab);

    /**
     * 获取用户关系分页
     */
    PageModel<ContactBean> getUserRelationPageModel(int tabType);

    /**
     * 获取用户资料卡片
     */
    LazyRequest<ProfileCardBean> getProfileCard(String userId);

    /**
     * 获取用户黑名单
     */
    PageModel<BlockListBean> getBlockPageModel();

    /**
     * 上报在线
     */
    LazyRequest<Boolean> onlineReport(OnlineReportBean report);

    /**
     * 广告上报
     */
    LazyRequest<Object> uploadAdLog(AdLogBean log);

    /**
     * 获取个人资料页面
     */
    LazyRequest<ProfileInfoBean> getProfileInfo();

    /**
     * 获取财富/魅力等级配置
     */
    LazyRequest<RichCharmLevelBean> getRichCharmConfig(ERichCharmLevel level);

    /**
     * 获取每日任务完成情况
     */
    LazyRequest<List<DailyQuestBean>> getDailyQuest();

    /**
     * 关注用户
     */
    LazyRequest<UpdateBean> follow(String userId);

    /**
     * 取消关注用户
     */
    LazyRequest<UpdateBean> unfollow(String userId);

    /**
     * 获取邀请用户页面
     */
    LazyRequest<InviteUserInfoBean> getInviteUserInfo(String userId);

    /**
     * 绑定邀请码
     */
    LazyRequest<Object> bindInviteCode(String inviteCode);

    /**
     * 我的主页配置
     */
    LazyRequest<MinePageBean> getMinePageConfig();

    /**
     * 获取操作提示
     */
    LazyRequest<UserOpTipsBean> getOpTips(int scene);

    /**
     * 领取奖励
     */
    LazyRequest<Boolean> claimReward(String order);

    /**
     * 获取广告奖励信息
     */
    LazyRequest<AdRewardInfoBean> getAdRewardInfo();

    /**
     * 更新应用设置
     */
    LazyRequest<Object> updateAppSettings(AppSettingsBean bean);

    /**
     * 获取个性化设置
     */
    LazyRequest<PersonalizedSettingBean> getPersonalizedSetting();

    /**
     * 查询注销资产配置
     */
    LazyRequest<CancelAssetBean> getCancelAssetConfig();

    /**
     * 查询注销记录配置
     */
    LazyRequest<CancelRecordBean> getCancelRecordConfig();

    /**
     * 获取邀请配置
     */
    LazyRequest<InviteConfigInfo> getInviteConfig();

    /**
     * 获取邀请统计
     */
    LazyRequest<InviteStatInfo> getInviteStat();

    /**
     * 获取邀请收益分页
     */
    PageModel<InviteIncomeInfo> getInviteIncome();

    /**
     * 获取邀请好友分页
     */
    PageModel<InviteUserInfo> getInviteUsers();

    /**
     * 获取道具明细分页
     */
    PageModel<UserPropDetailBean> getPropDetailPageModel();

    /**
     * 获取货币流水
     */
    PageModel<UserCurrencyStatementBean> getCurrencyStatement(ECurrencyType currencyType);

    /**
     * 获取兑换记录
     */
    PageModel<PointExchangeRecordBean> getExchangeRecords();

    /**
     * 获取收费配置
     */
    LazyRequest<ChargeSettingsBean> getChargeConfig();

    /**
     * 获取账户设置配置
     */
    LazyRequest<AccountSettingsBean> getAccountSettings();

    /**
     * 获取语音签名配置
     */
    LazyRequest<AudioSignBean> getAudioSignConfig();
}
