/*
 * Turns thumbnail infos into preview items and routes to the image/video preview page through
 * RouterUtils. Only each thumbnail's path and video flag are passed on; bounds and extensions are
 * not sent.
 */
package com.fennedex.android.common.thirdparty.zoompreviewpicture;

import android.app.Activity;

import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.utils.RouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's full-screen preview on a list of thumbnails, starting at one of them.
 */
public class ZoomPreviewPictureHelper {

    public static void showPreview(Activity activity, List<CustomThumbViewInfo> infos, int position) {
        // Same preview, without the page indicator.
        showPreview(activity, infos, position, false);
    }

    /**
     * @param showIndicator whether the page shows "n/total"
     */
    public static void showPreview(Activity activity, List<CustomThumbViewInfo> infos, int position, boolean showIndicator) {
        // A null or empty list opens nothing.
        if (infos == null || infos.isEmpty()) {
            return;
        }
        ArrayList<IntentImageVideoBean> items = new ArrayList<>();
        for (CustomThumbViewInfo info : infos) {
            IntentImageVideoBean bean = new IntentImageVideoBean();
            bean.setUrl(info.getUrl());
            bean.setVideo(info.isVideo());
            items.add(bean);
        }
        // Clamps the start into the list: with 3 items, position 5 becomes 2 and -1 becomes 0.
        int start = Math.max(0, Math.min(position, items.size() - 1));
        RouterUtils.startPagePreviewImageVideo(activity, new BrowsePictureParams(items, start, false, showIndicator, false));
    }
}
