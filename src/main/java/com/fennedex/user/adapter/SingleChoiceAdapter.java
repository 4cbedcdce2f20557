/*
 * Binds each label into a checkable row and keeps one selected index for the whole list. A tap
 * moves that index, asks the old and new rows to rebind so their checked state is redrawn, and
 * then tells the listener. Because the selection lives only in this adapter, rebinding alone
 * restores it on recycled rows.
 */
package com.fennedex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.user.databinding.ItemSingleChoiceBinding;

import java.util.List;

/**
 * A grid of labels of which one at most is checked; a tap checks it and reports its position.
 */
public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context mContext;
    private final List<String> mData;
    /**
     * -1 means nothing is checked; a tap only ever stores a real position, so it never goes back
     * to -1.
     */
    private int mSelected = -1;
    private OnItemClickListener mListener;

    public SingleChoiceAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSingleChoiceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvName.setText(mData.get(position));
        holder.binding.tvName.setChecked(position == mSelected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from the bind call, because
            // rows can move after binding. NO_POSITION means the row is being removed, so that tap
            // is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int last = mSelected;
            mSelected = pos;
            // Example: with row 2 checked, a tap on row 5 rebinds row 2 unchecked and row 5
            // checked. Tapping the row that is already checked rebinds it twice and still calls
            // the listener.
            if (last >= 0) {
                notifyItemChanged(last);
            }
            notifyItemChanged(pos);
            if (mListener != null) {
                mListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSingleChoiceBinding binding;

        ViewHolder(ItemSingleChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
