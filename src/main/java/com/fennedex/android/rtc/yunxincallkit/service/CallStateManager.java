/*
 * A process-wide singleton that holds LiveData for the call duration and the current security tip.
 * BalanceCheckerService writes both values, and observers read them through the getters.
 */
package com.fennedex.android.rtc.yunxincallkit.service;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.rtc.yunxincallkit.utils.spam.CallSpamBean;

/**
 * 通话状态管理者
 */
public class CallStateManager {

    private final static CallStateManager instance = new CallStateManager();

    private final MutableLiveData<Long> mDuration = new MutableLiveData<>();
    private final MutableLiveData<CallSpamBean> mSecurityTipsModel = new MutableLiveData<>();

    private CallStateManager() {

    }

    public static CallStateManager getInstance() {
        return instance;
    }

    public MutableLiveData<Long> getDuration() {
        return mDuration;
    }

    public void updateDuration(long duration) {
        // postValue is used because ticks come from the scheduler thread. If several posts arrive
        // before the main thread handles them, only the last is delivered.
        mDuration.postValue(duration);
    }

    public MutableLiveData<CallSpamBean> getSecurityTipsModel() {
        return mSecurityTipsModel;
    }

    public void updateSecurityTipsModel(CallSpamBean bean) {
        // setValue delivers immediately and, under LiveData's rules, must be called on the main
        // thread. A null value clears the tip.
        mSecurityTipsModel.setValue(bean);
    }
}
