// Geetest OneLogin stand-in (carrier one-tap sign-in is not rebuilt): the service is never available,
// so the extra views the app registers for the auth page are never shown.
package com.geetest.onelogin.config;

import android.content.Context;
import android.view.View;

public class AuthRegisterViewConfig {
    public interface CustomInterface {
        void onClick(Context context);
    }

    /**
     * Setters ignore their arguments; the built config holds no view or click handler.
     */
    public static class Builder {
        private final AuthRegisterViewConfig config = new AuthRegisterViewConfig();

        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return config;
        }
    }
}
