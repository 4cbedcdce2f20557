/*
 * Dialog that shows a three-column grid of people, each with an avatar, a nickname and a selection
 * mark, plus a button that requires at least one pick. The constructors inflate the binding and
 * init() prepares the grid. The list appears only once initView() receives a DestinyContent, which
 * binds the adapter to that content's item list and wires the button and the close icon. Selection
 * state is stored on the DestinyItem objects themselves: the adapter flips it on tap, and the
 * button reads it back from the same list.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonLayoutDialogDestinyBinding;
import com.fennedex.android.common.notification.content.DestinyContent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.recyclerview.RecyclerItemDecoration;
import com.fennedex.android.common.utils.ViewListenerUtils;

import java.util.List;
import java.util.stream.Collectors;

public class DestinyDialog extends Dialog {

    private final CommonLayoutDialogDestinyBinding mBinding;
    private final Context mContext;

    public DestinyDialog(@NonNull Context context) {
        this(context, R.style.common_custom_dialog);
    }

    public DestinyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        mBinding = CommonLayoutDialogDestinyBinding.inflate(LayoutInflater.from(context));
        init();
    }

    private void init() {
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        // Three items per row.
        mBinding.rvDestinies.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvDestinies.addItemDecoration(new RecyclerItemDecoration(15, 15, 15, 0));
    }

    public DestinyDialog initView(final DestinyContent destinyContent) {
        mBinding.rvDestinies.setAdapter(new DestinyAdapter(destinyContent.getDestinies()));

        mBinding.rlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Streams over the same list the adapter holds, so it sees every toggle made in
                // the grid. Only the count of the collected uids matters here: zero shows a toast
                // and keeps the dialog open, and any other count dismisses it.
                List<?> uids = destinyContent.getDestinies().stream().filter(DestinyContent.DestinyItem::isSelected).map(DestinyContent.DestinyItem::getUid).collect(Collectors.toList());
                if (uids.size() == 0) {
                    AppUtils.showToast(mContext, "请先勾选您想打招呼的人");
                    return;
                }
                dismiss();
            }
        });
        mBinding.rlBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return this;
    }

    /**
     * Grid adapter that changes the very items it was given, which is how the dialog's button
     * learns what was picked.
     */
    public static class DestinyAdapter extends BaseQuickAdapter<DestinyContent.DestinyItem, BaseViewHolder> {

        public DestinyAdapter(List<DestinyContent.DestinyItem> dataList) {
            super(R.layout.common_layout_dialog_destiny_item, dataList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DestinyContent.DestinyItem item) {
            // A null item leaves the holder as it is.
            if (item != null) {
                holder.setText(R.id.tv_nickname, item.getNickname());
                ImageLoaderKit.loadAvatar(holder.getView(R.id.iv_avatar), item.getAvatar());
                holder.getView(R.id.iv_selected).setSelected(item.isSelected());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The new state is the inverse of the mark view's selected flag, which
                        // this pass set from item.isSelected(), so the item's state toggles. For
                        // example, an unselected item has an unselected mark, so a tap sets the
                        // item to true, and notifyDataSetChanged() rebinds every row so the mark
                        // shows it.
                        item.setSelected(!holder.getView(R.id.iv_selected).isSelected());
                        notifyDataSetChanged();
                    }
                });
            }
        }

    }

}
