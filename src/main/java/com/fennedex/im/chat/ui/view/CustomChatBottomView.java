/*
 * Shows a horizontal row of tappable topic strings at the bottom of the chat window, built from
 * the list passed to the constructor. The inner adapter reads the outer view's uid and listener
 * fields, so setUid and setOnTopicClickListener shape what it shows and does. A uid that
 * IMUtils.isAssistant accepts collapses the row to zero items. A tap on an item hands that item's
 * text to the listener, if one is set.
 */
package com.fennedex.im.chat.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.utils.IMUtils;
import com.fennedex.im.chat.ui.R;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.util.List;

/**
 * 聊天窗口底部view
 */
public class CustomChatBottomView extends RecyclerView {

    private static final String TAG = "CustomChatBottomView";

    /**
     * Callback receiving the exact string of the tapped topic, taken from the list at bind time.
     */
    public interface OnTopicClickListener {
        void onTopicClick(String topic);
    }

    private OnTopicClickListener onTopicClickListener;
    private String uid;

    public CustomChatBottomView(Context context, List<String> topics) {
        super(context);
        // Adds 10dp of bottom padding so the row does not sit flush against whatever lies below
        // it.
        setPadding(0, 0, 0, SizeUtils.dp2px(10));
        this.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        this.addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                // Every item, the first included, gets a 12dp left inset, so the row starts 12dp
                // in from the edge and the last item has no right gap.
                outRect.set(SizeUtils.dp2px(12), 0, 0, 0);
            }
        });
        // The adapter keeps the same list reference it is given here rather than a copy made in
        // this code.
        this.setAdapter(new CustomChatBottomViewAdapter(topics));
    }

    public void setOnTopicClickListener(OnTopicClickListener onTopicClickListener) {
        this.onTopicClickListener = onTopicClickListener;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public class CustomChatBottomViewAdapter extends RecyclerView.Adapter<TopicViewHolder> {

        private final List<String> topics;

        public CustomChatBottomViewAdapter(List<String> topics) {
            this.topics = topics;
        }

        @Override
        public int getItemCount() {
            // The uid is read at every count query, so in an assistant conversation the row
            // renders empty even when topics are present.
            if (IMUtils.isAssistant(uid)) {
                return 0;
            }
            return topics.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
            String topic = topics.get(position);
            holder.tvTopic.setText(topic);
            // The listener field is read when the click happens, not at bind time, so a listener
            // set after binding still receives taps.
            holder.itemView.setOnClickListener(v -> {
                if (onTopicClickListener != null) {
                    onTopicClickListener.onTopicClick(topic);
                }
            });
        }

        @NonNull
        @Override
        public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_ui_item_recommend_topic, parent, false);
            return new TopicViewHolder(itemView);
        }
    }

    /**
     * Holds the item's TextView, looked up once when the item layout is inflated and reused on
     * every rebind.
     */
    public static class TopicViewHolder extends ViewHolder {

        private final TextView tvTopic;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTopic = itemView.findViewById(R.id.tvTopic);
        }
    }
}
