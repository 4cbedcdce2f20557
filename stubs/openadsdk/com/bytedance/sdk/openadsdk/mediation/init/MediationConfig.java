// Pangle/GroMore ads SDK stand-in (an ad network is not rebuilt): no ad is ever loaded or shown;
// builds the mediation settings.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig implements IMediationConfig {
    public static class Builder {
        private final MediationConfig config = new MediationConfig();

        /**
         * Every setter in this builder drops its argument, unlike the Pangle builder, which keeps
         * it for the mediation setup.
         */
        public Builder setOpenAdnTest(boolean open) {
            return this;
        }

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            return this;
        }

        public Builder setWxInstalled(boolean installed) {
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            return this;
        }

        public IMediationConfig build() {
            return config;
        }
    }
}
