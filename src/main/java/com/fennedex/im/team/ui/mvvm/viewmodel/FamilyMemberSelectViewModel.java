/*
 * Keeps a paged, searchable list of family members per gender for a selection screen, plus one
 * selected set shared by both genders, and publishes all of it through LiveData. refresh and
 * loadMore run on a background executor and get or build that gender's PageModel through
 * ensurePageModel. The model's listener moves to the UI thread and calls handleData, which drops
 * the current user, replaces or extends the visible list and posts a load result. toggleSelection
 * and selectAll change the selected set, with a configured cap in multi mode, and
 * checkAllSelectedStatus recomputes the all-selected flag for one gender. A keyword change clears
 * the models and lists without reloading, so a refresh has to follow.
 */
package com.fennedex.im.team.ui.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberParams;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

public class FamilyMemberSelectViewModel extends MvmBaseViewModel<IBasePagingView<FamilyMemberItemBean>, SuperBaseModel> {

    // --- Data Holders for UI ---
    private final MutableLiveData<List<FamilyMemberItemBean>> femaleListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<FamilyMemberItemBean>> maleListLiveData = new MutableLiveData<>();
    /**
     * Starts as an empty set so getValue is non-null from the outset. It holds picks from both
     * genders. Removals and the all-selected check match by uid, while add and addAll use the
     * bean's own equality.
     */
    private final MutableLiveData<Set<FamilyMemberItemBean>> selectedMembersLiveData = new MutableLiveData<>(new HashSet<>());
    private final MutableLiveData<Boolean> isAllSelectedLiveData = new MutableLiveData<>(false);

    // --- LiveData per gender to signal the result of each load operation ---
    private final MutableLiveData<MemberLoadResult> femaleLoadResult = new MutableLiveData<>();
    private final MutableLiveData<MemberLoadResult> maleLoadResult = new MutableLiveData<>();

    // --- Core Components ---
    private final Map<EUserGender, PageModel<FamilyMemberItemBean>> mPageModelDict = new HashMap<>();
    /**
     * Holds the rows each gender has accumulated so far. This same list instance is posted to the
     * gender's list LiveData, so appending a later page changes the list observers already hold.
     */
    private final Map<EUserGender, List<FamilyMemberItemBean>> mVisibleDataMap = new HashMap<>();
    private boolean multiMode;
    /**
     * The nickname is written into the request params only when a page model is built. Changing it
     * affects only models created afterwards, which is why a keyword change discards the existing
     * ones.
     */
    private String mNick = null;

    // Getters for LiveData
    public MutableLiveData<List<FamilyMemberItemBean>> getFemaleListLiveData() { return femaleListLiveData; }
    public MutableLiveData<List<FamilyMemberItemBean>> getMaleListLiveData() { return maleListLiveData; }
    public MutableLiveData<Set<FamilyMemberItemBean>> getSelectedMembersLiveData() { return selectedMembersLiveData; }
    public MutableLiveData<Boolean> getIsAllSelectedLiveData() { return isAllSelectedLiveData; }
    public MutableLiveData<MemberLoadResult> getFemaleLoadResult() { return femaleLoadResult; }
    public MutableLiveData<MemberLoadResult> getMaleLoadResult() { return maleLoadResult; }


    /**
     * Only in multi mode is the max-gift-users cap checked when selecting. Otherwise any number of
     * members can be selected.
     */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    // --- Data Loading ---

    public void refresh(Long familyId, EUserGender gender, String mNick) {
        // mNick is set before the model is removed, so the model ensurePageModel rebuilds carries
        // the new nickname. The removal happens under the same lock ensurePageModel uses.
        this.mNick = mNick;
        synchronized (this) {
            mPageModelDict.remove(gender);
        }
        // reset then loadMore restarts at page 1, which handleData treats as a replacement of the
        // visible list rather than an append.
        MultipleThreadExecutor.getInstance().execute(() -> {
            PageModel<FamilyMemberItemBean> pageModel = ensurePageModel(familyId, gender);
            pageModel.reset().loadMore();
        });
    }

    /**
     * Reuses the cached model so paging continues. If a keyword change cleared it, a new model is
     * built here with the current mNick.
     */
    public void loadMore(Long familyId, EUserGender gender) {
        MultipleThreadExecutor.getInstance().execute(() -> {
            PageModel<FamilyMemberItemBean> pageModel = ensurePageModel(familyId, gender);
            pageModel.loadMore();
        });
    }

