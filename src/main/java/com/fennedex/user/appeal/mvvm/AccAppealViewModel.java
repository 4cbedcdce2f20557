/*
 * Holds the account-appeal form state: four text fields, three ID-photo statuses and URLs, and a
 * map of evidence photos from local path to uploaded URL. initModel wires seven inputs into
 * submitEnable so that each change reruns validate. ID photos upload one at a time and write their
 * URL into the matching LiveData. Evidence photos upload in batches that report once every path is
 * accounted for, and a shared set skips paths already uploading. submitAppeal sends a prepared
 * AccountAppealInfo and reports the returned data or error to the page view.
 */
package com.fennedex.user.appeal.mvvm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.AccountAppealInfo;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.enums.IDCardType;
import com.fennedex.user.mvvm.view.IAccAppealView;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public class AccAppealViewModel extends MvmBaseViewModel<IAccAppealView, SuperBaseModel> {

    public static final String TAG = "AccAppealViewModel";
    /**
     * Used here only as the denominator in reasonCountText; nothing in this class cuts the input
     * down to this length.
     */
    private static final int MAX_APPEAL_TEXT_LENGTH = 200;

    /**
     * 申诉用户真实姓名
     */
    public MutableLiveData<String> realName = new MutableLiveData<>("");
    /**
     * 申诉用户联系电话
     */
    public MutableLiveData<String> mobile = new MutableLiveData<>("");
    /**
     * 申诉用户身份证号码
     */
    public MutableLiveData<String> idCard = new MutableLiveData<>("");
    /**
     * 申诉原因
     */
    public MutableLiveData<String> appealReason = new MutableLiveData<>("");

    /**
     * Readiness of the hand-held, front and back ID photos. validate accepts only the value 1, so
     * the default 0 keeps submit disabled.
     */
    public MutableLiveData<Integer> idHandStatus = new MutableLiveData<>(0);
    public MutableLiveData<Integer> idFrontStatus = new MutableLiveData<>(0);
    public MutableLiveData<Integer> idBackStatus = new MutableLiveData<>(0);

    /**
     * Uploaded URLs for the three ID photos, set by uploadIDCardImg. An empty string means there
     * is no usable upload.
     */
    public MutableLiveData<String> idHandUrl = new MutableLiveData<>("");
    public MutableLiveData<String> idFrontUrl = new MutableLiveData<>("");
    public MutableLiveData<String> idBackUrl = new MutableLiveData<>("");

    /**
     * Starts false and changes only when validate runs, which needs the sources added in
     * initModel.
     */
    public MediatorLiveData<Boolean> submitEnable = new MediatorLiveData<>(false);

    /**
     * Counter text for the reason field: "abc" gives "(3/200)", and a null value gives "(0/200)".
     */
    private final LiveData<String> reasonCountText =
            Transformations.map(appealReason, (Function1<String, String>) text -> "(" + (text == null ? 0 : text.length()) + "/" + MAX_APPEAL_TEXT_LENGTH + ")");

    /**
     * Maps each local file path to its uploaded URL, kept in insertion order. Batch uploads add
     * entries on the UI thread, and removeEvidence replaces the whole map.
     */
    public MutableLiveData<LinkedHashMap<String, String>> evidenceMap = new MutableLiveData<>(new LinkedHashMap<>());

    /**
     * Paths with an upload in flight. It is synchronized because it is changed both in the batch
     * loop and from the upload callbacks.
     */
    private final Set<String> uploadingEvidenceSet = Collections.synchronizedSet(new HashSet<>());

    @Override
    public void initModel() {
        // Call this once: adding the same source again with a new lambda makes MediatorLiveData
        // throw.
        submitEnable.addSource(realName, v -> validate());
        submitEnable.addSource(mobile, v -> validate());
        submitEnable.addSource(idCard, v -> validate());
        submitEnable.addSource(appealReason, v -> validate());
        submitEnable.addSource(idHandStatus, v -> validate());
        submitEnable.addSource(idFrontStatus, v -> validate());
        submitEnable.addSource(idBackStatus, v -> validate());
    }

    public LiveData<String> getReasonCountText() {
        return reasonCountText;
    }

    /**
     * Uploads one ID photo and routes the result by type into idHandUrl, idFrontUrl or idBackUrl.
     * postValue lets these writes happen from whatever thread the upload callback runs on.
     */
    public void uploadIDCardImg(final Context context, String filePath, IDCardType type) {
        AppKit.getMediaProvider().upload(filePath, EOSSPrefix.APPEAL_IMG, new OnUploadListener() {
            @Override
            public void onSuccess(UploadFileBean data) {
                Log.d(TAG, "onSuccess: data: " + data);
                String url;
                // A success without a resource URL is treated as a failure: the user sees a toast
                // and the slot is cleared to "".
                if (data != null && !TextUtils.isEmpty(data.getResourceUrl())) {
                    url = data.getResourceUrl();
                } else {
                    AppUtils.showToast(context, "上传失败，请重试", MToastConfig.MToastGravity.CENTRE);
                    url = "";
                }

                switch (type) {
                    case HAND:
                        idHandUrl.postValue(url);
                        break;
                    case FRONT:
                        idFrontUrl.postValue(url);
                        break;
                    case BACK:
                        idBackUrl.postValue(url);
                        break;
                }
            }

            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onError(String message) {
                // The page view may already be detached when the upload ends, so the toast is
                // skipped in that case, while the URL is still cleared.
                if (getPageView() != null) {
                    getPageView().showToast(message);
                }
                switch (type) {
                    case HAND:
                        idHandUrl.postValue("");
                        break;
                    case FRONT:
                        idFrontUrl.postValue("");
                        break;
                    case BACK:
                        idBackUrl.postValue("");
                        break;
                }
            }
        });
    }

    /**
     * Receives a batch's uploaded URLs and the local paths that failed, on the UI thread.
     */
    public interface UploadCallback {
        void onBatchFinish(List<String> successUrls, List<String> failedPaths);
    }

    /**
     * Uploads several evidence photos at once. Each successful path is added to evidenceMap, and
     * callback fires once when every path has been counted.
     */
    public void uploadEvidenceBatch(List<String> paths, UploadCallback callback) {
        // A null or empty list returns without invoking callback at all.
        if (paths == null || paths.isEmpty()) return;

        final List<String> successUrls = new CopyOnWriteArrayList<>();
        final List<String> failedPaths = new CopyOnWriteArrayList<>();
        final AtomicInteger counter = new AtomicInteger(0);
        final int total = paths.size();

        for (String path : paths) {
            // If the path is already uploading, from an earlier batch or an earlier copy in this
            // list, it is counted as done without uploading. This keeps counter able to reach
            // total, and the path appears in neither result list.
            if (!uploadingEvidenceSet.add(path)) {
                checkFinish(counter, total, successUrls, failedPaths, callback);
                continue;
            }

            AppKit.getMediaProvider().upload(path, EOSSPrefix.APPEAL_IMG, new OnUploadListener() {
                @Override
                public void onSuccess(UploadFileBean data) {
                    // 从上传中集合移除
                    uploadingEvidenceSet.remove(path);

                    // As with ID photos, a missing URL counts as a failure, so the path goes to
                    // failedPaths.
                    if (data != null && !TextUtils.isEmpty(data.getResourceUrl())) {
                        String url = data.getResourceUrl();
                        successUrls.add(url);

                        // setValue must run on the main thread, so the map update is posted there.
                        // The existing map is changed in place and set again so that observers are
                        // notified.
                        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                            LinkedHashMap<String, String> currentMap = evidenceMap.getValue();
                            if (currentMap == null) {
                                currentMap = new LinkedHashMap<>();
                            }

                            currentMap.put(path, url);
                            evidenceMap.setValue(currentMap);
                        });

                    } else {
                        failedPaths.add(path);
                    }
                    // Counted after both outcomes so the batch still finishes when some uploads
                    // fail.
                    checkFinish(counter, total, successUrls, failedPaths, callback);
                }

                @Override
                public void onError(String message) {
                    uploadingEvidenceSet.remove(path);
                    failedPaths.add(path);
                    checkFinish(counter, total, successUrls, failedPaths, callback);
                }

                @Override
                public void onProgress(long progress, long total) {
                }
            });
        }
    }

    /**
     * The atomic increment makes exactly one caller see the final count. For example, with 3 paths
     * the third completion, in any order, moves the count from 2 to 3 and posts the callback.
     */
    private void checkFinish(AtomicInteger counter, int total,
                             List<String> successUrls, List<String> failedPaths, UploadCallback callback) {
        if (counter.incrementAndGet() == total) {
            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                if (callback != null) {
                    // 返回回调给外部，方便 Activity 更新 adapter
                    callback.onBatchFinish(new ArrayList<>(successUrls), failedPaths);
                }
            });
        }
    }

    /**
     * Does nothing if the map is null or the path is absent. Otherwise it sets a fresh copy
     * without the path, so observers get a new map instance.
     */
    public void removeEvidence(String path) {
        LinkedHashMap<String, String> currentMap = evidenceMap.getValue();
        if (currentMap != null && currentMap.containsKey(path)) {
            LinkedHashMap<String, String> newMap = new LinkedHashMap<>(currentMap);
            newMap.remove(path);
            evidenceMap.setValue(newMap);
        }
    }

    /**
     * Submit is allowed only when all four text fields are non-empty and all three photo statuses
     * equal 1. Each null check comes before its == 1 so that a null Integer is not unboxed.
     */
    private void validate() {
        boolean valid = !StringUtils.isNullOrEmpty(realName.getValue())
                && !StringUtils.isNullOrEmpty(mobile.getValue())
                && !StringUtils.isNullOrEmpty(idCard.getValue())
                && !StringUtils.isNullOrEmpty(appealReason.getValue())
                && idHandStatus.getValue() != null
                && (idHandStatus.getValue() == 1)
                && idFrontStatus.getValue() != null
                && (idFrontStatus.getValue() == 1)
                && idBackStatus.getValue() != null
                && (idBackStatus.getValue() == 1);
        submitEnable.setValue(valid);
    }

    /**
     * Sends the appeal. On success the returned string, logged as the appeal id, goes to
     * onAppealSuccess; on error its display message is shown as a toast.
     */
    public void submitAppeal(Context context, AccountAppealInfo accountAppealInfo) {
        Log.d(TAG, "submitAppeal: info: " + GsonUtils.toJson(accountAppealInfo));
        BackendClient.getService(UserCenterService.class)
                .accountAppeal(accountAppealInfo)
                .observeOnMain(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(boolean isCache, String data) {
                        Log.d(TAG, "onSuccess: id: " + data);
                        if (getPageView() != null) {
                            getPageView().onAppealSuccess(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: e: " + e.getDisplayMessage());
                        if (getPageView() != null) {
                            getPageView().showToast(e.getDisplayMessage());
                        }
                    }
                });
    }

}
