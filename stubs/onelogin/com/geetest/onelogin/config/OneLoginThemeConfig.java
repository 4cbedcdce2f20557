// Geetest OneLogin stand-in (carrier one-tap sign-in is not rebuilt): the service is never available,
// so the auth page this configures is never shown.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

import com.geetest.onelogin.listener.OneLoginAuthListener;

public class OneLoginThemeConfig {
    /**
     * Every setter here ignores its arguments, and build returns an empty config, whereas the real
     * builder records each setting for the auth page.
     */
    public static class Builder {
        private final OneLoginThemeConfig config = new OneLoginThemeConfig();

        public Builder setAuthBGImgPath(String path) {
            return this;
        }

        public Builder setLogoImgView(String path, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String path, int width, int height, boolean hidden, int offsetX) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setLogBtnLayout(String unchecked, String checked, int width, int height, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSlogan(boolean show) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX, boolean gravityCenter) {
            return this;
        }

        public Builder setPrivacyCheckBox(String unchecked, String checked, boolean isChecked, int width, int height, int offsetY, int margin) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String s1, String s2, String s3, String s4, String s5, String s6,
                                                   String s7, String s8, String s9, String s10, String s11, String s12) {
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            return this;
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            return this;
        }

        public Builder setOneLoginAuthListener(OneLoginAuthListener listener) {
            return this;
        }

        public OneLoginThemeConfig build() {
            return config;
        }
    }
}