    /**
     * Synchronized on the view model, the same lock that guards removals and clears of the map, so
     * a get-then-put cannot interleave with them. Integer.parseInt throws if the gender code is
     * not numeric.
     */
    private synchronized PageModel<FamilyMemberItemBean> ensurePageModel(Long familyId, EUserGender gender) {
        PageModel<FamilyMemberItemBean> pageModel = mPageModelDict.get(gender);
        if (pageModel == null) {
            FamilyMemberParams params = FamilyMemberParams.builder()
                    .familyId(familyId).gender(Integer.parseInt(gender.getCode())).nick(mNick).build();
            pageModel = BackendClient.getService(ImService.class).listFamilyMembers(params).setListener(new PageListener<FamilyMemberItemBean>() {
                @Override
                public void onPageSuccess(List<FamilyMemberItemBean> data, int total, int pageIndex, int pageCount) {
                    // LiveData.setValue must run on the main thread, hence the hop. hasMore is
                    // pageIndex < pageCount, so page 2 of 3 gives true and page 3 of 3 gives
                    // false.
                    MultipleThreadExecutor.getInstance().runOnUiThread(() -> handleData(gender, data, pageIndex, pageIndex < pageCount));
                }

                @Override
                public void onPageFailed(ApiException apiException) {
                    MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                        MemberLoadResult failureResult = MemberLoadResult.builder().success(false).errorMessage(apiException.getDisplayMessage()).build();
                        // Any gender other than FEMALE reports to the male result LiveData.
                        if (gender == EUserGender.FEMALE) femaleLoadResult.setValue(failureResult);
                        else maleLoadResult.setValue(failureResult);
                    });
                }
            });
            // Cached so later loadMore calls on this gender continue the same paging state.
            mPageModelDict.put(gender, pageModel);
        }
        return pageModel;
    }

    // --- Data Handling ---
    // 在成功获取数据后，更新列表并发布加载结果来通知View
    private void handleData(EUserGender gender, List<FamilyMemberItemBean> data, int pageIndex, boolean isCanLoadMore) {
        // 在将数据添加到可见列表之前，先过滤掉当前用户自己
        List<FamilyMemberItemBean> filteredData = data.stream()
                .filter(member -> !member.getUid().toString().equals(AppKit.getUid()))
                .collect(Collectors.toList());

        // Page 1 replaces the list with a fresh copy, and later pages append to it. If a later
        // page arrives after the list was cleared, its rows are not shown but still appear in the
        // load result.
        if (pageIndex == 1) {
            mVisibleDataMap.put(gender, new ArrayList<>(filteredData));
        } else {
            List<FamilyMemberItemBean> currentData = mVisibleDataMap.get(gender);
            if (currentData != null) {
                currentData.addAll(filteredData);
            }
        }

        // 更新列表
        if (gender == EUserGender.FEMALE) {
            femaleListLiveData.setValue(mVisibleDataMap.get(gender));
        } else {
            maleListLiveData.setValue(mVisibleDataMap.get(gender));
        }

        // 构建加载结果
        MemberLoadResult resultEvent = MemberLoadResult.builder().success(true).data(filteredData).pageIndex(pageIndex).hasMore(isCanLoadMore).build();
        // The result carries only this page's filtered rows, not the accumulated list.
        if (gender == EUserGender.FEMALE) {
            femaleLoadResult.setValue(resultEvent);
        } else {
            maleLoadResult.setValue(resultEvent);
        }

        // Newly appended rows may be unselected, so the all-selected flag is recomputed after
        // every page.
        checkAllSelectedStatus(gender);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so an unchanged or still-null keyword is a
     * no-op. Selections are kept across a keyword change.
     */
    public void onSearchKeywordChanged(String newKeyword) {
        boolean equals = TextUtils.equals(mNick, newKeyword);
        if (equals) return;
        this.mNick = newKeyword;
        synchronized (this) {
            mPageModelDict.clear();
        }
        mVisibleDataMap.clear();
    }

    // --- UI Interaction Logic ---

    public void toggleSelection(FamilyMemberItemBean member, boolean isCheckedNow, EUserGender gender) {
        // Edits the set held by the LiveData in place, or a new set when none is held.
        Set<FamilyMemberItemBean> currentSelectedSet = selectedMembersLiveData.getValue();
        if (currentSelectedSet == null) {
            currentSelectedSet = new HashSet<>();
        }
        // The cap applies only when checking in multi mode, and a maxUsers of 0 or less means no
        // cap. For example, with a cap of 5 and 5 already selected, a sixth check shows the toast,
        // re-posts the flag and returns without adding.
        if (isCheckedNow) {
            if (multiMode) {
                int maxUsers = AppKit.getImFamilyConfigProvider().getMaxGiftUsers();
                // 如果已选数量达到最大配置，则不允许继续选取
                if (maxUsers > 0 && currentSelectedSet.size() >= maxUsers) {
                    if (getPageView() != null) {
                        getPageView().showToast(String.format("最多只能给%d人送礼哦", maxUsers), MToastConfig.MToastGravity.CENTRE);
                    }
                    checkAllSelectedStatus(gender);
                    return;
                }
            }
            currentSelectedSet.add(member);
        } else {
            // Unchecking removes every selected entry with the same uid, even if it is a different
            // bean instance.
            currentSelectedSet.removeIf((Predicate<FamilyMemberItemBean>) selected -> selected.getUid().equals(member.getUid()));
        }
        // The same set instance is passed again, and setValue still notifies observers.
        selectedMembersLiveData.setValue(currentSelectedSet);
        checkAllSelectedStatus(gender);
    }

    /**
     * Returns silently when this gender has no visible list yet.
     */
    public void selectAll(EUserGender gender, boolean isChecked) {
        Set<FamilyMemberItemBean> currentSelectedSet = selectedMembersLiveData.getValue();
        List<FamilyMemberItemBean> visibleMembers = mVisibleDataMap.get(gender);
        if (currentSelectedSet == null || visibleMembers == null) return;

        if (isChecked) {
            if (multiMode) {
                int maxUsers = AppKit.getImFamilyConfigProvider().getMaxGiftUsers();
                if (maxUsers > 0) {
                    Set<Long> currentSelectedIds = new HashSet<>();
                    for (FamilyMemberItemBean member : currentSelectedSet) {
                        currentSelectedIds.add(member.getUid());
                    }
                    // Counts only the visible members whose uid is not already selected. With a
                    // cap of 10, 7 selected and 5 visible of which 2 are selected, 7 + 3 = 10
                    // passes, while 8 selected gives 11 and is rejected.
                    long newMembersToAdd = visibleMembers.stream().filter(member -> !currentSelectedIds.contains(member.getUid())).count();
                    if (currentSelectedSet.size() + newMembersToAdd > maxUsers) {
                        if (getPageView() != null)
                            getPageView().showToast(String.format("最多只能给%d人送礼哦", maxUsers), MToastConfig.MToastGravity.CENTRE);
                        isAllSelectedLiveData.setValue(false);
                        return;
                    }
                }
            }
            currentSelectedSet.addAll(visibleMembers);
        } else {
            // Deselecting removes only this gender's visible uids, so the other gender's picks
            // stay selected.
            Set<Long> visibleMemberIds = new HashSet<>();
            for (FamilyMemberItemBean member : visibleMembers) {
                visibleMemberIds.add(member.getUid());
            }
            currentSelectedSet.removeIf((Predicate<FamilyMemberItemBean>) selected -> visibleMemberIds.contains(selected.getUid()));
        }
        selectedMembersLiveData.setValue(currentSelectedSet);
        // The flag is set straight from isChecked instead of being recomputed.
        isAllSelectedLiveData.setValue(isChecked);
    }

    public void checkAllSelectedStatus(EUserGender gender) {
        List<FamilyMemberItemBean> visibleMembers = mVisibleDataMap.get(gender);
        Set<FamilyMemberItemBean> currentSelected = selectedMembersLiveData.getValue();
        // An empty or missing list reports false, so a gender with no visible members never shows
        // as all selected.
        if (visibleMembers == null || visibleMembers.isEmpty() || currentSelected == null) {
            isAllSelectedLiveData.setValue(false);
            return;
        }
        Set<Long> currentSelectedIds = new HashSet<>();
        for (FamilyMemberItemBean member : currentSelected) {
            currentSelectedIds.add(member.getUid());
        }
        boolean isAllSelected = visibleMembers.stream().allMatch(member -> currentSelectedIds.contains(member.getUid()));
        isAllSelectedLiveData.setValue(isAllSelected);
    }

    // --- Lifecycle ---
    @Override
    protected void initModel() { }

    @Override
    public void detachUi() {
        super.detachUi();
        // Each cached model's listener is cleared under the same lock that guards the map.
        synchronized (this) {
            for (PageModel<FamilyMemberItemBean> pageModel : mPageModelDict.values()) {
                pageModel.setListener(null);
            }
        }
    }

    /**
     * A single data class to represent the result of a load operation.
     */
    @Getter
    @Builder
    @AllArgsConstructor
    public static class MemberLoadResult {
        /**
         * A failed result sets only errorMessage. The other fields keep their Java defaults of
         * null, 0 and false.
         */
        private final boolean success;
        private final List<FamilyMemberItemBean> data;
        private final int pageIndex;
        private final boolean hasMore;
        private final String errorMessage;
    }
}
