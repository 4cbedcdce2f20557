/*
 * Shows the selectable gift amounts as rows with a number and a label; GiftDialog places it in its
 * amount popup. A row tap writes that amount into the shared GiftSelectionViewModel, and the
 * adapter keeps no selection of its own.
 */
package com.fennedex.android.common.gift.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;
import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean;

import java.util.List;

public class GiftAmountAdapter extends RecyclerView.Adapter<GiftAmountAdapter.AmountViewHolder> {
    private final List<GiftAmountItemBean> mAmountItems;
    private final GiftSelectionViewModel mViewModel;

    public GiftAmountAdapter(List<GiftAmountItemBean> amountItems,
                             GiftSelectionViewModel viewModel) {
        mAmountItems = amountItems;
        mViewModel = viewModel;
    }

    @NonNull
    @Override
    public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.common_item_gift_amount, parent, false);
        return new AmountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
        GiftAmountItemBean item = mAmountItems.get(position);
        holder.tvAmount.setText(String.valueOf(item.getAmount()));
        holder.tvLabel.setText(item.getName());
        // The lambda captures this row's item, so a click selects exactly the bound amount;
        // GiftDialog observes the amount to update its label and close the popup.
        holder.itemView.setOnClickListener(v -> mViewModel.selectAmount(item));
    }

    @Override
    public int getItemCount() {
        return mAmountItems.size();
    }

    class AmountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvLabel;

        AmountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvLabel = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Returning the position gives every row a distinct view type, so holders are not shared
     * between positions.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
