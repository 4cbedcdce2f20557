/*
 * Builds the requests for the chat, call, SMS, customer-service and family features of the backend
 * API; each method turns its arguments into an EasyHttp GET or POST and hands it to
 * createLazyRequest from BackendClientImpl.BaseService, which returns a typed LazyRequest or feeds
 * a callback. Every POST uses CacheMode.NO_CACHE, while most GETs use CACHE_AND_REMOTE_DISTINCT
 * with a cache key scoped by BackendClient.getUid() plus a string holding the arguments the
 * response depends on. The four paged lists return an anonymous PageModel whose loadPage builds
 * one request per page and executes it straight into the given callback. The two SMS methods need
 * BackendClientImpl to be configured first, because they encrypt the phone number with the IM
 * secret key from its BackendConfig.
 */
package com.fennedex.android.kit.common.api.impl.im;

import android.text.TextUtils;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.im.AVToken;
import com.fennedex.android.kit.common.api.bean.im.ChatSettingInfo;
import com.fennedex.android.kit.common.api.bean.im.ChatVerbalItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyApplyRecordBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyConditionSettingBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyCreateParams;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyLevelBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberParams;
import com.fennedex.android.kit.common.api.bean.im.FamilyQuestBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketRecordBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketStatusBean;
import com.fennedex.android.kit.common.api.bean.im.FamilySendGiftParams;
import com.fennedex.android.kit.common.api.bean.im.FamilySendRedPacketParams;
import com.fennedex.android.kit.common.api.bean.im.FamilySettingBean;
import com.fennedex.android.kit.common.api.bean.im.FamilySettingUpdateParams;
import com.fennedex.android.kit.common.api.bean.im.FamilySquareItemBean;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.api.bean.im.ImConfigBean;
import com.fennedex.android.kit.common.api.bean.im.ImFamilyConfigBean;
import com.fennedex.android.kit.common.api.bean.im.IntimacyLevelBean;
import com.fennedex.android.kit.common.api.bean.im.KFSessionStatus;
import com.fennedex.android.kit.common.api.bean.im.P2PChatInfo;
import com.fennedex.android.kit.common.api.bean.im.RTCCallInfoBean;
import com.fennedex.android.kit.common.api.bean.im.RTCCallingInfoBean;
import com.fennedex.android.kit.common.api.bean.im.RewardRuleItemBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.android.kit.common.api.model.SimplePageInfo;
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
 * <p>
 * SERVICE 实现类
 */
public class ImServiceImpl extends BackendClientImpl.BaseService implements ImService {

    private static final String TAG = ImServiceImpl.class.getSimpleName();

    /**
     * Fetches the one-to-one chat info for a peer; the cache key joins the peer uid under the
     * current user's scope, so each conversation partner gets its own cached entry, while src is
     * only sent as a query parameter.
     */
    @Override
    public LazyRequest<P2PChatInfo> getChatInfo(String uid, String src) {
        return createLazyRequest(
                EasyHttp.get("/im/account/getChatInfo")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V11:IM:P2P:CHAT_INFO:" + uid)
                        .params("uid", uid)
                        .params("src", src)
        );
    }

    /**
     * Fetches the channel token for an audio or video session with caching turned off, so every
     * call reaches the server for a fresh value.
     */
    @Override
    public LazyRequest<AVToken> getAVToken(String uid) {
        return createLazyRequest(
                EasyHttp.get("/im/account/getChannel")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("uid", uid)
        );
    }

    /**
     * The map is typed String to String, so the two int arguments are turned into text before
     * createRequestBody builds the POST body from them; for example relationType 2 and value 1
     * become "2" and "1".
     */
    @Override
    public LazyRequest<UpdateBean> updateRelation(String uid, int relationType, int value) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("relationType", String.valueOf(relationType));
        map.put("value", String.valueOf(value));

