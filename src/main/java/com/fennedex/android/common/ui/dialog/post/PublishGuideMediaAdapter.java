/*
 * Shows the media a user has picked as a list of thumbnails, with an optional add tile placed
 * before them. The add tile appears while the list is empty, or while it holds fewer than nine
 * items and its first item is not a video. When the add tile is present, adapter positions are
 * shifted by one, so binding maps each position back to an index in mData before reading. Clicks
 * go to the listener: the add tile reports onAddClick, and each thumbnail's remove icon reports
 * its index in mData.
 */
package com.fennedex.android.common.ui.dialog.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonItemPublishGuideMediaBinding;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页媒体列表适配器
 */
public class PublishGuideMediaAdapter extends RecyclerView.Adapter<PublishGuideMediaAdapter.MediaViewHolder> {

    private static final int TYPE_ADD = 0;
    private static final int TYPE_MEDIA = 1;
    /**
     * Cap on the media count; once mData holds this many items the add tile is hidden.
     */
    private static final int MAX_PHOTOS = 9;

    /**
     * getData returns this same instance, so a caller that changes it must notify the adapter
     * itself.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private final Context mContext;
    private OnMediaActionListener mListener;

    public PublishGuideMediaAdapter(Context context) {
        this.mContext = context;
    }

    public void setListener(OnMediaActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Copies the items instead of keeping the caller's list; a null list just clears the adapter.
     */
    public void setData(List<LocalMedia> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return mData;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the add tile only while showAddButton is true; otherwise every position is
        // media.
        if (showAddButton() && position == 0) {
            return TYPE_ADD;
        }
        return TYPE_MEDIA;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonItemPublishGuideMediaBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_item_publish_guide_media, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ADD) {
            // Both kinds share one layout and holders are recycled, so each branch resets the play
            // and remove icons it does not use.
            holder.binding.ivImg.setImageResource(R.mipmap.common_icon_add);
            holder.binding.ivPlay.setVisibility(View.GONE);
            holder.binding.ivRemove.setVisibility(View.GONE);
            holder.binding.getRoot().setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAddClick();
                }
            });
        } else {
            // Example: with the add tile shown, adapter position 3 reads mData index 2, and that
            // index is what the remove callback receives.
            int realPosition = showAddButton() ? position - 1 : position;
            LocalMedia media = mData.get(realPosition);
            holder.binding.ivImg.setBackground(null);
            ImageLoaderKit.loadImage(holder.binding.ivImg, media.getAvailablePath());
            holder.binding.ivPlay.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            holder.binding.ivRemove.setVisibility(View.VISIBLE);
            holder.binding.ivRemove.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onRemoveClick(realPosition);
                }
            });
            // Clears a click listener left on the root when this holder was last bound as the add
            // tile.
            holder.binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 photos give 5 items, 9 photos give 9, one video gives 1, and an empty list
        // gives 1 (the add tile alone).
        int count = mData.size();
        if (showAddButton()) {
            count++;
        }
        return count;
    }

    private boolean showAddButton() {
        if (mData.isEmpty()) {
            return true;
        }
        // Only the first item's type is checked, so a video at the head of the list stops further
        // adding.
        if (PictureMimeType.isHasVideo(mData.get(0).getMimeType())) {
            // 视频不可再添加
            return false;
        }
        return mData.size() < MAX_PHOTOS;
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        CommonItemPublishGuideMediaBinding binding;

        MediaViewHolder(CommonItemPublishGuideMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnMediaActionListener {
        void onAddClick();

        void onRemoveClick(int position);
    }
}
