// Pangle/GroMore ads SDK stand-in (an ad network is not rebuilt): no ad is ever loaded or shown;
// a location the app could hand to the SDK.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
