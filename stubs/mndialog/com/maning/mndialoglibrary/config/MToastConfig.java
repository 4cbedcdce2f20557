// MNDialog replacement (small working stand-in written from the app's calls): where an MToast shows.
package com.maning.mndialoglibrary.config;

public class MToastConfig {
    public enum MToastGravity {
        TOP, CENTRE, BOTTOM
    }

    public MToastGravity gravity = MToastGravity.BOTTOM;

    public static class Builder {
        private final MToastConfig config = new MToastConfig();

        public Builder setGravity(MToastGravity gravity) {
            config.gravity = gravity;
            return this;
        }

        public MToastConfig build() {
            return config;
        }
    }
}
