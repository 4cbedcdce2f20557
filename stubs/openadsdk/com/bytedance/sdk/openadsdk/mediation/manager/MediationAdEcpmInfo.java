// Pangle/GroMore ads SDK stand-in (an ad network is not rebuilt): no ad is ever loaded or shown;
// revenue details of a shown ad (never produced).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getCustomSdkName();

    String getSlotId();

    String getLevelTag();

    int getReqBiddingType();

    String getCustomData();

    String getErrorMsg();

    String getRequestId();

    String getRitType();

    String getSegmentId();

    String getChannel();

    String getSubChannel();

    String getAbTestId();

    String getScenarioId();
}
