/*
 * Loads the recent-conversation list off the main thread and publishes it through one LiveData, in
 * one of several orders or filters. Every variant reads the full list through listAll, sorts or
 * filters it in the background and posts the result when done. The time, intimacy and reply-filter
 * variants can also show a completion toast. fetchAllRecentMessages uses a flag so that
 * overlapping calls of it are dropped until the running one completes. Setting up the model starts
 * the IM login.
 */
package com.fennedex.im.oneonone.ui.mvvm.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.im.login.IMLoginManager;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.kit.common.libs.thread.LtTask;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.mvvm.view.IRecentMessageView;
import com.fennedex.im.oneonone.ui.utils.UnRepliedHelper;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class RecentMessageViewModel extends MvmBaseViewModel<IRecentMessageView, SuperBaseModel> {

	private final String TAG = "RecentContactBOViewModel";

	/**
	 * Every query writes here; the variants do not cancel each other, so the last task to complete
	 * decides what observers see.
	 */
	private final MutableLiveData<List<RecentContactBO>> mQueryLiveData = new MutableLiveData<>();

	/**
	 * The default order used by fetchAllRecentMessages, defined by RecentContactBO's own
	 * compareTo.
	 */
	private final Comparator<RecentContactBO> mComparator = (o1, o2) -> {
		return o1.compareTo(o2);
	};

	private final Comparator<RecentContactBO> sortTimeMessages = (o1, o2) -> {
		return o1.sortTimeDesc(o2);
	};

	private final Comparator<RecentContactBO> intimacyDescMessages = (o1, o2) -> {
		return o1.sortIntimacyDesc(o2);
	};

	/**
	 * True while a fetchAllRecentMessages task runs; the other variants never check it.
	 */
	private boolean hasStart = false;

	public RecentMessageViewModel() {}

	@Override
	public void initModel() {
		// Model setup only starts the IM login and loads no data.
		IMLoginManager.getInstance().loginNim();
	}

	@Override
	protected void onCleared() {
		super.onCleared();
	}

	public MutableLiveData<List<RecentContactBO>> getQueryLiveData() {
		return mQueryLiveData;
	}

	/**
	 * Sorts by sortTimeDesc; the toast is shown in onCompleted using the caller's context.
	 */
	public void sortTimeMessages(Context context, boolean isShowToast) {
		MultipleThreadExecutor.getInstance().execute(new LtTask<List<RecentContactBO>>() {
			@Override
			public List<RecentContactBO> runInBackground() {
				List<RecentContactBO> data = listAll();
				if (sortTimeMessages != null) {
					// Sorting in place requires listAll to return a list that can be changed.
					data.sort(sortTimeMessages);
				}
				return data;
			}

			@Override
			public void onCompleted(List<RecentContactBO> data) {
				mQueryLiveData.postValue(data);
				if (isShowToast) {
					AppUtils.showToast(context, context.getString(R.string.msg_sort_time_tip_completed), MToastConfig.MToastGravity.CENTRE);
				}
			}
		});
	}

	/**
	 * Same flow as the time sort, but it orders by sortIntimacyDesc and uses its own toast text.
	 */
	public void sortIntimacyMessages(Context context, boolean isShowToast) {
		MultipleThreadExecutor.getInstance().execute(new LtTask<List<RecentContactBO>>() {
			@Override
			public List<RecentContactBO> runInBackground() {
				List<RecentContactBO> list = listAll();
				if (intimacyDescMessages != null) {
					list.sort(intimacyDescMessages);
				}
				return list;
			}

			@Override
			public void onCompleted(List<RecentContactBO> data) {
				mQueryLiveData.postValue(data);
				if (isShowToast) {
					AppUtils.showToast(context, context.getString(R.string.msg_sort_intimacy_tip_completed), MToastConfig.MToastGravity.CENTRE);
				}
			}
		});
	}

	/**
	 * Keeps only conversations that isReplyMine accepts and sorts them by sortTimeDesc into a new
	 * list.
	 */
	public void replyMineMessages(Context context, boolean isShowToast) {
		MultipleThreadExecutor.getInstance().execute(new LtTask<List<RecentContactBO>>() {
			@Override
			public List<RecentContactBO> runInBackground() {
				Stream<RecentContactBO> messageStream = listAll().stream();
				return messageStream.filter(UnRepliedHelper::isReplyMine).sorted((o1, o2) -> o1.sortTimeDesc(o2)).collect(Collectors.toList());
			}

			@Override
			public void onCompleted(List<RecentContactBO> data) {
				mQueryLiveData.postValue(data);
				if (isShowToast) {
					AppUtils.showToast(context, context.getString(R.string.msg_filter_pending_reply_tip_completed), MToastConfig.MToastGravity.CENTRE);
				}
			}
		});
	}

	public void replyOtherMessages(Context context, boolean isShowToast) {
		MultipleThreadExecutor.getInstance().execute(new LtTask<List<RecentContactBO>>() {
			@Override
			public List<RecentContactBO> runInBackground() {
				// Same as replyMineMessages, but filtered with isReplyOther and with its own toast
				// text.
				return listAll().stream().filter(UnRepliedHelper::isReplyOther).sorted((o1, o2) -> o1.sortTimeDesc(o2)).collect(Collectors.toList());
			}

			@Override
			public void onCompleted(List<RecentContactBO> data) {
				mQueryLiveData.postValue(data);
				if (isShowToast) {
					AppUtils.showToast(context, context.getString(R.string.msg_filter_recent_time_tip_completed), MToastConfig.MToastGravity.CENTRE);
				}
			}
		});
	}

	public void fetchAllRecentMessages() {
		// A call made while a fetch is running returns at once and relies on the running task's
		// result.
		if (hasStart) {
			Log.d(TAG, "fetchRecentContactBOs,has Started return");
			return;
		}
		hasStart = true;
		MultipleThreadExecutor.getInstance().execute(new LtTask<List<RecentContactBO>>() {
			@Override
			public List<RecentContactBO> runInBackground() {
				List<RecentContactBO> list = listAll();
				Log.d(TAG, "fetchRecentContactBOs:size=" + list.size());
				if (mComparator != null) {
					list.sort(mComparator);
				}
				return list;
			}

			@Override
			public void onCompleted(List<RecentContactBO> data) {
				mQueryLiveData.postValue(data);
				// Cleared only after the result is posted, which lets the next fetch through.
				hasStart = false;
			}
		});
	}

	private List<RecentContactBO> listAll() {
		// When not logged in, returns an empty list that can be changed, so callers can still sort
		// it.
		if (!AppKit.isLogin()) {
			return new ArrayList<>();
		}
		// Reads every recent contact synchronously, using the unreplied-status parameters and the
		// family-entry flag; every caller here runs it inside a background task.
		return RecentContactRepository.getInstance().listAllSync(UnRepliedHelper.buildUnRepliedParams(), AppKit.getImFamilyConfigProvider().familyJoinEntryEnabled());
	}
}
