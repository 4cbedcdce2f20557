// AMap (Gaode) search stand-in (the POI server is not rebuilt): a nearby search answers with one place,
// the search centre itself, named by the keyword (or by the amap.address property), with the amap.*
// province, city and district; answered on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (query == null) {
            throw new AMapException("query is null");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        // With no bound the answer is an empty list. The bound's radius and the query's types,
        // city and paging are never read, whereas AMap's search uses them.
        if (bound != null) {
            String title = query.keyword != null && !query.keyword.isEmpty()
                    ? query.keyword : System.getProperty("amap.address", "");
            pois.add(new PoiItem(title, System.getProperty("amap.address", ""), bound.center,
                    System.getProperty("amap.province", ""), System.getProperty("amap.city", ""),
                    System.getProperty("amap.district", ""), 0));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(query, pois), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String types;
        final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String types, String city) {
            this.keyword = keyword;
            this.types = types;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
