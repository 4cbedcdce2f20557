/*
 * Answers the ad SDK's privacy queries. Every data-access permission follows
 * DeviceUtils.isUserAgreed, except audio recording, which is always refused. Methods that supply
 * device identifiers or a location return null, so the app provides none of these values itself.
 * The mediation settings mirror the same agreement flag.
 */
package com.fennedex.android.common.thirdparty.csj;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.fennedex.android.base.utils.DeviceUtils;

import java.util.List;

public class PrivacyConfig extends TTCustomController {
    @Override
    public boolean isCanUseLocation() {
        return DeviceUtils.isUserAgreed();
    }

    @Override
    public LocationProvider getTTLocation() {
        // Null means no location is supplied by the app, even when location use is allowed.
        return null;
    }

    @Override
    public boolean alist() {
        return DeviceUtils.isUserAgreed();
    }

    @Override
    public boolean isCanUsePhoneState() {
        return DeviceUtils.isUserAgreed();
    }

    @Override
    public String getDevImei() {
        return null;
    }

    @Override
    public boolean isCanUseWifiState() {
        return DeviceUtils.isUserAgreed();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return DeviceUtils.isUserAgreed();
    }

    @Override
    public String getDevOaid() {
        return null;
    }

    @Override
    public boolean isCanUseAndroidId() {
        return DeviceUtils.isUserAgreed();
    }

    @Override
    public String getAndroidId() {
        return null;
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        // Stays false even after the user agrees, unlike the other permissions here.
        return false;
    }

    @Override
    public String getMacAddress() {
        return null;
    }

    @Override
    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return new MediationPrivacyConfig() {
            @Override
            public boolean isLimitPersonalAds() {
                // The inverse of agreement: before the user agrees, ads are limited to
                // non-personalized ones.
                return !DeviceUtils.isUserAgreed();
            }

            @Override
            public boolean isProgrammaticRecommend() {
                return DeviceUtils.isUserAgreed();
            }

            @Override
            public boolean isCanUseOaid() {
                return DeviceUtils.isUserAgreed();
            }

            @Override
            public List<String> getCustomAppList() {
                // Both list methods defer to the base class, so this class adds no app lists or
                // device IDs.
                return super.getCustomAppList();
            }

            @Override
            public List<String> getCustomDevImeis() {
                return super.getCustomDevImeis();
            }
        };
    }
}
