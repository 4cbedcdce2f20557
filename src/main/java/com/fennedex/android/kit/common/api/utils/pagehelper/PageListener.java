/*
 * Receives the outcome of each page load: that page's items with its paging counts, or the error.
 */
package com.fennedex.android.kit.common.api.utils.pagehelper;

import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.List;

public interface PageListener<T> {

    void onPageSuccess(List<T> itemList, int size, int pageIndex, int pages);

    void onPageFailed(ApiException e);

}
