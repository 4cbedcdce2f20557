/*
 * Client calls for the account backend: login, registration, third-party binding, passwords,
 * account cancellation, app install and upgrade info, and appeals. Each method builds an EasyHttp
 * request for one path, sets a cache policy and key, sends its fields as params or as a map turned
 * into a body by createRequestBody, and wraps it with createLazyRequest from the inherited base
 * service. The four third-party login and bind methods read the backend config held by
 * BackendClientImpl and encrypt id and token with its ucenter secret key, so the client must be
 * initialized before they are called. The appeal list is a PageModel that executes one request per
 * page.
 */
package com.fennedex.android.kit.common.api.impl.ucenter;

import com.fennedex.android.kit.common.api.BackendClient;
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
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.android.kit.common.api.model.SimplePageInfo;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.utils.ApiUtils;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.request.GetRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台接口实现-账户系统服务
 */
public class UserCenterServiceImpl extends BackendClientImpl.BaseService implements UserCenterService {

    /**
     * 查询APP锁信息
     *
     * @param cacheMode              缓存策略
     * @return 返回请求实例
     * @see CacheMode
     */
    @Override
    public LazyRequest<AppLockStatusBean> getLockStatus(CacheMode cacheMode) {

        // The key is scoped to the current uid, so a lock status cached for one account is not
        // served to another; the caller chooses how the cache is used.
        return createLazyRequest(EasyHttp.get("/ucenter/app/user/lock-info")
                .cacheMode(cacheMode)
                .cacheKey(BackendClient.getUid(),"V2:UCENTER:APP:LOCK:STATUS")
        );
    }

    /**
     * 获取系统随机昵称
     */
    @Override
    public LazyRequest<List<String>> getNicknames() {

        // Cached per uid under V1:UCENTER:GET_NICKNAMES; changing the prefix orphans earlier
        // entries.
        return createLazyRequest(EasyHttp.get("/ucenter/account/getNicknames")
                .cacheMode(CacheMode.FIRST_REMOTE)
                .cacheKey(BackendClient.getUid(),"V1:UCENTER:GET_NICKNAMES"));
    }


