/*
 * Loads the conversations that still await a reply on a background executor and publishes them
 * through mUnRepliedMsg for observers. initModel starts the first load. getUnRepliedMsg uses the
 * hasStart flag so that a call made while a load is still running returns without queuing a second
 * task. The flag is cleared after the result is posted. If the user is not logged in, an empty
 * list is posted. Otherwise the query parameters come from UnRepliedHelper and the fetched list is
 * sorted before it is published.
 */
package com.fennedex.im.oneonone.ui.mvvm.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.params.UnRepliedParams;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.kit.common.libs.thread.LtTask;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.im.oneonone.ui.mvvm.view.IRecentMessageView;
import com.fennedex.im.oneonone.ui.utils.UnRepliedHelper;

import java.util.ArrayList;
import java.util.List;

public class UnRepliedMsgViewModel extends MvmBaseViewModel<IRecentMessageView, SuperBaseModel> {


    private final String TAG = UnRepliedMsgViewModel.class.getSimpleName();

    public UnRepliedMsgViewModel() {
    }

    /**
     * 未回复
     */
    public final MutableLiveData<List<RecentContactBO>> mUnRepliedMsg = new MutableLiveData<>();


    @Override
    public void initModel() {
        getUnRepliedMsg();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Set just before a task is submitted and reset in onCompleted, so at most one load from this
     * view model is in flight at a time.
     */
    private boolean hasStart = false;


    /**
     * 未回复
     *
     */
    public void getUnRepliedMsg() {
        // A repeated call during a running load is dropped, not deferred, so that call gets no
        // fresh result of its own.
        if (hasStart) {
            Log.d(TAG,"getUnRepliedMsg,has Started return");
            return;
        }
        hasStart = true;
        MultipleThreadExecutor.getInstance().execute(new LtTask<List<RecentContactBO>>() {
            @Override
            public List<RecentContactBO> runInBackground() {
                // When logged out, the repository is not queried and observers receive an empty
                // list rather than no update.
                boolean loginStatus = AppKit.isLogin();
                if (!loginStatus) {
                    return new ArrayList<>();
                }
                UnRepliedParams unRepliedParams = UnRepliedHelper.buildUnRepliedParams();

                List<RecentContactBO> recentContactBOS = RecentContactRepository.getInstance().fetchUnRepliedSync(unRepliedParams);

                // Sorts in place using the order defined by RecentContactBO.sortTimeDesc.
                recentContactBOS.sort((a, b) -> a.sortTimeDesc(b));

                return recentContactBOS;
            }

            @Override
            public void onCompleted(List<RecentContactBO> bos) {
                // postValue may be called from any thread. The flag is reset only afterwards, so
                // the next request can start.
                mUnRepliedMsg.postValue(bos);
                hasStart = false;
            }
        });
    }

}
