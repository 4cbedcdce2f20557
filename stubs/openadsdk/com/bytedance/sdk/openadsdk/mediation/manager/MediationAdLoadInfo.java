// Pangle/GroMore ads SDK stand-in (an ad network is not rebuilt): no ad is ever loaded or shown;
// one network's load attempt (never produced).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdLoadInfo {
    String getMediationRit();

    String getAdnName();

    String getAdType();

    int getErrCode();

    String getErrMsg();
}
