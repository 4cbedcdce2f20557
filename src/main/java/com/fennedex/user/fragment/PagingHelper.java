/*
 * Static and stateless; callers pass their own view, refresh layout and adapter with each page
 * result.
 */
package com.fennedex.user.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennedex.base.activity.IBaseView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Applies one loaded page to a refresh layout and its list, the way the paged lists of this module
 * do: page 1 replaces the rows, later pages append, and an empty first page shows the empty state.
 */
final class PagingHelper {

    private PagingHelper() {
    }

    static <T> void onLoadFinished(IBaseView view, RefreshLayout refreshLayout, BaseQuickAdapter<T, ?> adapter,
                                   List<T> items, int page, boolean hasMore) {
        // An empty page stops both the refresh and the load-more spinner and turns load-more off;
        // on a later page the rows already shown stay.
        if (items.isEmpty()) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                // A null list empties the adapter before the empty state is shown.
                adapter.setNewInstance(null);
                view.showEmpty();
            }
            return;
        }
        view.showContent();
        if (page == 1) {
            adapter.setNewInstance(items);
            if (hasMore) {
                refreshLayout.finishRefresh(true);
            } else {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            // Example: page 2 with ten rows and hasMore false appends the ten rows and closes
            // load-more for good.
            adapter.addData(items);
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
