// LoadSir replacement (small working stand-in written from the app's calls): one load state (empty,
// error, ...) whose view LoadSir puts in place of the target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    /** Layout of this state; 0 when onBuildView builds the view instead. */
    protected abstract int onCreateView();

    protected View onBuildView(Context context) {
        return null;
    }

    /** Called each time the state is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called each time the state is hidden again. */
    public void onDetach() {
    }

    /** Return true to keep a tap on the state's view from reaching the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public void setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Context getContext() {
        return context;
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = onBuildView(context);
            if (rootView == null) {
                rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            }
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    protected void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
