/*
 * Loads a paged list one page at a time and accumulates every page's items in data. Subclasses
 * implement loadPage; loadMore calls it with the next index and the shared callBack. The callback
 * records the total page count, appends the items and notifies the listener. The hasStart flag
 * allows only one request at a time, and the callback clears it on completion or on error. A
 * failed page is retried on the next loadMore.
 */
package com.fennedex.android.kit.common.api.utils.pagehelper;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.model.SimplePageInfo;
import com.fennedex.android.kit.common.libs.reflect.ParameterizedTypeImpl;
import com.fennedex.android.kit.common.libs.utils.Utils;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class PageModel<T> {

    /**
     * One-based index of the page that the next loadMore will request.
     */
    private int nextPageIndex = 1;
    /**
     * -1 means no page has answered yet, so hasMore stays true until the first success reports the
     * real count.
     */
    private int totalPages = -1;
    private PageListener<T> listener;
    /**
     * True while a request is in flight; loadMore refuses to start another one until the callback
     * clears it.
     */
    private boolean hasStart = false;
    private final List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    public PageModel<T> setListener(PageListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public boolean hasMore() {
        // With totalPages 3, loading pages 1, 2 and 3 leaves nextPageIndex at 4, and 4 > 3 gives
        // false.
        return totalPages < 0 || nextPageIndex <= totalPages;
    }

    public PageModel<T> reset() {
        nextPageIndex = 1;
        totalPages = -1;
        data.clear();
        return this;
    }

    public synchronized boolean loadMore() {
        if (hasStart || !hasMore()) // 正在执行或没有数据加载了
            return false;

        hasStart = true;
        // The index advances as the request starts; onError steps it back so the same page is
        // asked for again.
        loadPage(nextPageIndex++, callBack);
        return true;
    }

    protected abstract void loadPage(int pageIndex, CallBack<SimplePageInfo<T>> callBack);

    private final CallBack<SimplePageInfo<T>> callBack = new ApiCallBack<SimplePageInfo<T>>() {

        @Override
        public void onSuccess(boolean cached, SimplePageInfo<T> pageInfo) {
            // Overwritten on every success, so a changed page count from the server takes effect
            // at once.
            totalPages = pageInfo.getPages();
            if (pageInfo.getSize() > 0)
                data.addAll(pageInfo.getList());
            if (listener != null) {
                // A null list from the server reaches the listener as an empty list.
                listener.onPageSuccess((pageInfo.getList() != null ? pageInfo.getList() : new ArrayList<T>()), pageInfo.getSize(), pageInfo.getPageIndex(), pageInfo.getPages());
            }
        }

        @Override
        public void onCompleted() {
            hasStart = false;
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            // Undoes the increment made in loadMore, so a retry requests the page that failed; the
            // guard keeps the index at 1 or above.
            if (nextPageIndex > 1)
                nextPageIndex--;
            hasStart = false;
            if (listener != null)
                listener.onPageFailed(e);
        }

        @Override
        public Type getType() { // The class PageModel is an abstract class, then can me get T type
            // Builds the type SimplePageInfo<T>, with T read from the concrete subclass's type
            // argument, so that the response can be parsed into it.
            return new ParameterizedTypeImpl(
                    null,
                    SimplePageInfo.class,
                    Utils.getType(PageModel.this.getClass(), PageModel.class, 0)
            );
        }

    };

}