    /**
     * 上传APP安装信息
     *
     * @param channel   渠道
     * @param version   版本
     * @param vcode     版本号
     */
    @Override
    public LazyRequest<Object> syncInstall(String channel, String version, Integer vcode) {

        // Only non-null arguments are added, so the server sees missing fields rather than nulls;
        // vcode is sent as its decimal string, 120 becoming "120". With all three null an empty
        // map is still sent.
        Map<String,String> param = new HashMap<>();
        if (channel != null) {
            param.put("channel", channel);
        }
        if (version != null) {
            param.put("version", version);
        }
        if (vcode != null) {
            param.put("vcode", vcode.toString());
        }

        return createLazyRequest(EasyHttp.post("/ucenter/app/install")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 上传APP激活信息
     */
    @Override
    public LazyRequest<ActivationBean> appActivate() {

        return createLazyRequest(EasyHttp.post("/ucenter/app/activate")
                .cacheMode(CacheMode.NO_CACHE));
    }


    /**
     * 手机号登录
     *
     * @param mobile      手机号
     * @param authKey     登录验证密钥
     * @param loginMethod 如果true代表通过验证码登录，false代表通过密码登录
     */
    @Override
    public LazyRequest<UserAccount> mobileLogin(String mobile, String authKey, boolean loginMethod) {

        // loginMethod goes out as 1 for true and 0 for false; authKey is sent as given, with none
        // of the encryption the third-party logins apply.
        Map<String,String> param = new HashMap<>();
        param.put("mobile",mobile);
        param.put("authKey",authKey); //session id or passwd
        param.put("loginMethod",loginMethod ? "1" : "0");

        return createLazyRequest(EasyHttp.post("/ucenter/account/login")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }


    /**
     * 通过手机号注册并登录
     */
    @Override
    public LazyRequest<UserAccount> mobileRegister(String mobile, String code, String inviteCode) {

        // All three fields are put even when null, so a missing inviteCode becomes a null map
        // entry rather than an absent one.
        Map<String,String> param = new HashMap<>();
        param.put("mobile",mobile);
        param.put("code",code);
        param.put("inviteCode",inviteCode);

        return createLazyRequest(EasyHttp.post("/ucenter/account/register")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 通过手机验证码登录，如果手机号不存在则执行注册
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    @Override
    public LazyRequest<UserAccount> mobileLoginRegister(String mobile, String code) {


        Map<String, String> param = new HashMap<>();
        param.put("mobile",mobile);
        param.put("code",code);

        return createLazyRequest(EasyHttp.post("/ucenter/account/mobile/login")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 更新绑定的手机号
     */
    @Override
    public LazyRequest<UpdateBean> updateMobile(String mobile, String code) {

        // Mobile and code go in the body with caching off, since each call changes the bound
        // number.
        Map<String, String> param = new HashMap<>();
        param.put("mobile",mobile);
        param.put("code",code);

        return createLazyRequest(EasyHttp.post("/ucenter/account/updateMobile")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 检测手机号是否存在
     * @param mobile 手机号码
     */
    @Override
    public LazyRequest<MobileExistBean> checkMobile(String mobile) {

        // Unlike most cached calls here, the one-argument cacheKey is not scoped by uid: the
        // result is keyed only by V1:MOBILE:EXISTS: followed by the number, so it is shared across
        // accounts on the device.
        return createLazyRequest(EasyHttp.get("/ucenter/account/mobileExists")
                .cacheMode(CacheMode.FIRST_REMOTE).cacheKey("V1:MOBILE:EXISTS:" + mobile)
                .params("mobile", mobile));
    }

    /**
     * 微信授权登录并认证
     *
     * @param id    调用微信SDK登录获取到的code
     * @param token 调用微信SDK登录获取到的secret key
     */
    @Override
    public LazyRequest<UserAccount> wxLogin(String id, String token) {

        // The config is checked first, so calling this before BackendClientImpl is set up throws
        // NullPointerException instead of building a request.
        BackendConfig backendConfig = BackendClientImpl.getBackendConfig();
        if (backendConfig == null) {
            throw new NullPointerException("API尚未初始化，请先初始化");
        }

        Map<String,String> param = new HashMap<>();
        // id and token are each encrypted with the ucenter secret key through ApiUtils.appEncrypt
        // and only the encrypted values go into the body; qqLogin, bindWxAccount and bindQQAccount
        // repeat these steps, so a change to the encoding must be made in all four.
        String idEnc = ApiUtils.appEncrypt(id,backendConfig.getUcenterSecretKey());
        String tokenEnc = ApiUtils.appEncrypt(token,backendConfig.getUcenterSecretKey());

        param.put("id",idEnc);
        param.put("token",tokenEnc);

        return createLazyRequest(EasyHttp.post("/ucenter/account/wxAuth/login")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * QQ授权登录并认证
     *
     * @param id    用户的唯一标识，可通过调用userinfo获取
     * @param token 回调中的access token
     */
    @Override
    public LazyRequest<UserAccount> qqLogin(String id, String token) {

        BackendConfig backendConfig = BackendClientImpl.getBackendConfig();
        if (backendConfig == null) {
            throw new NullPointerException("API尚未初始化，请先初始化");
        }

        Map<String,String> param = new HashMap<>();
        String idEnc = ApiUtils.appEncrypt(id,backendConfig.getUcenterSecretKey());
        String tokenEnc = ApiUtils.appEncrypt(token,backendConfig.getUcenterSecretKey());

        param.put("id",idEnc);
        param.put("token",tokenEnc);

        // Identical to wxLogin apart from the path, so the provider is told apart only by
        // endpoint.
        return createLazyRequest(EasyHttp.post("/ucenter/account/qqAuth/login")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }


    /**
     * 更新或添加登录密码
     *
     * @param newPassword 新密码
     */
    @Override
    public LazyRequest<UpdateBean> updatePasswd(String newPassword) {

        Map<String,String> param = new HashMap<>();
        param.put("newPassword",newPassword);

        // Shares its endpoint with changePasswd; the only difference in the request is that this
        // one omits oldPassword.
        return createLazyRequest(EasyHttp.post("/ucenter/account/updatePasswd")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }


    /**
     * 修改登录密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    @Override
    public LazyRequest<UpdateBean> changePasswd(String oldPassword, String newPassword) {

        Map<String,String> param = new HashMap<>();
        param.put("oldPassword",oldPassword);
        param.put("newPassword",newPassword);

        return createLazyRequest(EasyHttp.post("/ucenter/account/updatePasswd")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 绑定微信
     * @param id 调用微信SDK登录获取到的code
     * @param token 调用微信SDK登录获取到的token
     */
    @Override
    public LazyRequest<BindAccountBean> bindWxAccount(String id, String token) {
        BackendConfig backendConfig = BackendClientImpl.getBackendConfig();
        if (backendConfig == null) {
            throw new NullPointerException("API尚未初始化，请先初始化");
        }

        Map<String, String> param = new HashMap<>();
        String idEnc = ApiUtils.appEncrypt(id, backendConfig.getUcenterSecretKey());
        String tokenEnc = ApiUtils.appEncrypt(token, backendConfig.getUcenterSecretKey());

        param.put("id", idEnc);
        param.put("token", tokenEnc);

        // Returns BindAccountBean rather than UserAccount, though id and token are encrypted
        // exactly as for login.
        return createLazyRequest(EasyHttp.post("/ucenter/account/wxAuth/bind")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 绑定QQ
     * @param id 用户的唯一标识，可通过调用userinfo获取
     * @param token 回调中的access token
     */
    @Override
    public LazyRequest<BindAccountBean> bindQQAccount(String id, String token) {
        BackendConfig backendConfig = BackendClientImpl.getBackendConfig();
        if (backendConfig == null) {
            throw new NullPointerException("API尚未初始化，请先初始化");
        }

        Map<String, String> param = new HashMap<>();
        String idEnc = ApiUtils.appEncrypt(id, backendConfig.getUcenterSecretKey());
        String tokenEnc = ApiUtils.appEncrypt(token, backendConfig.getUcenterSecretKey());

        param.put("id", idEnc);
        param.put("token", tokenEnc);

        return createLazyRequest(EasyHttp.post("/ucenter/account/qqAuth/bind")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 绑定支付宝账号
     * @param account 提现账户
     * @param name 户名(非必填)
     */
    @Override
    public LazyRequest<BindAccountBean> bindAlipayAccount(String account, String name) {

        // name is put even when null, so an omitted name reaches createRequestBody as a null
        // entry; account is sent unencrypted.
        Map<String, String> param = new HashMap<>();
        param.put("account", account);
        param.put("name", name);
        return createLazyRequest(EasyHttp.post("/ucenter/account/alipay/bind")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 运营商一键登录
     *
     * @param id       运营商分配
     * @param token    运营商分配
     * @param authCode 授权码
     */
    @Override
    public LazyRequest<UserAccount> oneLogin(String id, String token, String authCode) {

        // Unlike the other third-party logins, id, token and authCode are sent as given, with no
        // config check or encryption, so this works without the ucenter secret key.
        Map<String,String> param = new HashMap<>();
        param.put("id", id);
        param.put("token",token);
        param.put("authCode",authCode);

        return createLazyRequest(EasyHttp.post("/ucenter/account/oneLogin")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(param)));
    }

    /**
     * 退出登录
     */
    @Override
    public LazyRequest<Object> logout() {
        return createLazyRequest(EasyHttp.post("/ucenter/account/logout")
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * 申请注销或取消
     * @param type 注销类型
     */
    @Override
    public LazyRequest<Void> cancelApplyOrRevoke(EAccountCancelType type) {

        // type must not be null, since getCode is called on it while the request is built; its
        // code is sent as the type param.
        return createLazyRequest(EasyHttp.post("/ucenter/account/cancel/applyOrRevoke")
                .cacheMode(CacheMode.NO_CACHE)
                .params("type", type.getCode()));
    }

    /**
     * 获取Android应用升级信息
     */
    @Override
    public LazyRequest<AppUpgradeInfoBean> getUpgradeInfo() {

        // Cached per uid; the version prefix is part of each key, so bumping it makes older cached
        // entries unreachable.
        return createLazyRequest(EasyHttp.get("/ucenter/app/upgradeInfo")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(),"V3:UCENTER:APP:UPGRADE_INFO"));
    }

    /**
     * 获取运营推广Android应用升级信息
     */
    @Override
    public LazyRequest<AppUpgradeInfoBean> getOpUpgradeInfo() {

        // Same caching as getUpgradeInfo but under its own key, so the two results never overwrite
        // each other in the cache.
        return createLazyRequest(EasyHttp.get("/ucenter/app/install-info")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(),"V3:UCENTER:APP:OP_UPGRADE_INFO"));
    }

    /**
     * 获取注册页信息
     */
    @Override
    public LazyRequest<RegConfigBean> getRegConfig() {

        return createLazyRequest(EasyHttp.get("/ucenter/app/page/reg/config")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(),"V2:UCENTER:APP:REG_CONFIG"));
    }


    /**
     * 账户申诉
     *
     * @param info 申诉信息
     */
    @Override
    public LazyRequest<String> accountAppeal(AccountAppealInfo info) {

        // The info object becomes the request body; the response is typed as a String.
        return createLazyRequest(EasyHttp.post("/ucenter/account/appeal")
                .requestBody(createRequestBody(info))
                .cacheMode(CacheMode.NO_CACHE));
    }

    @Override
    public PageModel<AppealBean> getAppealPageModel(final String uid) {
        return new PageModel<AppealBean>() {
            @Override
            protected void loadPage(int pageIndex, CallBack<SimplePageInfo<AppealBean>> callBack) {
                // The key holds the uid argument and the page index, so each page of each account
                // is cached apart; uid u1 and page 2 give V1:UCENTER:APP:APPEAL:LIST:u1:2. It is
                // not scoped by the logged-in uid.
                GetRequest getReq = EasyHttp.get("/ucenter/account/appeal/record/list")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey("V1:UCENTER:APP:APPEAL:LIST:" + uid + ":" + pageIndex)
                        .params("uid", uid)
                        .params("pageIndex", Integer.toString(pageIndex));

                createLazyRequest(getReq).execute(callBack);
            }
        };
    }

    /**
     * 获取申诉页面配置信息
     *
     * @param uid 账号ID
     */
    @Override
    public LazyRequest<AppealConfig> getAppealConfig(String uid) {
        // Keyed by the uid argument rather than BackendClient.getUid(), so the config is cached
        // per requested account.
        return createLazyRequest(EasyHttp.get("/ucenter/account/appeal/config")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey("V1:UCENTER:APP:APPEAL:CONFIG:" + uid)
                .params("uid", uid)
        );
    }

    @Override
    public LazyRequest<AppealBean> getAppealDetail(final String uid, String id) {

        // The key includes both uid and record id; uid u1 and id 7 give
        // V1:UCENTER:APP:APPEAL:DETAIL:u1:7.
        return createLazyRequest(EasyHttp.get("/ucenter/account/appeal/record/getById")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey("V1:UCENTER:APP:APPEAL:DETAIL:" + uid + ":" + id)
                .params("uid", uid)
                .params("id", id)
        );
    }
}
