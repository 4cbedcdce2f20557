/*
 * Lets the user pick a place on an AMap 2D map, or shows a place it is given. When the starting
 * Intent carries a non-zero latitude and a non-zero longitude, the screen runs in view mode: it
 * centres on that point, adds a fixed marker, and hides the search box and the POI list. Otherwise
 * it follows the device location and searches for POIs within 1 km of the camera centre after each
 * drag or debounced keystroke; the first hit or a tapped row becomes the selection. Tapping the
 * title's right text captures the map and uploads the image through the view model, and the mapUrl
 * observer then returns the selection with the image URL as the result.
 */
package com.fennedex.im.oneonone.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.utils.FileUtil;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.im.yunxin.msg.custom.converter.bean.ChatLocationBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.adapter.PoiAdapter;
import com.fennedex.im.oneonone.ui.databinding.ActivityMapPickerBinding;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.MapPickerViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapPickerActivity extends MvvmBaseActivity<ActivityMapPickerBinding, MapPickerViewModel> implements AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {

    private static final String TAG = "MapPickerActivity";

    /**
     * View mode needs both latitude and longitude to be non-zero; if either stays 0.0, for example
     * when no extras were passed, the screen is a picker.
     */
    @Autowired(name = "latitude")
    public double latitude = 0.0;
    @Autowired(name = "longitude")
    public double longitude = 0.0;
    @Autowired
    public String address;

    private AMap aMap;
    /**
     * Pin that follows the camera centre in picker mode. It is created only when the device
     * reports its first location, so marker updates before that are skipped.
     */
    private Marker centerMarker;
    private PoiAdapter poiAdapter;
    /**
     * Current selection, set by a list tap or to the first result of each search, and null after a
     * search with no hits. Both sending and the mapUrl observer do nothing while it is null.
     */
    private PoiItem poiItem;

    private final float defaultZoom = 16f;
    /**
     * The most recent query. onPoiSearched drops any result whose query doesn't equal it, so a
     * slow earlier search can't overwrite a newer list.
     */
    private PoiSearch.Query lastQuery;
    private Runnable searchRunnable;
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * Set before a camera move made by code, so that the next onCameraChangeFinish is skipped
     * instead of starting a nearby search that would replace the list the user just picked from.
     */
    private boolean isAutoMoving = false;

    /**
     * The list handed to PoiAdapter. onPoiSearched clears and refills this same instance, then
     * notifies the adapter.
     */
    private List<PoiItem> poiData = new CopyOnWriteArrayList<>();
    private boolean isViewMode = false;

    @Override
    protected MapPickerViewModel getViewModel() {
        return new ViewModelProvider(this).get(MapPickerViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_picker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before isViewMode is computed, because it fills latitude and longitude from the
        // Intent.
        ARouter.getInstance().inject(this);
        // The MapView needs its onCreate before initMap calls getMap; the other lifecycle calls
        // are forwarded further down.
        viewDataBinding.mapView.onCreate(savedInstanceState);
        isViewMode = latitude != 0.d && longitude != 0.d;
        // initMap comes first because initView uses aMap, both in view mode and inside the
        // debounced search.
        initMap();
        initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    private void initMap() {
        if (aMap == null) {
            aMap = viewDataBinding.mapView.getMap();
            if (!isViewMode) {
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(0);
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location));
                myLocationStyle.strokeColor(Color.TRANSPARENT);
                myLocationStyle.radiusFillColor(Color.TRANSPARENT);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);
                // Only picker mode listens to camera changes, so dragging in view mode never
                // triggers a search.
                aMap.setOnCameraChangeListener(this);
                aMap.getUiSettings().setMyLocationButtonEnabled(true);
                aMap.getUiSettings().setScaleControlsEnabled(false);
                aMap.getUiSettings().setZoomControlsEnabled(false);
            } else {
                handleIncomingLocation();
            }
            // Runs once: on the first non-null fix it unregisters itself, centres the map on the
            // fix and creates the centre pin. This moveCamera doesn't set isAutoMoving, so if the
            // map reports the move, onCameraChangeFinish handles it like a drag and searches
            // around the fix.
            aMap.setOnMyLocationChangeListener(location -> {
                if (location == null) {
                    return;
                }
                aMap.setOnMyLocationChangeListener(null);
                LatLng myPos = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myPos, defaultZoom));
                initCenterMarker(myPos);
            });
        }
    }

    private void initCenterMarker(LatLng position) {
        if (centerMarker != null) {
            // Removing the old pin keeps a single centre marker if this is called again.
            centerMarker.remove();
        }
        centerMarker = aMap.addMarker(
                new MarkerOptions()
                        .position(position)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
                        .anchor(0.5f, 1.0f)        // 关键点：定位点在图片底部中间
                        .draggable(false)
        );
    }

    private void initView() {
        if (!isViewMode) {
            viewDataBinding.poiList.setVisibility(View.VISIBLE);
            viewDataBinding.title.showRightText(true);
            viewDataBinding.etSearch.setVisibility(View.VISIBLE);
        } else {
            // View mode shows only the fixed point, so the device location is switched off.
            aMap.setMyLocationEnabled(false);
            viewDataBinding.poiList.setVisibility(View.GONE);
            viewDataBinding.title.showRightText(false);
            viewDataBinding.etSearch.setVisibility(View.GONE);
        }
        initSearchView();
        viewDataBinding.poiList.setLayoutManager(new LinearLayoutManager(this));
        // A tap makes that POI the selection and recentres the map through updateMapCenter, which
        // suppresses the nearby search that would otherwise follow.
        poiAdapter = new PoiAdapter(poiData, poiItem -> {
            this.poiItem = poiItem;
            updateMapCenter(poiItem.getLatLonPoint());
            KeyboardHelper.hideKeyboard(viewDataBinding.etSearch);
        });
        viewDataBinding.poiList.setAdapter(poiAdapter);

        viewDataBinding.title.setOnRightClickListener(v -> {
            sendResultAndFinish();
        });

        viewModel.mapUrl.observe(this, url -> {
            Log.d(TAG, "initView: url: " + url);
            // Empty URLs and a cleared selection are ignored, so an upload that produces no URL
            // leaves the screen open.
            if (!StringUtils.isNullOrEmpty(url) && poiItem != null) {
                proceedWithResult(url);
            }
        });
    }

    /**
     * 初始化搜索框
     */
    private void initSearchView() {
        viewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 搜索防抖，500ms后执行搜索
                if (searchRunnable != null) {
                    searchHandler.removeCallbacks(searchRunnable);
                }
                // The keyword and the camera target are read when the runnable fires, not when the
                // key is pressed. For example, typing "cafe" quickly posts four runnables, but
                // only the last one survives, and it searches around wherever the map is 500 ms
                // after the final keystroke.
                searchRunnable = () -> {
                    String keyword = s.toString().trim();
                    CameraPosition cameraPosition = aMap.getCameraPosition();
                    LatLng currentLatLng = cameraPosition.target;
                    doSearchPoi(keyword, currentLatLng.latitude, currentLatLng.longitude);
                };
                searchHandler.postDelayed(searchRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void handleIncomingLocation() {
        LatLng fixedPosition = new LatLng(latitude, longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fixedPosition, defaultZoom));
        // After the instant move, the map animates to the same target again 500 ms later.
        viewDataBinding.mapView.postDelayed(() -> aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(fixedPosition, defaultZoom)), 500);
        // 清除原有标记
        aMap.clear();
        // 添加目标位置标记（不可拖动）
        aMap.addMarker(new MarkerOptions()
                .position(fixedPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location))
                .anchor(0.5f, 1.0f));
    }

    // 手动更新地图中心点
    private void updateMapCenter(LatLonPoint latLonPoint) {
        LatLng latLngLocation = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        // Set before moveCamera so that the resulting onCameraChangeFinish is swallowed.
        isAutoMoving = true;
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngLocation, defaultZoom));
        // The pin exists only after the first location fix, hence the null check.
        if (centerMarker != null) {
            centerMarker.setPosition(latLngLocation);
        }
    }

    private void sendResultAndFinish() {
        // With no selection (no results yet, or the last search was empty) the tap does nothing.
        if (poiItem != null) {
            Bitmap bitmap = captureViewBitmap(viewDataBinding.mapView);
            // If the map can't be captured, the result is still returned, with an empty screenshot
            // value.
            if (bitmap == null) {
                proceedWithResult("");
                return;
            }
            String filename = FileUtil.saveBitmapToFile(this, bitmap);
            if (!StringUtils.isNullOrEmpty(filename)) {
                // The result is sent later, by the mapUrl observer in initView, once the upload
                // publishes a URL.
                viewModel.uploadImg(filename);
            }
        }
    }

    public Bitmap captureViewBitmap(View targetView) {
        // 1. 启用绘图缓存
        targetView.setDrawingCacheEnabled(true);

        // 2. 强制刷新绘图缓存（关键步骤）
        targetView.buildDrawingCache(true);

        // 3. 从缓存获取Bitmap
        Bitmap drawingCache = targetView.getDrawingCache();
        // Caching is turned back off even when there is no cache to return.
        if (drawingCache == null) {
            targetView.setDrawingCacheEnabled(false);
            return null;
        }

        // 4. 创建Bitmap副本
        Bitmap bitmap = Bitmap.createBitmap(drawingCache);

        // 5. 清理资源
        targetView.setDrawingCacheEnabled(false);
        // The copy made by createBitmap is what gets returned, so the cache can be dropped here.
        targetView.destroyDrawingCache();

        return bitmap;
    }

    /**
     * Builds the result from the selected poiItem. filename is either the uploaded image URL from
     * mapUrl or an empty string when the capture failed.
     */
    private void proceedWithResult(String filename) {
        // 封装地址信息等
        StringBuilder addressBuilder = new StringBuilder();
        // The parts are joined with no separator: province "P", city "C", district "D" and snippet
        // "S" give "PCDS", and an empty snippet is left out.
        addressBuilder.append(poiItem.getProvinceName()) // 省份
                .append(poiItem.getCityName())     // 城市
                .append(poiItem.getAdName());      // 区县
        if (!StringUtils.isNullOrEmpty(poiItem.getSnippet())) {
            addressBuilder.append(poiItem.getSnippet());       // 详细地址
        }
        String combinedAddress = addressBuilder.toString();

        ChatLocationBean bean = new ChatLocationBean(
                poiItem.getTitle(),
                combinedAddress,
                poiItem.getCityName(),
                poiItem.getLatLonPoint().getLatitude(),
                poiItem.getLatLonPoint().getLongitude(),
                poiItem.getDistance(),
                true);

        Intent intent = new Intent();
        intent.putExtra("selected_location", bean);
        // The caller gets RESULT_OK with the location bean under selected_location and the image
        // value under map_screen_shot.
        intent.putExtra("map_screen_shot", filename);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Swallows exactly one finish event after a move made by updateMapCenter.
        if (isAutoMoving) {
            isAutoMoving = false;
            return;
        }

        if (!isViewMode) {
            // 仅在最终位置执行搜索
            double latitude = cameraPosition.target.latitude;
            double longitude = cameraPosition.target.longitude;
            // 更新标记位置（仅一次）
            LatLng latLngLocation = cameraPosition.target;
            if (centerMarker != null) {
                centerMarker.setPosition(latLngLocation);
            }
            // An empty keyword makes doSearchPoi apply its type filter for nearby places.
            doSearchPoi("", latitude, longitude);
        }
    }

    /**
     * 执行 POI 搜索
     *
     * @param keyword   搜索关键字
     * @param centerLat 中心点纬度
     * @param centerLng 中心点经度
     */
    private void doSearchPoi(String keyword, double centerLat, double centerLng) {
        // 如果未提供关键字，则使用默认类型搜索周边地点
        String poiTypes = TextUtils.isEmpty(keyword) ? "190000|120300|120200|110000|060100|141200" : ""; // 地址类型代码

        // 创建搜索查询
        PoiSearch.Query query = new PoiSearch.Query(keyword, poiTypes, "");
        // Only the first page, of up to 20 hits, is ever requested.
        query.setPageSize(20); // 每页20条数据
        query.setPageNum(0);   // 第一页
        // Recorded before the search starts, so onPoiSearched accepts only this query's result. It
        // changes even if creating the PoiSearch fails below.
        this.lastQuery = query;
        try {
            // Results come back through onPoiSearched because this activity is the listener, and
            // the bound limits them to 1000 m around the given centre.
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索地图中心点，半径1公里
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(centerLat, centerLng), 1000));
            // 开始异步搜索
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // A failed search setup is only printed, and the list keeps its previous contents.
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any other code, or a null result, is only logged and leaves the list as it was.
        if (rCode == 1000 && poiResult != null) {
            if (poiResult.getQuery().equals(lastQuery)) {
                poiData.clear();
                List<PoiItem> list = poiResult.getPois();
                if (list != null && !list.isEmpty()) {
                    poiData.addAll(list);
                    // The first hit becomes the selection, so sending works without a tap.
                    poiItem = poiData.get(0);
                    poiAdapter.setSelectedPosition(0);
                    // Only a typed search with the field focused moves the map to the first hit; a
                    // search after a drag leaves the camera where the user put it.
                    if (!TextUtils.isEmpty(viewDataBinding.etSearch.getText().toString().trim()) && viewDataBinding.etSearch.hasFocus()) {
                        updateMapCenter(poiItem.getLatLonPoint());
                    }
                } else {
                    // No hits clears the selection, which turns sending off.
                    poiItem = null;
                    poiAdapter.setSelectedPosition(-1);
                }
                poiAdapter.notifyDataSetChanged();
                viewDataBinding.poiList.scrollToPosition(0);
            }
        } else {
            Log.e("AMap", "搜索失败，错误码：" + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume and pause forwarded to it.
        viewDataBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewDataBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // 彻底禁用所有定位和回调
        if (aMap != null) {
            aMap.setMyLocationEnabled(false);
            aMap.clear();
            // 清除监听器
            aMap.setOnCameraChangeListener(null);
            aMap.setOnMyLocationChangeListener(null);
            aMap.setOnMapLoadedListener(null);
        }

        viewDataBinding.mapView.onPause();
        viewDataBinding.mapView.onDestroy();

        if (searchHandler != null) {
            // Drops any pending debounced search, whose runnable would otherwise call aMap after
            // the map has been destroyed.
            searchHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle.
        viewDataBinding.mapView.onSaveInstanceState(outState);
    }
}
