/*
 * Feeds a RecyclerView with RecentContactBO conversations through an AsyncListDiffer, so each new
 * list is diffed off the main thread before rows are inserted, moved or rebound. The entry points
 * submitList, setData, update, removeData and removeAll each build a fresh list and pass it to
 * submitData, which records it in mLatestList and hands it to the differ. The first three run
 * processData first, which drops nulls, collapses duplicate sessions and sorts. Rows are built as
 * RecentMessageP2PViewHolder and bound from the differ's committed list, together with whatever
 * click and bind listeners were set beforehand.
 */
package com.fennedex.im.oneonone.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.im.chat.ui.listener.IViewHolderClickListener;
import com.fennedex.im.chat.ui.viewholder.BaseViewHolder;
import com.fennedex.im.oneonone.ui.databinding.OneononeRecentMessageViewHolderBinding;
import com.fennedex.im.oneonone.ui.viewholder.RecentMessageP2PViewHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecentMessageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    
    private static final String TAG = "RecentMessageAdapter";
    
    /**
     * 正常消息
     */
    public static final int TYPE_NORMAL = 1;
    
    /**
     * 置顶-亲密度
     */
    public static final int TYPE_TOP_INTIMACY = 3;
    
    /**
     * 置顶-喜欢我的人
     */
    public static final int TYPE_TOP_LIKE_ME = 7;
    
    /**
     * Default order comes from RecentContactBO's own compareTo. setComparator can replace it or
     * null it, and with null processData keeps the de-duplicated input order; a new comparator
     * only applies to the next list submitted.
     */
    private Comparator<RecentContactBO> mComparator = (o1, o2) -> o1.compareTo(o2);
    
    /**
     * Handed to every holder on bind, so a listener set later reaches only rows bound after that.
     */
    private IViewHolderClickListener mClickListener;
    private BindViewHolderListener mBindListener;
    
    /**
     * 最近一次提交给mDiffer的列表(可能尚未完成异步对比)
     */
    private List<RecentContactBO> mLatestList = new ArrayList<>();
    
    /**
     * 本地更新数据
     */
    private final AsyncListDiffer<RecentContactBO> mDiffer = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<RecentContactBO>() {
        // Identity is the session id alone, so a conversation whose content changed is treated as
        // the same row and can be moved or rebound instead of removed and re-added.
        @Override
        public boolean areItemsTheSame(@NonNull RecentContactBO oldItem, @NonNull RecentContactBO newItem) {
            // 以sessionId判断两个item是否是同一个
            return Objects.equals(oldItem.getSessionId(), newItem.getSessionId());
        }
        
        // Relies on RecentContactBO.equals; a row is rebound only when equals reports a
        // difference.
        @Override
        public boolean areContentsTheSame(@NonNull RecentContactBO oldItem, @NonNull RecentContactBO newItem) {
            // 判断item的内容是否发生变化,下面的是判断整个对象的所有不部分值是否发生改变
            return Objects.equals(oldItem, newItem);
        }
        
        @Nullable
        @Override
        public Object getChangePayload(@NonNull RecentContactBO oldItem, @NonNull RecentContactBO newItem) {
            // The default payload is null, so a changed item gets a full rebind rather than a
            // partial one.
            return super.getChangePayload(oldItem, newItem);
        }
    });
    
    /**
     * 用来提交最近联系人列表
     *
     * @param list     最近联系人列表
     * @param callback 回调函数
     */
    public void submitList(List<RecentContactBO> list, Runnable callback) {
        // The callback runs once the differ has committed this list, after the diff finishes.
        List<RecentContactBO> data = processData(list);
        // 更新Diff
        submitData(data, callback);
    }
    
    public void setShowTag(boolean isShowTag) {
        if (isShowTag) {
            // Passing true forces a full rebind of every row; false does nothing.
            notifyDataSetChanged();
        }
    }
    
    public void setData(List<RecentContactBO> recentContacts) {
        //1. 首先要将不必要的会话数据去掉
        List<RecentContactBO> data = processData(recentContacts);
        //2. 交给mDiffer去校验
        submitData(data, null);
    }
    
    /**
     * Builds on mLatestList rather than the committed list, so two updates sent before the first
     * diff finishes both survive. The copy leaves the already submitted list untouched while the
     * differ may still be reading it.
     */
    public void update(RecentContactBO recent) {
        if (recent == null) {
            return;
        }
        //1. 重新创建一个列表避免直接修改mDiff对象中获得数据，因为中间状态可能会导致mDiff动态更新后数据类型不同
        List<RecentContactBO> data = new ArrayList<>(mLatestList);
        //2. 更新数据：已有同一会话则替换，否则追加
        int position = -1;
        // Stops at the first match, which is enough because processData leaves one entry per
        // session.
        for (int j = 0; j < data.size(); j++) {
            if (isSameConversation(recent, data.get(j))) {
                position = j;
                break;
            }
        }
        // Position hardly matters because processData re-sorts; with mLatestList [A, B] and a new
        // C, the list becomes [A, B, C] and is then sorted.
        if (position >= 0) {
            data.set(position, recent);
        } else {
            data.add(recent);
        }
        //3. mDiff校验更新
        submitData(processData(data), null);
    }
    
    /**
     * Starts from the differ's committed list and matches on the string form of each session id,
     * so sessionId must be in that form; the result skips processData and keeps the committed
     * order.
     */
    public synchronized void removeData(String sessionId) {
        List<RecentContactBO> curList = new ArrayList<>(mDiffer.getCurrentList());
        curList.removeIf(item -> Objects.equals(item.getSessionId().toString(), sessionId));
        submitData(curList, null);
    }
    
    public void removeAll() {
        // A null list clears every row, while submitData stores an empty list in mLatestList so
        // later updates start from nothing.
        submitData(null, null);
    }
    
    private List<RecentContactBO> processData(List<RecentContactBO> recentContacts) {
        // Null or empty input yields a new empty list, which clears the adapter once submitted.
        if (recentContacts == null || recentContacts.isEmpty()) {
            return new ArrayList<>();
        }
        // 1. 筛除重复的会话列表(会话id出现相同的会话列表)
        Map<String, RecentContactBO> tmp = new LinkedHashMap<>();
        // The LinkedHashMap keeps a session at its first position but with its last value, so [A1,
        // B, A2] becomes A2, B before sorting. Keys go through String.valueOf, so all items with a
        // null session id collapse into one "null" entry.
        for (RecentContactBO item : recentContacts) {
            if (item == null) {
                continue;
            }
            // 以会话id为key去重
            tmp.put(String.valueOf(item.getSessionId()), item);
        }
        // 2. 排序
        List<RecentContactBO> list = new ArrayList<>(tmp.values());
        if (mComparator != null) {
            list.sort(mComparator);
        }
        return list;
    }
    
    private void submitData(List<RecentContactBO> data, Runnable callback) {
        // Null becomes an empty list so update never copies null. The same instance goes to the
        // differ, which is why every caller builds a new list instead of changing this one.
        mLatestList = data == null ? new ArrayList<>() : data;
        mDiffer.submitList(data, callback);
    }
    
    /**
     * Uses the same rule as areItemsTheSame.
     */
    private boolean isSameConversation(RecentContactBO v1, RecentContactBO v2) {
        return Objects.equals(v1.getSessionId(), v2.getSessionId());
    }
    
    /**
     * Returns the first index whose element r compares at or before, or list.size() if there is
     * none. For comparisons with a three-item list that give 1, 0, -1, it returns 1.
     */
    private int searchComparatorIndex(List<RecentContactBO> list, RecentContactBO r) {
        int index = 0;
        for (int i = index; i < list.size(); i++) {
            if (mComparator.compare(r, list.get(i)) < 1) {
                return i;
            }
        }
        return list.size();
    }
    
    public void setViewHolderClickListener(IViewHolderClickListener listener) {
        this.mClickListener = listener;
    }
    
    public void setBindViewHolderListener(BindViewHolderListener listener) {
        this.mBindListener = listener;
    }
    
    public void setComparator(Comparator<RecentContactBO> comparator) {
        this.mComparator = comparator;
    }
    
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so the root gets its layout params, but does not attach it,
        // since RecyclerView attaches rows itself.
        if (viewType == TYPE_NORMAL) {
            OneononeRecentMessageViewHolderBinding binding = OneononeRecentMessageViewHolderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new RecentMessageP2PViewHolder(binding);
        }
        return null;
    }
    
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // 绑定数据
        holder.onBindData(mDiffer.getCurrentList().get(position), position);
        // 绑定监听器
        holder.setClickListener(mClickListener);
        // 绑定viewHolder监听
        if (mBindListener != null) {
            // Runs last, after the data and the click listener are set on the holder.
            mBindListener.onBindViewHolder(holder, position);
        }
    }
    
    @Override
    public int getItemCount() {
        // Counts the committed list, so positions stay consistent with onBindViewHolder while a
        // newer diff is still running.
        return mDiffer.getCurrentList().size();
    }
    
    public RecentContactBO getRecentMessage(int position) {
        List<RecentContactBO> list = mDiffer.getCurrentList();
        // Out-of-range positions such as -1 return null instead of throwing.
        if (position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }
    
    public List<RecentContactBO> getData() {
        // Returns the differ's read-only committed list, which may lag behind mLatestList.
        return mDiffer.getCurrentList();
    }
    
    public interface BindViewHolderListener {
        
        /**
         * Called on every bind with the holder and its adapter position.
         */
        void onBindViewHolder(BaseViewHolder viewHolder, int position);
    }
    
    @Override
    public int getItemViewType(int position) {
        // Every row gets TYPE_NORMAL here, so onCreateViewHolder takes its TYPE_NORMAL branch.
        return TYPE_NORMAL;
    }
}
