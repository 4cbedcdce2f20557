/*
 * Loads the intimacy level between the user and one peer from the backend and reports it to the
 * attached view. Results are observed on the main thread. If the view has already detached, the
 * result is dropped.
 */
package com.fennedex.im.oneonone.ui.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.IntimacyLevelBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.im.oneonone.ui.mvvm.view.IIntimacyLevelView;

public class IntimacyLevelViewModel extends MvmBaseViewModel<IIntimacyLevelView, SuperBaseModel> {

	public IntimacyLevelViewModel() {

	}

	/**
	 * Each call starts a new request for the given peer. Cached and network results are handled
	 * the same way because the fromLocalDate flag is not read. Failures pass the exception's
	 * display message to the view.
	 */
	public void loadConfig(String targetUid) {
		BackendClient.getService(ImService.class).getIntimacyLevel(targetUid)
				.observeOnMain(true)
				.execute(new SimpleCallBack<IntimacyLevelBean>() {
					@Override
					public void onSuccess(boolean fromLocalDate, IntimacyLevelBean bean) {
						if (getPageView() != null) {
							getPageView().onSuccess(bean);
						}
					}

					@Override
					public void onError(ApiException exception) {
						if (getPageView() != null) {
							getPageView().onFailed(exception.getDisplayMessage());
						}
					}
				});
	}

	@Override
	protected void initModel() {

	}
}
