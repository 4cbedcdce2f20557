/*
 * Shows a 7-column grid of emoji images built from EmojiManager's keys. Recently used keys come
 * first, then every remaining key once. Tapping an emoji records it as recent and passes its key
 * to the listener; the separate delete button passes DELETE_KEY. The list is rebuilt only when
 * show is called, so the order reflects the recent list at that moment.
 */
package com.fennedex.im.chat.ui.kit.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.emoji.EmojiManager;
import com.fennedex.im.chat.ui.databinding.ChatEmojiLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板：常用表情在前，其后为全部表情；删除键以 "/DEL" 回调
 */
public class EmojiPickerView extends LinearLayout {

    /**
     * Reported through onEmojiSelected like an emoji key, so listeners must check for it before
     * inserting the key as text.
     */
    public static final String DELETE_KEY = "/DEL";
    private static final int COLUMNS = 7;

    private final ChatEmojiLayoutBinding binding;
    /**
     * Set by show; taps before then are ignored.
     */
    private IEmojiSelectedListener listener;

    public EmojiPickerView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatEmojiLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.emojiRecyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        binding.emojiDeleteIv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiSelected(DELETE_KEY);
            }
        });
    }

    public void show(IEmojiSelectedListener listener) {
        this.listener = listener;
        // Recent keys first, then the rest without duplicates. For example, recent [b, a] and all
        // keys [a, b, c] give [b, a, c].
        List<String> keys = new ArrayList<>(RecentEmojiManager.getRecentEmoji());
        for (String key : EmojiManager.getKeys()) {
            // A linear contains check on each key, so the cost grows with the square of the emoji
            // count.
            if (!keys.contains(key)) {
                keys.add(key);
            }
        }
        binding.emojiRecyclerView.setAdapter(new EmojiAdapter(keys));
    }

    private class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> keys;

        EmojiAdapter(List<String> keys) {
            this.keys = keys;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // 36dp converted to pixels with the screen density, for example 108px at density 3.0.
            int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String key = keys.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageDrawable(EmojiManager.getDrawable(imageView.getContext(), key));
            imageView.setContentDescription(key);
            // The listener is rebound on every bind, so a recycled cell always reports its current
            // key.
            imageView.setOnClickListener(v -> {
                // Recorded before the callback, but the grid order does not change until show runs
                // again.
                RecentEmojiManager.addRecentEmoji(key);
                if (listener != null) {
                    listener.onEmojiSelected(key);
                }
            });
        }

        @Override
        public int getItemCount() {
            return keys.size();
        }
    }
}
