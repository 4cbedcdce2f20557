/*
 * Uploads a picked map image and publishes the resulting URL through mapUrl, which starts as an
 * empty string and falls back to one.
 */
package com.fennedex.im.oneonone.ui.mvvm.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

public class MapPickerViewModel extends MvmBaseViewModel {

	private static final String TAG = "MapPickerViewModel";

	// 图片地址
	public MutableLiveData<String> mapUrl = new MutableLiveData<>("");

	public MapPickerViewModel() {}

	@Override
	protected void initModel() {}

	/**
	 * Uploads the file as a static image through the app's media provider; each call posts a
	 * single outcome to mapUrl.
	 */
	public void uploadImg(String file) {
		OnUploadListener uploadListener = new OnUploadListener() {
			@Override
			public void onSuccess(UploadFileBean data) {
				Log.d(TAG, "onSuccess: data: " + data);
				String resourceUrl = "";
				// A null result or a blank resource URL posts an empty string instead of the URL.
				if (data != null && !TextUtils.isEmpty(data.getResourceUrl())) {
					resourceUrl = data.getResourceUrl();
				}
				mapUrl.postValue(resourceUrl);
			}

			@Override
			public void onError(String msg) {
				mapUrl.postValue("");
			}

			// Progress is not forwarded, so observers only see the final URL.
			@Override
			public void onProgress(long currentByte, long totalByte) {

			}
		};
		AppKit.getMediaProvider().upload(file, EOSSPrefix.STATIC_IMG, uploadListener);
	}
}
