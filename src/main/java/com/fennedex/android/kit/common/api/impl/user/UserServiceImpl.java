/*
 * Maps the user-service API onto HTTP calls against the backend, one method per operation. Each
 * method builds a GET or POST with EasyHttp, picks a cache mode and, for cached reads, a cache
 * key, then passes the request to createLazyRequest from the base service. Single results come
 * back as a LazyRequest for the caller to run. Paged lists come back as anonymous PageModel
 * subclasses whose loadPage builds and executes a fresh request for the page number it is given.
 * The real-name and face-verify result calls also read the shared BackendConfig to encrypt
 * sensitive fields before sending.
 */
package com.fennedex.android.kit.common.api.impl.user;

import android.text.TextUtils;

import com.fennedex.android.kit.common.api.BackendClient;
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
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.android.kit.common.api.model.SimplePageInfo;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.ApiUtils;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.request.GetRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own, so calls share no state here beyond what the base service,
 * BackendClient and BackendClientImpl expose statically. Two calls to the same method build two
 * independent requests.
 */
public class UserServiceImpl extends BackendClientImpl.BaseService implements UserService {
    /**
     * Sends the registration fields as one request body built from a map, not as form parameters.
     */
    @Override
    public LazyRequest<UpdateBean> updateRegInfo(CompleteRegInfoParams completeRegInfoParams) {
        // HashMap accepts null values, and none of the getters are checked, so an unset field is
        // put into the map as null and createRequestBody decides how it appears.
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", completeRegInfoParams.getNickname());
        params.put("gender", completeRegInfoParams.getGender());
        params.put("birthday", completeRegInfoParams.getBirthday());
        params.put("avatar", completeRegInfoParams.getAvatar());
        params.put("inviteCode", completeRegInfoParams.getInviteCode());
        return createLazyRequest(EasyHttp.post("/user/user/updateRegInfo")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(params))
        );
    }

    /**
     * Reads another user's info, combining cached and remote data. The current user's uid goes
     * first to cacheKey and the target uid is appended to the key string, so for uid "42" the key
     * is "V2:USER:INFO:42" under the signed-in user.
     */
    @Override
    public LazyRequest<UserInfo> getUserInfo(String uid) {
        return createLazyRequest(
                EasyHttp.get("/user/user/info")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V2:USER:INFO:" + uid)
                        .params("uid", uid));
    }

    /**
     * The md5 is sent as the "version" parameter. A null md5 becomes "", so a first fetch with
     * nothing cached still sends the parameter.
     */
    @Override
    public LazyRequest<AppConfigBean<List<AdministrativeCityBean>>> getGeoConfig(String md5) {
        return createLazyRequest(
                EasyHttp.get("/user/user/config/app/geo")
                        .cacheMode(CacheMode.FIRST_REMOTE)
                        .cacheKey(BackendClient.getUid(), "V1:APP:CONFIG:GEO")
                        .params("version", md5 == null ? "" : md5));
    }

    /**
     * Same shape as getGeoConfig, on the basic-config endpoint and with its own cache key. A null
     * md5 is sent as an empty version.
     */
    @Override
    public LazyRequest<AppConfigBean<BasicConfigBean>> getBasicConfig(String md5) {
        return createLazyRequest(
                EasyHttp.get("/user/user/config/app/basic")
                        .cacheMode(CacheMode.FIRST_REMOTE)
                        .cacheKey(BackendClient.getUid(), "V1:APP:CONFIG:BASIC")
                        .params("version", md5 == null ? "" : md5));
    }

    /**
     * Same shape as the other app-config reads, with a V3 cache key for experiment config.
     */
    @Override
    public LazyRequest<AppConfigBean<ExperimentConfigBean>> getExpConfig(String md5) {
        return createLazyRequest(
                EasyHttp.get("/user/user/config/app/e")
                        .cacheMode(CacheMode.FIRST_REMOTE)
                        .cacheKey(BackendClient.getUid(), "V3:APP:CONFIG:EXP")
                        .params("version", md5 == null ? "" : md5));
    }

    /**
     * Returns a pager for the recommendation list. The gender and age filters are captured once
     * here and reused for every page the model loads.
     */
    @Override
    public PageModel<UserItemBean> getRecomPageModel(String gender, Integer minAge, Integer maxAge) {
        return new PageModel<UserItemBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<UserItemBean>> callBack) {
                // Null filters are sent as empty strings rather than left out, so minAge 18 with
                // maxAge null sends minAge="18" and maxAge="". Nothing is cached, so each page
                // always comes from the server.
                GetRequest getRequest = EasyHttp.get("/user/user/recom/v2")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("p", String.valueOf(page))
                        .params("gender", gender == null ? "" : gender)
                        .params("minAge", minAge == null ? "" : String.valueOf(minAge))
                        .params("maxAge", maxAge == null ? "" : String.valueOf(maxAge));
                // The request is built and run inside loadPage, so no network call happens until
                // the PageModel asks for a page. The callback receives that page's SimplePageInfo.
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * Identical to getRecomPageModel except for the endpoint, which serves the local list. The
     * filters are handled the same way, with null sent as "".
     */
    @Override
    public PageModel<UserItemBean> listLocal(String gender, Integer minAge, Integer maxAge) {
        return new PageModel<UserItemBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<UserItemBean>> callBack) {
                GetRequest getRequest = EasyHttp.get("/user/user/local/v2")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("p", String.valueOf(page))
                        .params("gender", gender == null ? "" : gender)
                        .params("minAge", minAge == null ? "" : String.valueOf(minAge))
                        .params("maxAge", maxAge == null ? "" : String.valueOf(maxAge));
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * The relation type is fixed when the model is created and sent as a decimal string with each
     * page. The page number goes in "p".
     */
    @Override
    public PageModel<ContactBean> getUserRelationPageModel(final int type) {
        return new PageModel<ContactBean>() {
            @Override
            protected void loadPage(int p, CallBack<SimplePageInfo<ContactBean>> callBack) {
                GetRequest getRequest = EasyHttp.get("/user/relation/list")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("p", String.valueOf(p))
                        .params("type", String.valueOf(type));
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * Follows the given uid with an uncached POST that sends the uid as a form parameter.
     */
    @Override
    public LazyRequest<UpdateBean> follow(String uid) {
        return createLazyRequest(
                EasyHttp.post("/user/relation/follow")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("uid", uid)
        );
    }

    /**
     * Mirror of follow on the unfollow endpoint, with the same single uid parameter.
     */
    @Override
    public LazyRequest<UpdateBean> unfollow(String uid) {
        return createLazyRequest(
                EasyHttp.post("/user/relation/unfollow")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("uid", uid)
        );
    }

    /**
     * Sends the whole AdLogBean as the request body. The result type is Object, so callers get no
     * typed payload back.
     */
    @Override
    public LazyRequest<Object> uploadAdLog(AdLogBean request) {
        return createLazyRequest(
                EasyHttp.post("/user/ad/log")
                        .requestBody(createRequestBody(request))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Reads reward info with caching off, so every run hits the server.
     */
    @Override
    public LazyRequest<AdRewardInfoBean> getAdRewardInfo() {
        return createLazyRequest(
                EasyHttp.get("/user/ad/reward/info")
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Charge settings are cached per current uid under a single key shared by all callers of this
     * method.
     */
    @Override
    public LazyRequest<ChargeSettingsBean> getChargeConfig() {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/settings/charge")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:USER:CHARGE:SETTINGS:CONFIG")
        );
    }

    /**
     * The int value is sent as its decimal string, so 30 becomes textCharge="30". No range check
     * is made here.
     */
    @Override
    public LazyRequest<UpdateBean> updateTextCharge(int value) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateTextCharge")
                        .params("textCharge", String.valueOf(value))
                        .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Same as updateTextCharge, but the value goes in the voiceCharge parameter.
     */
    @Override
    public LazyRequest<UpdateBean> updateVoiceCharge(int value) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateVoiceCharge")
                        .params("voiceCharge", String.valueOf(value))
                        .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Same as updateTextCharge, but the value goes in the videoCharge parameter.
     */
    @Override
    public LazyRequest<UpdateBean> updateVideoCharge(int value) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateVideoCharge")
                        .params("videoCharge", String.valueOf(value))
                        .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Uncached POST with no parameters. The sign-in target is whoever the request layer
     * identifies.
     */
    @Override
    public LazyRequest<SignInBean> signIn() {
        return createLazyRequest(EasyHttp.post("/user/user/op/signIn/v2")
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Sign-in config is read through the cache, keyed per current uid.
     */
    @Override
    public LazyRequest<SignInConfigBean> getSignInConfig() {
        return createLazyRequest(EasyHttp.get("/user/user/op/signIn/config")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:USER:SIGN_IN_CONFIG"));
    }

    /**
     * Reads the current user's profile info, keyed per current uid only, since there is no uid
     * argument.
     */
    @Override
    public LazyRequest<ProfileInfoBean> getProfileInfo() {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/user/profile/info")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:USER:PROFILE:INFO")
        );
    }

    /**
     * Each profile update from here on sends one form field to its own uncached endpoint. The
     * values pass through unchanged, with no trimming or validation.
     */
    @Override
    public LazyRequest<UpdateBean> updateHeight(String height) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateHeight")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("height", height));
    }

    /**
     * Sends province and city as two parameters in one request, so both are updated together.
     */
    @Override
    public LazyRequest<UpdateBean> updateHometown(String province, String city) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateHometown")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("province", province)
                        .params("city", city));
    }

    /**
     * Single-field profile update for occupation, sent unchanged.
     */
    @Override
    public LazyRequest<UpdateBean> updateOccupation(String occupation) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateOccupation")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("occupation", occupation));
    }

    /**
     * Single-field profile update for income, sent as a string.
     */
    @Override
    public LazyRequest<UpdateBean> updateIncome(String income) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateIncome")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("income", income));
    }

    /**
     * Single-field profile update for the signature text.
     */
    @Override
    public LazyRequest<UpdateBean> updateSignature(String signature) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateSignature")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("signature", signature));
    }

    /**
     * Single-field profile update for the nickname.
     */
    @Override
    public LazyRequest<UpdateBean> updateNickname(String nickname) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateNickname")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("nickname", nickname));
    }

    /**
     * The birthday is a string and is sent in whatever format the caller supplies.
     */
    @Override
    public LazyRequest<UpdateBean> updateBirthday(String birthday) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateBirthday")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("birthday", birthday));
    }

    /**
     * Takes the avatar as a string, presumably an already-uploaded location, and sends it
     * unchanged.
     */
    @Override
    public LazyRequest<UpdateBean> updateAvatar(String avatar) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateAvatar")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("avatar", avatar));
    }

    /**
     * The duration long is sent as its decimal string alongside the audio URL.
     */
    @Override
    public LazyRequest<UpdateBean> updateAudioSign(String audioUrl, long duration) {
        return createLazyRequest(
                EasyHttp.post("/user/user/updateAudio")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("audioUrl", audioUrl)
                        .params("duration", String.valueOf(duration)));
    }

    /**
     * The currency type is first dereferenced inside loadPage, so a null type does not fail here
     * but throws when the first page is requested.
     */
    @Override
    public PageModel<UserCurrencyStatementBean> getCurrencyStatement(ECurrencyType type) {
        return new PageModel<UserCurrencyStatementBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<UserCurrencyStatementBean>> callBack) {
                // The cache key holds both the type code and the page, so each (type, page) pair
                // is cached separately; page 2 ends in the type code followed by ":2". Unlike most
                // pagers, this endpoint takes its page number as "page".
                GetRequest getRequest = EasyHttp.get("/user/user/listBills")
                        .cacheMode(CacheMode.FIRST_REMOTE)
                        .cacheKey(BackendClient.getUid(), "V1:USER:CURRENCY:STATEMENT:" + type.getCode() + ":" + page)
                        .params("page", String.valueOf(page))
                        .params("type", type.getCode());
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * Pager over exchange records on the finance service. Each page is cached under its own key.
     */
    @Override
    public PageModel<PointExchangeRecordBean> getExchangeRecords() {
        return new PageModel<PointExchangeRecordBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<PointExchangeRecordBean>> callBack) {
                GetRequest getRequest = EasyHttp.get("/finance/finance/withdraw/getExchangeRecords")
                        .cacheMode(CacheMode.FIRST_REMOTE)
                        .cacheKey(BackendClient.getUid(), "V1:USER:POINT:EXCHANGE:RECORD:" + page)
                        .params("p", String.valueOf(page));
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * The image URL is sent under the parameter name "img". The response is an InsertBean.
     */
    @Override
    public LazyRequest<InsertBean> addAlbum(String imgUrl) {
        return createLazyRequest(
                EasyHttp.post("/user/user/album/add")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("img", imgUrl)
        );
    }

    /**
     * Deletes one album entry by id with an uncached POST.
     */
    @Override
    public LazyRequest<DeleteBean> deleteAlbum(String id) {
        return createLazyRequest(
                EasyHttp.post("/user/user/album/delete")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("id", id)
        );
    }

    /**
     * Album pages for the given uid. The cache key has the uid but no page number.
     */
    @Override
    public PageModel<UserAlbumBean> getAlbumPageModel(String uid) {
        return new PageModel<UserAlbumBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<UserAlbumBean>> callBack) {
                // Only page 1 uses FIRST_REMOTE. Later pages run with NO_CACHE, so the shared key
                // without a page number applies only to the first page and later pages cannot
                // overwrite it.
                GetRequest getRequest = EasyHttp.get("/user/user/album/list")
                        .cacheMode(page == 1 ? CacheMode.FIRST_REMOTE : CacheMode.NO_CACHE)
                        .cacheKey(BackendClient.getUid(), "V1:USER:ALBUM_LIST:" + uid)
                        .params("uid", uid)
                        .params("page", Integer.toString(page));
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * Rotation images are cached per target uid, under the current user's uid.
     */
    @Override
    public LazyRequest<List<String>> listRotation(String uid) {
        return createLazyRequest(
                EasyHttp.get("/user/user/album/listRotation")
                        .cacheMode(CacheMode.FIRST_REMOTE)
                        .cacheKey(BackendClient.getUid(), "V1:USER:ALBUM:LIST_ROTATION:" + uid)
                        .params("uid", uid)
        );
    }

    /**
     * Looks up the inviter behind a code without caching, so an unknown or expired code is always
     * checked against the server.
     */
    @Override
    public LazyRequest<InviteUserInfoBean> getInviteUserInfo(String code) {
        return createLazyRequest(
                EasyHttp.get("/user/invite/getByCode")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("code", code)
        );
    }

    /**
     * Binds the invite code for the current user. The result is untyped Object.
     */
    @Override
    public LazyRequest<Object> bindInviteCode(String code) {
        return createLazyRequest(
                EasyHttp.post("/user/invite/bind")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("code", code)
        );
    }

    /**
     * Account settings use a V4 cache key, so entries stored under other key strings are not read
     * here.
     */
    @Override
    public LazyRequest<AccountSettingsBean> getAccountSettings() {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/settings/account")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V4:USER:SETTINGS:ACCOUNT")
        );
    }

    /**
     * Posts the full AppSettingsBean as the request body, with caching off.
     */
    @Override
    public LazyRequest<Object> updateAppSettings(AppSettingsBean request) {
        return createLazyRequest(
                EasyHttp.post("/user/setting/app/update")
                        .requestBody(createRequestBody(request))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Starts real-name verification. The name and ID number are encrypted with the user secret key
     * from BackendConfig before they leave the device.
     */
    @Override
    public LazyRequest<RealNameAuthInitBean> realNameInit(String name, String idCardNumber, String metaInfo) {
        // The config check runs when this method is called, not when the request is executed.
        // Calling before the backend client is set up throws NullPointerException straight to the
        // caller instead of reporting through a callback.
        BackendConfig config = BackendClientImpl.getBackendConfig();
        if (config == null) throw new NullPointerException("API尚未初始化，请先初始化");
        Map<String, Object> params = new HashMap<>();
        // Both identity fields use the same appEncrypt call and the same key. Only the encrypted
        // values are put in the body.
        params.put("name", ApiUtils.appEncrypt(name, config.getUserSecretKey()));
        params.put("idCardNumber", ApiUtils.appEncrypt(idCardNumber, config.getUserSecretKey()));
        // metaInfo arrives as a JSON string and is parsed into a HashMap, so it is sent as a
        // nested object in the body rather than as an escaped string.
        params.put("metaInfo", GsonUtils.fromLocalJson(metaInfo, HashMap.class));
        return createLazyRequest(EasyHttp.post("/user/user/auth/realname/init/v2")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Polls the real-name result. The requestId goes in plain text, while certifyId is encrypted
     * with the user secret key, so it has the same initialization precondition as realNameInit.
     */
    @Override
    public LazyRequest<RealNameAuthResultBean> realNameResult(String requestId, String certifyId) {
        BackendConfig config = BackendClientImpl.getBackendConfig();
        if (config == null) throw new NullPointerException("API尚未初始化，请先初始化");
        Map<String, Object> params = new HashMap<>();
        params.put("requestId", requestId);
        params.put("certifyId", ApiUtils.appEncrypt(certifyId, config.getUserSecretKey()));
        return createLazyRequest(EasyHttp.post("/user/user/auth/realname/result/v2")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Reports one step of an auth flow. All four strings go in the body as given, and null values
     * are not filtered out.
     */
    @Override
    public LazyRequest<Boolean> uploadAuthLog(String authType, String requestId, String status, String msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("authType", authType);
        params.put("requestId", requestId);
        params.put("status", status);
        params.put("msg", msg);
        return createLazyRequest(EasyHttp.post("/user/user/auth/log")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * The only read here that uses FIRST_CACHE, so an existing cached copy of the real-name info
     * is preferred over a network call.
     */
    @Override
    public LazyRequest<RealNameInfoBean> getRealNameInfo() {
        return createLazyRequest(
                EasyHttp.get("/user/user/auth/realname/info")
                        .cacheMode(CacheMode.FIRST_CACHE)
                        .cacheKey(BackendClient.getUid(), "V1:REAL:NAME:INFO")
        );
    }

    /**
     * Daily quests are cached per current uid under a V3 key.
     */
    @Override
    public LazyRequest<List<DailyQuestBean>> getDailyQuest() {
        return createLazyRequest(EasyHttp.get("/user/user/op/activity-quest")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V3:USER:DAILY:QUEST")
        );
    }

    /**
     * The scene string selects which reward is claimed. Uncached, so retries always reach the
     * server.
     */
    @Override
    public LazyRequest<Boolean> claimReward(String scene) {
        return createLazyRequest(
                EasyHttp.post("/user/user/op/activity/reward/claim")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("scene", scene)
        );
    }

    /**
     * Invite config is read through the cache, keyed per current uid.
     */
    @Override
    public LazyRequest<InviteConfigInfo> getInviteConfig() {
        return createLazyRequest(
                EasyHttp.get("/user/invite/app/config")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V3:USER:INVITE:CONFIG")
        );
    }

    /**
     * Invite statistics use the same caching pattern as getInviteConfig, with their own key.
     */
    @Override
    public LazyRequest<InviteStatInfo> getInviteStat() {
        return createLazyRequest(
                EasyHttp.get("/user/invite/stat")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:USER:INVITE:STAT")
        );
    }

    /**
     * Each income page is cached under a key ending in its page number, for example ":3" for page
     * 3, so pages do not overwrite each other.
     */
    @Override
    public PageModel<InviteIncomeInfo> getInviteIncome() {
        return new PageModel<InviteIncomeInfo>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<InviteIncomeInfo>> callBack) {
                GetRequest getRequest = EasyHttp.get("/user/invite/income/list")
                        .cacheMode(CacheMode.FIRST_REMOTE)
                        .cacheKey(BackendClient.getUid(), "V1:USER:INVITE:INCOME:" + page)
                        .params("p", String.valueOf(page));
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * Same per-page caching as getInviteIncome, on the invited-user list.
     */
    @Override
    public PageModel<InviteUserInfo> getInviteUsers() {
        return new PageModel<InviteUserInfo>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<InviteUserInfo>> callBack) {
                GetRequest getRequest = EasyHttp.get("/user/invite/user/list")
                        .cacheMode(CacheMode.FIRST_REMOTE)
                        .cacheKey(BackendClient.getUid(), "V1:USER:INVITE:USER:LIST:" + page)
                        .params("p", String.valueOf(page));
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * One pager serves both directions of the visit list, and the flag chosen at creation applies
     * to every page.
     */
    @Override
    public PageModel<VisitorInfoBean> getVisitorPageModel(boolean isWhoViewedMe) {
        return new PageModel<VisitorInfoBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<VisitorInfoBean>> callBack) {
                // true, meaning who viewed me, sends type "0", and false sends "1". This endpoint
                // takes its page number as "pageIndex", not "p".
                GetRequest getRequest = EasyHttp.get("/user/user/visit/list")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("type", isWhoViewedMe ? "0" : "1")
                        .params("pageIndex", String.valueOf(page));
                createLazyRequest(getRequest).execute(callBack);
            }
        };
    }

    /**
     * Mine-page config is cached per current uid under a V3 key.
     */
    @Override
    public LazyRequest<MinePageBean> getMinePageConfig() {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/mine")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V3:USER:MINE:PAGE:CONFIG")
        );
    }

    /**
     * Auth page config is cached per current uid under a V2 key.
     */
    @Override
    public LazyRequest<UserAuthBean> getUserAuthConfig() {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/auth")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V2:USER:AUTH:CONFIG")
        );
    }

    /**
     * Unlike most cached reads, this uses the single-argument cacheKey with no current uid, so the
     * cached card depends only on the target uid.
     */
    @Override
    public LazyRequest<ProfileCardBean> getProfileCard(String uid) {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/profile/card")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey("V1:USER:PROFILE:CARD:" + uid)
                        .params("uid", uid)
        );
    }

    /**
     * Audio signature page config is cached per current uid.
     */
    @Override
    public LazyRequest<AudioSignBean> getAudioSignConfig() {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/audio")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:USER:AUDIO:SIGNATURE:CONFIG")
        );
    }

    /**
     * The level's code is used both in the cache key and as the "type" parameter, so each level is
     * cached separately. A null level throws when this method is called.
     */
    @Override
    public LazyRequest<RichCharmLevelBean> getRichCharmConfig(ERichCharmLevel level) {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/richCharm/config")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:USER:RICH:CHARM:CONFIG:" + level.getCode())
                        .params("type", level.getCode())
        );
    }

    /**
     * The cache key is built from uid and src only, using the single-argument cacheKey; uid "42"
     * with src 3 gives "V3:USER:PAGE:CONFIG:42:3". trackId does not affect the key.
     */
    @Override
    public LazyRequest<UserPageBean> getUserPageConfig(String uid, int src, String trackId) {
        GetRequest request = EasyHttp.get("/user/app/page/user/config")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey("V3:USER:PAGE:CONFIG:" + uid+":"+src)
                .params("uid", uid)
                .params("src", String.valueOf(src));
        // trackId is optional. It is added only when it is neither null nor "", so an empty id is
        // never sent as a parameter.
        if (!TextUtils.isEmpty(trackId)) {
            request.params("trackId", trackId);
        }
        // The request is built in steps here because of the conditional parameter, then wrapped
        // like the others.
        return createLazyRequest(request);
    }

    /**
     * Cancellation record config is cached per current uid.
     */
    @Override
    public LazyRequest<CancelRecordBean> getCancelRecordConfig() {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/cancel/record")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:USER:PAGE:CANCEL:RECORD:CONFIG")
        );
    }

    /**
     * Cancellation asset config is cached per current uid.
     */
    @Override
    public LazyRequest<CancelAssetBean> getCancelAssetConfig() {
        return createLazyRequest(EasyHttp.get("/user/app/page/cancel/asset")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:USER:PAGE:CANCEL:ASSET:CONFIG")
        );
    }

    /**
     * The endpoint path ends in privacy while the method and key say personalized. Both go to this
     * one endpoint, cached under a V2 key.
     */
    @Override
    public LazyRequest<PersonalizedSettingBean> getPersonalizedSetting() {
        return createLazyRequest(
                EasyHttp.get("/user/app/page/user/settings/privacy")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V2:USER:PERSONALIZED:CONFIG")
        );
    }

    /**
     * The block list comes from the im service. Each page is cached under its own key, and the
     * page number goes in "pageIndex".
     */
    @Override
    public PageModel<BlockListBean> getBlockPageModel() {
        return new PageModel<BlockListBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<BlockListBean>> callBack) {
                GetRequest request = EasyHttp.get("/im/user/listBlock")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:USER:LIST_BLOCK_BY_PAGES:" + page)
                        .params("pageIndex", Integer.toString(page));
                createLazyRequest(request).execute(callBack);
            }
        };
    }

    /**
     * Real-person config is read through the cache per current uid.
     */
    @Override
    public LazyRequest<RealPersonConfigBean> getRealPersonConfig() {
        return createLazyRequest(EasyHttp.get("/user/app/page/real/person/config")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:USER:REAL_PERSON:CONFIG"));
    }

    /**
     * Unlike realNameInit, this does not read BackendConfig and encrypts nothing. Only the parsed
     * metaInfo map is sent.
     */
    @Override
    public LazyRequest<RealPersonAuthInitBean> realPersonInit(String metaInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("metaInfo", GsonUtils.fromLocalJson(metaInfo, HashMap.class));
        return createLazyRequest(EasyHttp.post("/user/user/auth/realPerson/init")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * The real-person result is a cached GET rather than a POST, so the first value seen may be a
     * cached copy before the remote one.
     */
    @Override
    public LazyRequest<RealPersonResultBean> getRealPersonResult() {
        return createLazyRequest(EasyHttp.get("/user/app/page/real/person/result")
                .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                .cacheKey(BackendClient.getUid(), "V1:USER:REAL_PERSON:RESULT"));
    }

    /**
     * The src value goes both into the query and into the first cacheKey argument, as the uid, a
     * colon and src, while the key string stays fixed. Each src therefore gets its own cache
     * entry; uid "7" with src 2 uses "7:2".
     */
    @Override
    public LazyRequest<UserOpTipsBean> getOpTips(int src) {
        return createLazyRequest(
                EasyHttp.get("/user/user/op/tips")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .params("src", String.valueOf(src))
                        .cacheKey(BackendClient.getUid() + ":" + src, "V1:USER:OP:TIPS")
        );
    }

    /**
     * Same body shape as realPersonInit: the metaInfo JSON string is parsed into a map and sent
     * without encryption.
     */
    @Override
    public LazyRequest<FaceVerifyInitBean> faceVerifyInit(String metaInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("metaInfo", GsonUtils.fromLocalJson(metaInfo, HashMap.class));
        return createLazyRequest(EasyHttp.post("/user/user/identity/faceVerify/init")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Encrypts certifyId with the user secret key. It throws NullPointerException at call time if
     * BackendConfig is not yet set.
     */
    @Override
    public LazyRequest<FaceVerifyResultBean> faceVerifyResult(String certifyId) {
        BackendConfig config = BackendClientImpl.getBackendConfig();
        if (config == null) throw new NullPointerException("API尚未初始化，请先初始化");
        Map<String, Object> params = new HashMap<>();
        params.put("certifyId", ApiUtils.appEncrypt(certifyId, config.getUserSecretKey()));
        return createLazyRequest(EasyHttp.post("/user/user/identity/faceVerify/result")
                .requestBody(createRequestBody(params))
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Sets a per-user alias by sending the target uid and the alias as two form parameters.
     */
    @Override
    public LazyRequest<UpdateBean> updateAlias(String uid, String alias) {
        return createLazyRequest(EasyHttp.post("/user/user/updateAlias")
                .params("uid", uid).params("alias", alias)
                .cacheMode(CacheMode.NO_CACHE));
    }

    /**
     * Prop records are cached per page, with the page number in both the key and the "p"
     * parameter.
     */
    @Override
    public PageModel<UserPropDetailBean> getPropDetailPageModel() {
        return new PageModel<UserPropDetailBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<UserPropDetailBean>> callBack) {
                GetRequest request = EasyHttp.get("/user/user/prop/records")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:USER:PROP:DETAIL:"+page)
                        .params("p", Integer.toString(page));
                createLazyRequest(request).execute(callBack);
            }
        };
    }

    /**
     * Posts the report bean as the body with caching off. The result is a Boolean.
     */
    @Override
    public LazyRequest<Boolean> onlineReport(OnlineReportBean req) {
        return createLazyRequest(EasyHttp.post("/user/behavior/online-report")
                .requestBody(createRequestBody(req))
                .cacheMode(CacheMode.NO_CACHE));
    }
}
