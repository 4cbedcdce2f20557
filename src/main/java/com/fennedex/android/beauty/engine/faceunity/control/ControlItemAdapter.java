/*
 * Lists beauty items by title for one panel, marks the chosen one through the icon's selected
 * state, and passes each tapped position to a listener that applies it. The owner gives the list,
 * the layout to use and the index that starts marked. After that the adapter keeps the selection
 * itself in mSelected and redraws only the two rows whose mark changes.
 */
package com.fennedex.android.beauty.engine.faceunity.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.beauty.engine.faceunity.databinding.ListItemControlTitleImageCircleBinding;
import com.fennedex.android.beauty.engine.faceunity.databinding.ListItemControlTitleImageSquareBinding;
import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautyBean;

import java.util.List;

/**
 * Items of a control panel (round icons for skin and shape, square ones for filters); the selected
 * one is marked and reported on tap.
 */
class ControlItemAdapter extends RecyclerView.Adapter<ControlItemAdapter.Holder> {

    /**
     * Called after a tap has moved the mark; position is the tapped row's index in the item list.
     */
    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final List<FaceBeautyBean> mItems;
    private final boolean mSquare;
    private final OnItemSelectedListener mListener;
    /**
     * Index of the marked row, starting from the constructor's value.
     */
    private int mSelected;

    ControlItemAdapter(List<FaceBeautyBean> items, boolean square, int selected, OnItemSelectedListener listener) {
        mItems = items;
        mSquare = square;
        mSelected = selected;
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The square and round layouts both expose ivControl and tvControl, so one Holder type
        // serves either; the choice is fixed for the adapter's life.
        if (mSquare) {
            ListItemControlTitleImageSquareBinding b = ListItemControlTitleImageSquareBinding.inflate(inflater, parent, false);
            return new Holder(b.getRoot(), b.ivControl, b.tvControl);
        }
        ListItemControlTitleImageCircleBinding b = ListItemControlTitleImageCircleBinding.inflate(inflater, parent, false);
        return new Holder(b.getRoot(), b.ivControl, b.tvControl);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvControl.setText(mItems.get(position).title);
        holder.ivControl.setSelected(position == mSelected);
        // The position is read again from the holder when the tap happens, because a row can be
        // rebound at another position after this bind. Example: with row 0 marked, a tap on row 2
        // rebinds rows 0 and 2 and reports 2. Tapping the marked row rebinds only that row and
        // reports it again.
        holder.itemView.setOnClickListener(v -> {
            int old = mSelected;
            mSelected = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(mSelected);
            mListener.onItemSelected(mSelected);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivControl;
        final TextView tvControl;

        Holder(View root, ImageView ivControl, TextView tvControl) {
            super(root);
            this.ivControl = ivControl;
            this.tvControl = tvControl;
        }
    }
}
