/*
 * Paging callbacks a list page receives from its view model, in addition to the page states of
 * IBaseView.
 */
package com.fennedex.base.activity;

import java.util.List;

/**
 * A page that shows a list loaded page by page.
 */
public interface IBasePagingView<T> extends IBaseView {

    /**
     * The cached list shown before the first page arrives.
     */
    void onLoadInitCache(List<T> data);

    /**
     * page tells which page finished loading. hasMore false means there are no further pages.
     */
    void onLoadFinished(List<T> data, int page, boolean hasMore);

    void onLoadFail(int page, String message);
}
