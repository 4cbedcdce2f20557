// Geetest OneLogin stand-in (carrier one-tap sign-in is not rebuilt): the service is never available,
// so the auth page's status-bar style is never applied.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED, LIGHT, DARK
}
