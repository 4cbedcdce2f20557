/*
 * Base network callback that forwards the two-argument success to a single-argument hook and
 * reports 401 errors to the stored user context provider. Start and completion hooks do nothing by
 * default.
 */
package com.fennedex.android.kit.common.api;

import androidx.annotation.CallSuper;

import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

public abstract class ApiCallBack<T> extends CallBack<T> {

    /**
     * The cache flag is dropped; an override must call super, or onSuccess(T) never fires.
     */
    @Override
    @CallSuper
    public void onSuccess(boolean cache, T data) {
        onSuccess(data);
    }

    public void onSuccess(T data) {

    }

    @Override
    @CallSuper
    public void onError(ApiException e) {
       // onUnauthorized runs only for code 401 and only when a provider was stored through
       // BackendClient.preInit; any other error does nothing here.
       if (e.getCode() == 401) {
           IUserContextProvider userContextProvider = BackendClientImpl.getUserContextProvider();
           if (userContextProvider != null) {
               userContextProvider.onUnauthorized();
           }
       }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {

    }
}
