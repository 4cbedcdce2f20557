// Pangle/GroMore ads SDK stand-in (an ad network is not rebuilt): no ad is ever loaded or shown;
// mediation settings.
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationConfig {
}
