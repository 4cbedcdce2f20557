/*
 * Holds a lazily created singleton, built with double-checked locking, that keeps the Context
 * given to init. getLocationService passes that context and the Gaode LBS API key from AppKit's
 * basic config to GDLocationClient.getInstance, so init needs to run first.
 */
package com.fennedex.android.common.thirdparty.lbs;

import android.content.Context;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.lbs.client.GDLocationClient;
import com.fennedex.android.kit.common.api.bean.user.config.BasicConfigBean;

public class LocationServiceManager {
	
	private static final String TAG = "LocationServiceManager";

	private static volatile LocationServiceManager sManager;
	
	private Context context;

	public static LocationServiceManager getInstance() {
		if (sManager == null) {
			synchronized (LocationServiceManager.class) {
				if (sManager == null) {
					sManager = new LocationServiceManager();
				}
			}
		}
		return sManager;
	}

	private LocationServiceManager() {}

	public void init(Context context) {
		this.context = context;
	}

	public LocationService getLocationService(){
		BasicConfigBean basicConfig = AppKit.getConfigProvider().getBasicConfig();
		return GDLocationClient.getInstance(context,basicConfig.getGaodeLBSApiKey());
	}



}
