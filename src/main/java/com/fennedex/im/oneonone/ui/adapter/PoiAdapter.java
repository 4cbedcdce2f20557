/*
 * Lists AMap POI search results as rows of title and address snippet, with a check mark on at most
 * one selected row. selectedPosition starts at -1, meaning nothing is checked. A tap moves it to
 * the tapped row, rebinds the old and new rows so only one check shows, and then hands the PoiItem
 * to the listener. The host can also set the index directly or reset it to the first row.
 */
package com.fennedex.im.oneonone.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.fennedex.im.oneonone.ui.R;

import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiViewHolder> {
    private final List<PoiItem>  poiData;
    private final OnItemClickListener listener;
    private       int                 selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(PoiItem poiItem);
    }

    public PoiAdapter(List<PoiItem> poiData, OnItemClickListener listener) {
        this.poiData = poiData;
        this.listener = listener;
    }

    /**
     * Only stores the index without notifying the adapter; the check mark changes when rows are
     * next bound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poi_location, parent, false);
        return new PoiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        PoiItem item = poiData.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvAddress.setText(item.getSnippet());
        holder.ivCheck.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> {
            int previousSelected = selectedPosition;
            // Takes the holder's current adapter position rather than the bound position, so the
            // value follows the row if items above it were inserted or removed.
            selectedPosition = holder.getAdapterPosition();
            // Rebinds both the old and the new row: moving from row 2 to row 5 refreshes rows 2
            // and 5, so row 2 loses its check and row 5 gains it.
            notifyItemChanged(previousSelected);
            notifyItemChanged(selectedPosition);

            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return poiData == null ? 0 : poiData.size();
    }

    static class PoiViewHolder extends RecyclerView.ViewHolder {
        TextView  tvTitle;
        TextView  tvAddress;
        ImageView ivCheck;

        public PoiViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_poi_title);
            tvAddress = itemView.findViewById(R.id.tv_poi_address);
            ivCheck = itemView.findViewById(R.id.iv_check_mark);
        }
    }

    /**
     * Selects the first row (0, not the initial -1) without notifying; the check mark follows on
     * the next bind.
     */
    public void resetSelected() {
        selectedPosition = 0;
    }
}