        return createLazyRequest(
                EasyHttp.post("/im/user/updateRelation")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    @Override
    public LazyRequest<ImAccountInfo> getYunxinUserInfo(String uid) {
        return createLazyRequest(
                EasyHttp.get("/im/account/yunxin/user-info")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("uid", uid)
        );
    }

    /**
     * Sends a break-the-ice request whose body map holds typed values; srcId comes from
     * source.getCode(), so a null source throws a NullPointerException before any request is
     * built.
     */
    @Override
    public LazyRequest<Boolean> breakTheIce(String uid, EBreakTheIceSource source, String postId, String trackId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("srcId", source.getCode());
        // postId and trackId are optional and are left out of the body entirely when null or
        // empty, rather than being sent as blank values.
        if (!TextUtils.isEmpty(postId)) {
            map.put("postId", postId);
        }
        if (!TextUtils.isEmpty(trackId)) {
            map.put("trackId", trackId);
        }

        return createLazyRequest(
                EasyHttp.post("/im/msg/break-the-ice")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    @Override
    public LazyRequest<Object> sendGift(String uid, String giftId, int amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("giftId", giftId);
        // A non-positive amount is replaced by 1 before sending; for example amount 0 or -3 sends
        // 1, while amount 5 sends 5 unchanged.
        map.put("amount", amount <= 0 ? 1 : amount);


        return createLazyRequest(
                EasyHttp.post("/im/msg/sendGift")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Only the target uid goes into the body; the result type is Object, so callers get whatever
     * the response is parsed into without a specific bean.
     */
    @Override
    public LazyRequest<Object> sendSuperLike(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);

        return createLazyRequest(
                EasyHttp.post("/im/msg/sendSuperLike")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Adds a quick-reply phrase by sending its text in the request body; the InsertBean result
     * carries whatever the server returns for the new entry.
     */
    @Override
    public LazyRequest<InsertBean> addVerbal(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("text", text);

        return createLazyRequest(
                EasyHttp.post("/im/im/chat/verbal/add")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Unlike addVerbal, the id is attached with params(map) rather than as a built request body,
     * so the two calls encode their data differently on the wire.
     */
    @Override
    public LazyRequest<DeleteBean> deleteVerbal(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        return createLazyRequest(
                EasyHttp.post("/im/im/verbal/delete")
                        .params(map)
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    @Override
    public LazyRequest<Boolean> topVerbal(String id, boolean top) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The boolean is encoded as "1" for top and "0" otherwise, the same convention used for
        // caller and lock elsewhere in this class.
        map.put("top", top ? "1" : "0");

        return createLazyRequest(
                EasyHttp.post("/im/im/chat/verbal/top")
                        .params(map)
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * The phrase list is cached under a key that depends only on the current user, since the
     * request takes no arguments.
     */
    @Override
    public LazyRequest<List<ChatVerbalItemBean>> getVerbalList() {
        return createLazyRequest(
                EasyHttp.get("/im/im/chat/verbal/list")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:VERBAL:LIST")
        );
    }

    @Override
    public LazyRequest<Boolean> uploadPushRegID(String manufacturer, String regId) {
        Map<String, String> map = new HashMap<>();
        // The manufacturer name is lower-cased before upload, so "Xiaomi" and "XIAOMI" are both
        // sent as "xiaomi"; a null manufacturer throws a NullPointerException here.
        map.put("manufacturer", manufacturer.toLowerCase());
        map.put("regId", regId);

        return createLazyRequest(
                EasyHttp.post("/im/user/push/deviceInfo/upload")
                        .params(map)
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * The Long uid is sent through String.valueOf, so a null uid is sent as the text "null";
     * caller is encoded as "1" or "0" to say which side of the call is asking.
     */
    @Override
    public LazyRequest<RTCCallingInfoBean> getRTCCallingInfo(Long uid, boolean caller) {
        return createLazyRequest(
                EasyHttp.get("/im/rtc/calling-info")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("uid", String.valueOf(uid))
                        .params("caller", caller ? "1" : "0")
        );
    }

    /**
     * Call info for a channel is always fetched fresh, with no cache key, because caching is
     * turned off.
     */
    @Override
    public LazyRequest<RTCCallInfoBean> getRTCCallInfo(Long channelId) {
        return createLazyRequest(
                EasyHttp.get("/im/rtc/call-info")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("channelId", String.valueOf(channelId))
        );
    }

    /**
     * Both the channel id and the int type are converted to strings because the params map only
     * holds strings.
     */
    @Override
    public LazyRequest<Boolean> uploadRTCCallType(Long channelId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("channelId", String.valueOf(channelId));
        map.put("type", String.valueOf(type));

        return createLazyRequest(
                EasyHttp.post("/im/rtc/updateCallType")
                        .params(map)
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Requests an SMS code; the encrypted phone number, the requested code length and the optional
     * usage type are sent as params.
     */
    @Override
    public LazyRequest<Boolean> sendCode(String mobile, int codeLen, ESmsCodeUsageType type) {
        BackendConfig backendConfig = BackendClientImpl.getBackendConfig();
        // The secret key needed below lives in the backend config, so calling this before
        // BackendClientImpl has a config fails fast with a NullPointerException instead of sending
        // an unencrypted number.
        if (backendConfig == null) {
            throw new NullPointerException("API尚未初始化，请先初始化");
        }
        Map<String, String> map = new HashMap<>();
        // The mobile number is never sent in plain text; ApiUtils.appEncrypt scrambles it with the
        // IM secret key from the config.
        map.put("mobile", ApiUtils.appEncrypt(mobile, backendConfig.getImSecretKey()));
        map.put("codeLen", String.valueOf(codeLen));
        // The type is optional; when null the field is omitted, and otherwise its numeric code is
        // sent as text.
        if (type != null) {
            map.put("type", String.valueOf(type.getCode()));
        }

        return createLazyRequest(
                EasyHttp.post("/im/sms/sendCode")
                        .params(map)
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Checks a received SMS code against the same phone number used by sendCode.
     */
    @Override
    public LazyRequest<Boolean> verifyCode(String mobile, String authCode) {
        BackendConfig backendConfig = BackendClientImpl.getBackendConfig();
        if (backendConfig == null) {
            throw new NullPointerException("API尚未初始化，请先初始化");
        }
        Map<String, String> map = new HashMap<>();
        // The number is encrypted with the same key as in sendCode, so both calls send the phone
        // number in the same form, while the auth code itself goes as entered.
        map.put("mobile", ApiUtils.appEncrypt(mobile, backendConfig.getImSecretKey()));
        map.put("authCode", authCode);

        return createLazyRequest(
                EasyHttp.post("/im/sms/verifyCode")
                        .params(map)
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * The intimacy page data is cached per peer uid within the current user's scope.
     */
    @Override
    public LazyRequest<IntimacyLevelBean> getIntimacyLevel(String uid) {
        return createLazyRequest(
                EasyHttp.get("/im/app/page/intimacy-space")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:INTIMACY_LEVEL:" + uid)
                        .params("uid", uid)
        );
    }

    /**
     * The IM configuration takes no arguments, so its cache key is a fixed string under the
     * current user.
     */
    @Override
    public LazyRequest<ImConfigBean> getImConfig() {
        return createLazyRequest(
                EasyHttp.get("/im/app/im/config")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V3:IM:CONFIG")
        );
    }

    /**
     * Family configuration, cached the same way as getImConfig under a separate fixed key.
     */
    @Override
    public LazyRequest<ImFamilyConfigBean> getImFamilyConfig() {
        return createLazyRequest(
                EasyHttp.get("/im/app/family/config")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:FAMILY:CONFIG")
        );
    }

    /**
     * The reward rules are cached with only the current user's id as key, with no extra string.
     */
    @Override
    public LazyRequest<List<RewardRuleItemBean>> getRewardRules() {
        return createLazyRequest(
                EasyHttp.get("/im/app/reward/rules")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid())
        );
    }

    /**
     * Chat settings are cached per peer uid, so changing the settings for one peer leaves the
     * entries for others in place.
     */
    @Override
    public LazyRequest<ChatSettingInfo> getChatSettingInfo(String uid) {
        return createLazyRequest(
                EasyHttp.get("/im/app/page/chat/settings")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V2:IM:CHAT_SETTING:" + uid)
                        .params("uid", uid)
        );
    }

    /**
     * times is both sent to the server and appended to the cache key; for times 3 the key string
     * is "V1:IM:HOT_QA_LIST:3", so each value keeps its own cached list.
     */
    @Override
    public LazyRequest<List<String>> getKfHotQuestions(int times) {
        return createLazyRequest(
                EasyHttp.get("/im/kf/hot/questions")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:HOT_QA_LIST:" + times)
                        .params("times", String.valueOf(times))
        );
    }

    /**
     * Starting a customer-service session is a GET with caching turned off, so each call reaches
     * the server.
     */
    @Override
    public LazyRequest<KFSessionStatus> startKefuSession() {
        return createLazyRequest(
                EasyHttp.get("/im/kf/session/start")
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * This POST sends the question id and feedback type as params rather than a body, with both
     * ints converted to text.
     */
    @Override
    public LazyRequest<UpdateBean> questionsFeedback(int id, int type) {
        return createLazyRequest(
                EasyHttp.post("/im/kf/question/feedback")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("id", String.valueOf(id))
                        .params("type", String.valueOf(type))
        );
    }

    /**
     * Copies four fields of the create params into a map and builds the POST body from it; other
     * fields of the params object are not sent.
     */
    @Override
    public LazyRequest<Boolean> createFamily(FamilyCreateParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", params.getFamilyId());
        map.put("name", params.getName());
        map.put("avatar", params.getAvatar());
        map.put("owner", params.getOwner());

        return createLazyRequest(
                EasyHttp.post("/im/family/create")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    @Override
    public PageModel<FamilySquareItemBean> listFamilySquare() {
        // Each page the PageModel asks for is built and sent from scratch in loadPage.
        return new PageModel<FamilySquareItemBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<FamilySquareItemBean>> back) {
                // The page number goes both into the "p" query parameter and into the cache key,
                // so page 1 and page 2 are cached as separate entries.
                GetRequest request = EasyHttp.get("/im/family/list")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:FAMILY_SQUARE_LIST:" + page)
                        .params("p", String.valueOf(page));

                // The request is executed immediately with the caller's callback, so results flow
                // straight back into the PageModel instead of being returned.
                createLazyRequest(request).execute(back);
            }
        };
    }

    /**
     * Family info is fetched with caching turned off, unlike most other family reads here, so each
     * call reaches the server.
     */
    @Override
    public LazyRequest<FamilyInfoBean> getFamilyInfo(Long familyId) {
        return createLazyRequest(
                EasyHttp.get("/im/family/info")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("familyId", String.valueOf(familyId))
        );
    }

    /**
     * Quest data is cached per family id within the current user's scope.
     */
    @Override
    public LazyRequest<FamilyQuestBean> getFamilyQuest(Long familyId) {
        return createLazyRequest(
                EasyHttp.get("/im/family/quest")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:FAMILY_QUEST:" + familyId)
                        .params("familyId", String.valueOf(familyId))
        );
    }

    /**
     * Claims the box at the given index for a family; both values are sent as text params on a
     * POST.
     */
    @Override
    public LazyRequest<Boolean> claimFamilyBox(Long familyId, int index) {
        return createLazyRequest(
                EasyHttp.post("/im/family/box/claim")
                        .params("familyId", String.valueOf(familyId))
                        .params("index", String.valueOf(index))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Signs the current member in to a family with a single familyId param.
     */
    @Override
    public LazyRequest<Boolean> familySignIn(Long familyId) {
        return createLazyRequest(
                EasyHttp.post("/im/family/member/sign-in")
                        .params("familyId", String.valueOf(familyId))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    @Override
    public PageModel<FamilyMemberItemBean> listFamilyMembers(FamilyMemberParams params) {
        // The params object is captured by reference and its getters are read again on every page
        // load, so changes made to it between loads show up in later pages.
        return new PageModel<FamilyMemberItemBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<FamilyMemberItemBean>> back) {
                // The cache key joins family id, gender and page; for familyId 7, gender 1 and
                // page 2 the key string is "V1:IM:FAMILY_MEMBER_LIST:7:1:2".
                GetRequest request = EasyHttp.get("/im/family/member/list")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:FAMILY_MEMBER_LIST:" + params.getFamilyId() + ":" + params.getGender() + ":" + page)
                        .params("p", String.valueOf(page))
                        .params("familyId", String.valueOf(params.getFamilyId()))
                        .params("gender", String.valueOf(params.getGender()));
                // The nick filter is only added when non-empty, so a blank nick lists members
                // without a name filter.
                if (!TextUtils.isEmpty(params.getNick())) {
                    request.params("nick", params.getNick());
                }
                // sortType is always sent, converted to text.
                request.params("sortType", String.valueOf(params.getSortType()));

                createLazyRequest(request).execute(back);
            }
        };
    }

    /**
     * The member info key combines both ids; for familyId 12 and uid 34 the key string is
     * "V1:IM:FAMILY:MEMBER_INFO:12:34".
     */
    @Override
    public LazyRequest<FamilyMemberInfoBean> getFamilyMemberInfo(Long familyId, Long uid) {
        return createLazyRequest(
                EasyHttp.get("/im/family/member/info")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:FAMILY:MEMBER_INFO:" + familyId + ":" + uid)
                        .params("familyId", String.valueOf(familyId))
                        .params("uid", String.valueOf(uid))
        );
    }

    /**
     * The body map holds Object values, so the uids from the params object go into the body as
     * they are rather than as a joined string.
     */
    @Override
    public LazyRequest<Boolean> sendGiftToFamily(FamilySendGiftParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", params.getFamilyId());
        map.put("uids", params.getUids());
        map.put("giftId", params.getGiftId());
        map.put("amount", params.getAmount());

        return createLazyRequest(
                EasyHttp.post("/im/family/send-gift")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Sends a family red packet: total coins, the number of shares and the greeting text are
     * copied from the params into the body.
     */
    @Override
    public LazyRequest<Boolean> sendRedPacket(FamilySendRedPacketParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", params.getFamilyId());
        map.put("totalCoins", params.getTotalCoins());
        map.put("totalCount", params.getTotalCount());
        map.put("text", params.getText());

        return createLazyRequest(
                EasyHttp.post("/im/family/red-packet/send")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    /**
     * Receives a red packet by its string id through a POST param.
     */
    @Override
    public LazyRequest<Boolean> receiveRedPacket(String id) {
        return createLazyRequest(
                EasyHttp.post("/im/family/red-packet/receive")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("id", id)
        );
    }

    /**
     * Red packet status is always fetched fresh, with caching turned off, so each call reaches the
     * server.
     */
    @Override
    public LazyRequest<FamilyRedPacketStatusBean> getRedPacketStatus(String id) {
        return createLazyRequest(
                EasyHttp.get("/im/family/red-packet/status")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("id", id)
        );
    }

    /**
     * Red packet details are fetched without caching, like the status call above.
     */
    @Override
    public LazyRequest<FamilyRedPacketInfoBean> getRedPacketInfo(String id) {
        return createLazyRequest(
                EasyHttp.get("/im/family/red-packet/info")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("id", id)
        );
    }

    @Override
    public PageModel<FamilyRedPacketRecordBean> getRedPacketRecords(String id) {
        return new PageModel<FamilyRedPacketRecordBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<FamilyRedPacketRecordBean>> back) {
                // Receive records are cached per red packet id and page, for example
                // "V1:IM:FAMILY:RED_PACKET:RECORD:abc:1" for id abc on page 1, and the page also
                // goes to the server as "p".
                GetRequest request = EasyHttp.get("/im/family/red-packet/receive/records")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:IM:FAMILY:RED_PACKET:RECORD:" + id + ":" + page)
                        .params("p", String.valueOf(page))
                        .params("id", id);

                createLazyRequest(request).execute(back);
            }
        };
    }

    /**
     * Family settings are cached per family id under the current user.
     */
    @Override
    public LazyRequest<FamilySettingBean> getFamilySetting(Long familyId) {
        return createLazyRequest(
                EasyHttp.get("/im/family/setting")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:FAMILY:SETTING:" + familyId)
                        .params("familyId", String.valueOf(familyId))
        );
    }

    /**
     * Join-condition settings use their own key prefix, so they are cached apart from
     * getFamilySetting for the same family.
     */
    @Override
    public LazyRequest<FamilyConditionSettingBean> getFamilyConditionSetting(Long familyId) {
        return createLazyRequest(
                EasyHttp.get("/im/family/condition/setting")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:FAMILY:CONDITION_SETTING:" + familyId)
                        .params("familyId", String.valueOf(familyId))
        );
    }

    /**
     * Unlike the other POSTs, the params object itself is passed to createRequestBody instead of
     * having selected fields copied into a map.
     */
    @Override
    public LazyRequest<Boolean> updateFamilySetting(FamilySettingUpdateParams params) {
        return createLazyRequest(
                EasyHttp.post("/im/family/setting/update")
                        .requestBody(createRequestBody(params))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }

    @Override
    public PageModel<FamilyApplyRecordBean> listFamilyMemberApply(Long familyId) {
        return new PageModel<FamilyApplyRecordBean>() {
            @Override
            protected void loadPage(int page, CallBack<SimplePageInfo<FamilyApplyRecordBean>> back) {
                // Apply records are cached per family id and page; String.valueOf(familyId) gives
                // the same text as plain concatenation, so a null id appears as "null" in both key
                // and param.
                GetRequest request = EasyHttp.get("/im/family/apply/records/list")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:FAMILY:APPLY_RECORD:" + String.valueOf(familyId) + ":" + page)
                        .params("p", String.valueOf(page))
                        .params("familyId", String.valueOf(familyId));

                createLazyRequest(request).execute(back);
            }
        };
    }

    /**
     * Sets or clears a member's message lock, encoding lock as "1" or "0" alongside both ids.
     */
    @Override
    public LazyRequest<Boolean> lockFamilyMember(Long familyId, Long uid, boolean lock) {
        return createLazyRequest(
                EasyHttp.post("/im/family/member/msg/lock")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("familyId", String.valueOf(familyId))
                        .params("uid", String.valueOf(uid))
                        .params("lock", lock ? "1" : "0")
        );
    }

    /**
     * Level data is cached per family id under the current user.
     */
    @Override
    public LazyRequest<FamilyLevelBean> getFamilyLevels(Long familyId) {
        return createLazyRequest(
                EasyHttp.get("/im/family/level")
                        .cacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                        .cacheKey(BackendClient.getUid(), "V1:FAMILY:LEVELS:" + familyId)
                        .params("familyId", String.valueOf(familyId))
        );
    }

    /**
     * Invites a user into a family by sending both ids as params on a POST.
     */
    @Override
    public LazyRequest<Boolean> familyInvite(Long familyId, Long uid) {
        return createLazyRequest(
                EasyHttp.post("/im/family/invite")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("familyId", String.valueOf(familyId))
                        .params("uid", String.valueOf(uid))
        );
    }

    /**
     * The invite status is read without caching, so each call reaches the server.
     */
    @Override
    public LazyRequest<Boolean> getFamilyInviteStatus(Long familyId) {
        return createLazyRequest(
                EasyHttp.get("/im/family/invite/status")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("familyId", String.valueOf(familyId))
        );
    }

    /**
     * Leaves the given family; the familyId goes as a POST param.
     */
    @Override
    public LazyRequest<Boolean> familyMemberLeave(Long familyId) {
        return createLazyRequest(
                EasyHttp.post("/im/family/member/leave")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("familyId", String.valueOf(familyId))
        );
    }

    /**
     * Acknowledges deleted messages by putting the id list into the body map as a list value under
     * msgIds, so all ids go in one request.
     */
    @Override
    public LazyRequest<Boolean> uploadDeletedMsg(List<String> msgIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgIds", msgIds);

        return createLazyRequest(
                EasyHttp.post("/im/msg/deleted/ack")
                        .requestBody(createRequestBody(map))
                        .cacheMode(CacheMode.NO_CACHE)
        );
    }
}
