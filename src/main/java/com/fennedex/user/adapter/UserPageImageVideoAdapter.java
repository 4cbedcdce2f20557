/*
 * Fills each cell of a photo/post strip from an ImageVideoItemBean. The image goes through
 * ImageLoaderKit and the play mark follows the video flag. Taps are reported only as adapter
 * positions, so the listener must map a position back to the list it handed in.
 */
package com.fennedex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.user.bean.ImageVideoItemBean;
import com.fennedex.user.databinding.UserItemImageVideoBinding;

import java.util.List;

/**
 * The horizontal photo/post strip of a user's page; a video item shows the play mark.
 */
public class UserPageImageVideoAdapter extends RecyclerView.Adapter<UserPageImageVideoAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    private final List<ImageVideoItemBean> mData;
    private OnItemClickListener mListener;

    public UserPageImageVideoAdapter(Context context, List<ImageVideoItemBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(UserItemImageVideoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageVideoItemBean item = mData.get(position);
        // Each bind passes the current item's url, so a recycled cell is given the url of its new
        // item.
        ImageLoaderKit.loadImage(holder.binding.ivImage, item.getUrl());
        // Both branches set the visibility because holders are reused: a cell that last showed a
        // video would keep its play mark unless it is set to GONE here.
        holder.binding.ivPlay.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time so a row that moved since binding reports its current index. Taps
            // are ignored when no listener is set or when the row is being removed.
            int pos = holder.getBindingAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty strip.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final UserItemImageVideoBinding binding;

        ViewHolder(UserItemImageVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
