// Geetest OneLogin stand-in (carrier one-tap sign-in is not rebuilt): the service is never available,
// so this "go on with the login" answer is never asked for.
package com.geetest.onelogin.listener;

public interface OneLoginAuthCallback {
    void onOLAuthCallback(boolean proceed);
}
