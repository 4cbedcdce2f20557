// Geetest OneLogin stand-in (carrier one-tap sign-in is not rebuilt): the service is never available,
// so the auth page never asks the app to confirm its agreement.
package com.geetest.onelogin.listener;

import android.content.Context;

public interface OneLoginAuthListener {
    void onAuth(Context context, OneLoginAuthCallback callback);
}
