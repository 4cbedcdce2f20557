/*
 * Shows one sticker category as a RecyclerView list of cells. The constructor copies the
 * category's stickers into stickerDataList, and updateData can later replace that copy. Each bound
 * cell loads its image through Glide from the URI that StickerManager resolves, and it reports
 * taps to the listener with the sticker's category and name.
 */
package com.fennedex.im.chat.ui.kit.view.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatStickerPickerViewBinding;

import java.util.ArrayList;
import java.util.List;

// 贴纸列表适配器 - 最简实现
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    private final StickerCategory category;
    private final Context context;
    private final IEmojiSelectedListener listener;
    /**
     * The adapter reads its own list, so changes to the list it was given do not show until
     * updateData is called.
     */
    private final List<StickerItem> stickerDataList = new ArrayList<>();

    public StickerAdapter(Context context, StickerCategory stickerCategory, IEmojiSelectedListener listener) {
        this.context = context;
        this.category = stickerCategory;
        this.listener = listener;

        // A null category or a null sticker list leaves the adapter empty, with a count of zero.
        if (this.category != null && this.category.getStickers() != null) {
            stickerDataList.addAll(this.category.getStickers());
        }
    }

    @Override
    public int getItemCount() {
        // Count follows stickerDataList, the copy that updateData replaces.
        return stickerDataList.size();
    }

    /**
     * Replaces every item, and a null list empties the view. notifyDataSetChanged redraws all
     * cells because no per-item difference is computed.
     */
    public void updateData(List<StickerItem> list) {
        stickerDataList.clear();

        if (list != null) {
            stickerDataList.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        // Same list as getItemCount, so get(position) stays within the counted range.
        if (position < stickerDataList.size()) {
            List<StickerItem> stickerList = stickerDataList;
            StickerItem item = stickerList.get(position);
            // 设置贴纸图片
            Glide.with(context)
                    .load(StickerManager.getInstance().getStickerUri(item.getCategory(), item.getName()))
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_img_failed)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate())
                    .into(holder.binding.stickerThumbImage);

            // The handler captures this position's item, so a recycled holder gets a new listener
            // on each bind.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onStickerSelected(item.getCategory(), item.getName());
                }
            });
            // The description label is hidden for every sticker cell.
            holder.binding.stickerDescLabel.setVisibility(View.GONE);
            // 设置点击事件
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onStickerSelected(item.getCategory(), item.getName());
                }
            });
        }
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated without attaching to the parent, because RecyclerView adds the
        // item view itself.
        ChatStickerPickerViewBinding binding = ChatStickerPickerViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new StickerViewHolder(binding);
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public final ChatStickerPickerViewBinding binding;

        public StickerViewHolder(ChatStickerPickerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
