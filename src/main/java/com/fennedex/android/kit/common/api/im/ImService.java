/*
 * Declares the IM client calls: IM config and AV tokens, chat info and settings, relation updates,
 * saved verbal phrases, gifts, SMS codes, KF sessions, and family operations such as members,
 * settings, red packets, quests and levels. Most methods return a LazyRequest typed with a result
 * bean. Four list calls (member applies, members, square items, red packet records) return a
 * PageModel directly instead. Family calls are keyed by a Long familyId and red packet calls by a
 * String redPacketId.
 */
package com.fennedex.android.kit.common.api.im;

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
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;

import java.util.List;

public interface ImService {


    LazyRequest<ImConfigBean> getImConfig();

    LazyRequest<AVToken> getAVToken(String channelID);

    LazyRequest<ImAccountInfo> getYunxinUserInfo(String accid);

    LazyRequest<P2PChatInfo> getChatInfo(String anchorId, String extraParam);

    LazyRequest<ChatSettingInfo> getChatSettingInfo(String chatSessionId);

    LazyRequest<IntimacyLevelBean> getIntimacyLevel(String anchorUserId);

    /**
     * follow and blacklist are passed as ints, not booleans, and this interface does not define
     * which int values are accepted.
     */
    LazyRequest<UpdateBean> updateRelation(String anchorUserId, int follow, int blacklist);

    LazyRequest<Boolean> uploadDeletedMsg(List<String> msgIdList);

    /**
     * Both arguments are single Strings, unlike uploadDeletedMsg above, which takes a List of IDs.
     */
    LazyRequest<Boolean> uploadPushRegID(String pushType, String msgIdList);

    /**
     * chatSessionId is a boxed Long, so the signature accepts null; what happens then is left to
     * the implementation.
     */
    LazyRequest<Boolean> uploadRTCCallType(Long chatSessionId, int callType);

    LazyRequest<RTCCallInfoBean> getRTCCallInfo(Long userId);

    LazyRequest<ImFamilyConfigBean> getImFamilyConfig();

    /**
     * Adding returns an InsertBean and deleting returns a DeleteBean; deleteVerbal and topVerbal
     * identify a phrase by its String chatVerbalId.
     */
    LazyRequest<InsertBean> addVerbal(String content);

    LazyRequest<DeleteBean> deleteVerbal(String chatVerbalId);

    /**
     * Returns LazyRequest<Object>, as sendSuperLike does, so callers get an untyped result and
     * must cast it or ignore it.
     */
    LazyRequest<Object> sendGift(String anchorId, String gift, int giftNum);

    LazyRequest<Object> sendSuperLike(String anchorId);

    LazyRequest<List<RewardRuleItemBean>> getRewardRules();

    LazyRequest<List<ChatVerbalItemBean>> getVerbalList();

    /**
     * One call covers both directions: isTop true pins the phrase and false unpins it.
     */
    LazyRequest<Boolean> topVerbal(String chatVerbalId, boolean isTop);

    /**
     * Uses the same Long chatSessionId as uploadRTCCallType, with a boolean that selects video or
     * not.
     */
    LazyRequest<RTCCallingInfoBean> getRTCCallingInfo(Long chatSessionId, boolean video);

    LazyRequest<Boolean> sendCode(String phone, int codeType, ESmsCodeUsageType usageType);

    /**
     * Takes only the phone and code, without the codeType or usageType passed to sendCode.
     */
    LazyRequest<Boolean> verifyCode(String phone, String vcode);

    LazyRequest<KFSessionStatus> startKefuSession();

    LazyRequest<List<String>> getKfHotQuestions(int size);

    /**
     * recordId and status are plain ints, and the result is an UpdateBean.
     */
    LazyRequest<UpdateBean> questionsFeedback(int recordId, int status);

    /**
     * Takes the source as an enum and the content and meetingNo as Strings.
     */
    LazyRequest<Boolean> breakTheIce(String userId, EBreakTheIceSource source, String content, String meetingNo);

    /**
     * Create and update take whole parameter objects rather than separate fields.
     */
    LazyRequest<Boolean> createFamily(FamilyCreateParams params);
    LazyRequest<Boolean> updateFamilySetting(FamilySettingUpdateParams params);
    LazyRequest<FamilyInfoBean> getFamilyInfo(Long familyId);
    LazyRequest<FamilySettingBean> getFamilySetting(Long familyId);
    /**
     * These list calls return a PageModel directly, not wrapped in a LazyRequest; listFamilySquare
     * takes no arguments at all.
     */
    PageModel<FamilyApplyRecordBean> listFamilyMemberApply(Long familyId);
    PageModel<FamilyMemberItemBean> listFamilyMembers(FamilyMemberParams memberParams);
    PageModel<FamilySquareItemBean> listFamilySquare();
    /**
     * Identifies a member by both familyId and userId, as lockFamilyMember and familyInvite do.
     */
    LazyRequest<FamilyMemberInfoBean> getFamilyMemberInfo(Long familyId, Long userId);
    /**
     * The lock flag covers both locking (true) and unlocking (false).
     */
    LazyRequest<Boolean> lockFamilyMember(Long familyId, Long userId, boolean lock);
    LazyRequest<Boolean> familyMemberLeave(Long familyId);
    LazyRequest<FamilyRedPacketInfoBean> getRedPacketInfo(String redPacketId);
    LazyRequest<FamilyRedPacketStatusBean> getRedPacketStatus(String redPacketId);
    LazyRequest<Boolean> receiveRedPacket(String redPacketId);
    /**
     * Returns a PageModel, like the member lists above, keyed by redPacketId.
     */
    PageModel<FamilyRedPacketRecordBean> getRedPacketRecords(String redPacketId);
    LazyRequest<Boolean> sendGiftToFamily(FamilySendGiftParams giftParams);
    LazyRequest<Boolean> familySignIn(Long familyId);
    LazyRequest<Boolean> sendRedPacket(FamilySendRedPacketParams params);
    LazyRequest<Boolean> familyInvite(Long familyId, Long userId);
    LazyRequest<FamilyQuestBean> getFamilyQuest(Long familyId);
    /**
     * The box is chosen by an int boxId within the given family.
     */
    LazyRequest<Boolean> claimFamilyBox(Long familyId, int boxId);
    /**
     * Returns a bare Boolean rather than a status bean.
     */
    LazyRequest<Boolean> getFamilyInviteStatus(Long familyId);
    LazyRequest<FamilyConditionSettingBean> getFamilyConditionSetting(Long familyId);

    /**
     * Returns a single FamilyLevelBean for the given familyId.
     */
    LazyRequest<FamilyLevelBean> getFamilyLevels(Long familyId);
}
