// LoadSir replacement (small working stand-in written from the app's calls): the frame that takes the
// target view's place and shows either the target (success) or one registered state over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Callback current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(SuccessCallback successCallback) {
        callbacks.put(SuccessCallback.class, successCallback);
        addView(successCallback.getRootView(), 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = successCallback;
    }

    public void setupCallback(Callback callback) {
        callback.setCallback(getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    public void setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        if (transport == null) {
            return;
        }
        transport.order(getContext(), find(callbackClass).getRootView());
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        find(callbackClass);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(callbackClass);
        } else {
            post(() -> show(callbackClass));
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current == null ? null : current.getClass();
    }

    private Callback find(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getSimpleName() + " is not registered");
        }
        return callback;
    }

    private void show(Class<? extends Callback> callbackClass) {
        Callback next = callbacks.get(callbackClass);
        if (next == current) {
            return;
        }
        View success = callbacks.get(SuccessCallback.class).getRootView();
        if (current != null && !(current instanceof SuccessCallback)) {
            removeView(current.getRootView());
            current.onDetach();
        }
        if (next instanceof SuccessCallback) {
            success.setVisibility(VISIBLE);
        } else {
            // Any other state always hides the target view in this stub, unlike LoadSir, where a
            // state can ask through its success-visible setting to keep the target showing under
            // it.
            success.setVisibility(INVISIBLE);
            addView(next.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            next.onAttach(getContext(), next.getRootView());
        }
        current = next;
    }
}
