/*
 * List adapter for the recommendation grid. It renders items through the single provider it
 * registers and sends a visibility tracking event when an item's view is attached. Records already
 * tracked stay in a set for the adapter's lifetime, and a later attach sends nothing when the set
 * already holds an equal record.
 */
package com.fennedex.android.moments.explore.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.enums.EPostActionType;
import com.fennedex.android.common.tracker.bean.ExposureRecord;
import com.fennedex.android.common.tracker.bean.PostListEngagement;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.kit.common.api.bean.post.PostRecommendBean;
import com.fennedex.android.moments.explore.adapter.provider.RecomWaterfallProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostRecomWaterfallAdapter extends BaseProviderMultiAdapter<PostRecommendBean> {

    private final Set<ExposureRecord> mExposedRecords = new HashSet<>();

    public PostRecomWaterfallAdapter() {
        super();
        //后期维护中，如果还有其他类型添加在这里进行初始化
        this.addItemProvider(new RecomWaterfallProvider());
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position is NO_POSITION when the holder is no longer bound to this adapter, and then
        // nothing is tracked.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            PostRecommendBean item = getItem(position);
            // Items with a null or empty id are never tracked.
            if(item == null || TextUtils.isEmpty(item.getId())){
                return;
            }
            // The record is keyed on uid and track id; Set.add returns false when an equal record
            // is already present, so only the first attach of each record sends an event.
            final ExposureRecord record = new ExposureRecord();
            record.setUid(item.getUid());
            record.setTrackId(item.getTrackId());
            if(mExposedRecords.add(record)){
                // 发送曝光事件
                trackEngagement(item.getTrackId(), item.getStrategy(), item.getId(), EPostActionType.VISIBLE.getCode());
            }
        }
    }

    /**
     * 针对多类型Item给于判断，返回值为该类型的viewType
     */
    @Override
    protected int getItemType(List<? extends PostRecommendBean> data, int position) {
        // Any position up to data.size() maps to type 2; only larger positions give 0.
        if (position > data.size()) {
            return 0;
        }

        return 2;
    }

    private void trackEngagement(String trackId, String strategy, String itemId, int type) {
        PostListEngagement action = new PostListEngagement();
        action.setTrackId(trackId);
        action.setStrategy(strategy);
        action.setPostId(itemId);
        action.setType(type);
        // Every engagement goes out under the same fixed event code, and the action type set above
        // tells the kinds apart.
        TrackerEvent.getInstance().postEngagementEvent("120000", action);
    }
}
