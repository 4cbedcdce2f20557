/*
 * Extends the team chat view model for family chats. It loads family and team info into LiveData,
 * changes how the first and older message pages are fetched, sends messages through ChatUtil and
 * exposes unread @ mentions. On a cold start with no anchor, it reads up to 20 local messages and
 * tops them up from the cloud when fewer than 10 exist. It then dedupes and sorts the merged list,
 * hands it to onListFetchSuccess and only then registers observers. Fetching older messages tries
 * the local store first and falls back to the cloud; other directions use the parent logic.
 */
package com.fennedex.im.team.ui.mvvm.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatTeamViewModel;
import com.fennedex.im.chat.ui.kit.view.ait.AitService;
import com.fennedex.im.chat.ui.utils.ChatUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.im.custom.AitInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyChatViewModel extends ChatTeamViewModel {

    private static final String TAG = "FamilyChatViewModel";

    /**
     * familyInfo and teamInfo are posted only on success, so an error leaves the previous value in
     * place.
     */
    private final MutableLiveData<FamilyInfoBean> familyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Team> teamInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<AitInfo> unreadAitLiveData = new MutableLiveData<>();

    public MutableLiveData<FamilyInfoBean> getFamilyInfoLiveData() {
        return familyInfoLiveData;
    }

    public MutableLiveData<Team> getTeamInfoLiveData() {
        return teamInfoLiveData;
    }

    public MutableLiveData<AitInfo> getUnreadAitLiveData() {
        return unreadAitLiveData;
    }

    /**
     * 加载家族信息
     */
    public void loadFamilyInfo(Long familyId) {
        // postValue delivers on the main thread whichever thread the callback runs on.
        BackendClient.getService(ImService.class)
                .getFamilyInfo(familyId)
                .observeOnMain(true)
                .execute(new SimpleCallBack<FamilyInfoBean>() {
                    @Override
                    public void onSuccess(boolean isFromCache, FamilyInfoBean bean) {
                        familyInfoLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /* ========== 重写初始化：冷启动时合并本地与云端历史消息 ========== */
    @Override
    public void initFetch(IMMessage anchor, boolean needScrollToEnd) {
        Log.e(TAG, "【BUG】>>> initFetch: anchor = " + (anchor == null ? "null" : anchor.getUuid()));
        // With an anchor, observers are registered before the two-way fetch around it. The
        // cold-start branch registers them only in dispatchInitialResults.
        if (anchor != null) {
            registerObservers();
            fetchMessageListBothDirect(anchor, needScrollToEnd);
        } else {
            // 冷启动：先查询本地
            NIMClient.getService(MsgService.class)
                    .queryMessageListEx(MessageBuilder.createEmptyMessage(mUid, mSessionType, System.currentTimeMillis()), QueryDirectionEnum.QUERY_OLD, 20, true)
                    .setCallback(new RequestCallback<List<IMMessage>>() {
                        @Override
                        public void onSuccess(List<IMMessage> localList) {
                            // A null local list is treated as empty. Example: 4 local messages is
                            // below 10, so the last element becomes the cloud anchor and up to 20
                            // older cloud messages are appended, giving at most 24 before dedupe.
                            // With 12 local messages, the list is dispatched as it is.
                            if (localList == null) localList = new ArrayList<>();

                            // 检查本地消息数量，如果少于10条，尝试从云端拉取历史消息
                            if (localList.size() < 10) {
                                // 取本地列表最后一条消息作为anchor
                                IMMessage oldestMsg = localList.isEmpty() ? null : localList.get(localList.size() - 1);
                                pullHistoryMerged(oldestMsg, localList);
                            } else {
                                // 本地消息足够，直接使用
                                dispatchInitialResults(localList);
                            }
                        }

                        // A failed or thrown local query still leads to a cloud pull from the
                        // current time, so the screen still gets an initial list.
                        @Override
                        public void onFailed(int code) {
                            // 查询失败时，尝试从云端拉取历史消息
                            pullHistoryMerged(null, new ArrayList<>());
                        }

                        @Override
                        public void onException(Throwable exception) {
                            // 查询异常时，尝试从云端拉取历史消息
                            pullHistoryMerged(null, new ArrayList<>());
                        }
                    });
        }
    }

    /**
     * Appends cloud results to localList in place. A non-200 code, or a null or empty cloud list,
     * just dispatches the local messages, so a cloud failure does not block the first display.
     */
    private void pullHistoryMerged(IMMessage anchor, List<IMMessage> localList) {
        IMMessage realAnchor = (anchor == null) ?
                MessageBuilder.createEmptyMessage(mUid, mSessionType, System.currentTimeMillis()) : anchor;

        NIMClient.getService(MsgService.class)
                .pullMessageHistoryEx(realAnchor, 0, 20, QueryDirectionEnum.QUERY_OLD, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> cloudList, Throwable exception) {
                        if (code == 200 && cloudList != null && !cloudList.isEmpty()) {
                            localList.addAll(cloudList);
                        }
                        dispatchInitialResults(localList);
                    }
                });
    }

    private void dispatchInitialResults(List<IMMessage> messages) {
        // 去重：根据 UUID
        Map<String, IMMessage> uniqueMap = new HashMap<>();
        for (IMMessage m : messages) {
            uniqueMap.put(m.getUuid(), m);
        }
        List<IMMessage> uniqueList = new ArrayList<>(uniqueMap.values());

        // 排序：按时间升序
        Collections.sort(uniqueList, (m1, m2) -> Long.compare(m1.getTime(), m2.getTime()));
        onListFetchSuccess(uniqueList, GetMessageDirectionEnum.FORWARD);

        // hasLoadMessage and observer registration happen only after the merged list has been
        // delivered.
        hasLoadMessage = true;
        registerObservers();
    }

    @Override
    public void fetchMoreMessage(IMMessage anchor, GetMessageDirectionEnum direction, boolean needToScrollEnd) {
        // For older messages, the local store is queried first. An empty, failed or thrown local
        // query falls back to pullCloudHistory; other directions go to the parent implementation.
        if (direction == GetMessageDirectionEnum.FORWARD) {
            Log.e(TAG, "【BUG】>>> fetchMoreMessage FORWARD: trying local first");
            NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param == null || param.isEmpty()) {
                        pullCloudHistory(anchor, direction, needToScrollEnd);
                    } else {
                        // Reversed before delivery, the same as FORWARD batches in
                        // pullCloudHistory.
                        Collections.reverse(param);
                        onListFetchSuccess(anchor, needToScrollEnd, param, direction);
                    }
                }
                @Override
                public void onFailed(int code) {
                    pullCloudHistory(anchor, direction, needToScrollEnd);
                }
                @Override
                public void onException(Throwable exception) {
                    pullCloudHistory(anchor, direction, needToScrollEnd);
                }
            });
        } else {
            super.fetchMoreMessage(anchor, direction, needToScrollEnd);
        }
    }

    private void pullCloudHistory(IMMessage anchor, GetMessageDirectionEnum direction, boolean needToScrollEnd) {
        // Without a session id or type the pull is skipped, and neither a success nor a failure
        // callback is made.
        if (mUid == null || mSessionType == null) return;

        // FORWARD maps to QUERY_OLD; any other direction pulls newer messages.
        QueryDirectionEnum queryDir = (direction == GetMessageDirectionEnum.FORWARD) ?
                QueryDirectionEnum.QUERY_OLD : QueryDirectionEnum.QUERY_NEW;

        // 如果 anchor 为空，以当前时间创建一个空消息作为锚点
        IMMessage realAnchor = (anchor == null) ?
                MessageBuilder.createEmptyMessage(mUid, mSessionType, System.currentTimeMillis()) : anchor;

        NIMClient.getService(MsgService.class)
                .pullMessageHistoryEx(realAnchor, 0, 20, queryDir, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> param, Throwable exception) {
                        Log.e(TAG, "【BUG】>>> pullCloudHistory onResult: code = " + code + ", size = " + (param == null ? 0 : param.size()));
                        // Only a non-empty 200 result sets hasLoadMessage.
                        if (code == 200 && param != null && !param.isEmpty()) {
                            if (direction == GetMessageDirectionEnum.FORWARD) {
                                Collections.reverse(param);
                            }
                            onListFetchSuccess(anchor, needToScrollEnd, param, direction);
                            hasLoadMessage = true;
                        } else {
                            // A 200 with a null or empty list becomes an empty success. Any other
                            // code goes to onListFetchFailed.
                            if (code != 200) {
                                // 云端请求失败，触发失败回调
                                onListFetchFailed(code);
                            } else {
                                // code 为 200 但 param 为空，没有更多消息
                                onListFetchSuccess(anchor, needToScrollEnd, new ArrayList<>(), direction);
                            }
                        }
                    }
                });
    }

    @Override
    public void sendMessage(IMMessage message, boolean resend, boolean needHint, FetchCallback<Void> callback) {
        // The ACK flag is set only when both needACK and showRead are on. Sending then goes
        // through ChatUtil with the P2P_CHAT_DIALOG_HINT recharge source instead of the parent's
        // send, and callback is handed to it.
        if(needACK && showRead){
           message.setMsgAck();
        }
        // 通过 ChatUtil 发送消息
        ChatUtil.sendMessage(message, resend, BaseApplication.getInstance(), IRechargeEntry.SOURCE.P2P_CHAT_DIALOG_HINT, callback);
    }

    /**
     * 加载群组信息
     */
    public void loadTeamInfo(Long teamId) {

        // teamId must be non-null, because toString() is called on it. Query failures and
        // exceptions are ignored.
        NIMClient.getService(TeamService.class)
                .queryTeam(teamId.toString())
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        teamInfoLiveData.postValue(team);
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }

                    @Override
                    public void onFailed(int code) {
                    }
                });
    }

    @Override
    public void setChattingAccount() {
        // Reads the stored @ info before calling the parent. unreadAitLiveData is set only when
        // that info holds a message uid, and setValue must run on the main thread.
        if (mUid != null) {
            // 获取当前会话的 @ 信息
            AitService aitService = AitService.getInstance();
            AitInfo aitInfo = aitService.getAitInfo(mUid);
            if (aitInfo != null && aitInfo.hasMsgUid()) {
                unreadAitLiveData.setValue(aitInfo);
            }
        }
        super.setChattingAccount();
    }
}
