/*
 * Bottom sheet dialog whose option rows are inflated into the llOptions container, one per addItem
 * call, in call order. Each row remembers its index and Item from the time it was added; when
 * tapped, it calls the listener before dismissing. The cancel row and an outside touch only
 * dismiss. addItem returns the dialog so calls can be chained.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonUiDialogBottomOptionBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of options added one by one; a tap runs the option's listener and closes the sheet.
 */
public class BottomOptionDialog extends Dialog {
    private final CommonUiDialogBottomOptionBinding mBinding;
    private final List<Item> mItems = new ArrayList<>();

    public BottomOptionDialog(Context context) {
        super(context, R.style.common_bottom_dialog);
        // Inflates the layout without a parent and then sets it as content, so the window's own
        // gravity and layout decide placement.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_ui_dialog_bottom_option, null, false);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        // The title row is always hidden; this dialog offers no way to set it.
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.tvCancel.setText(R.string.common_cancel);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public BottomOptionDialog addItem(int id, String title, OnItemClickListener listener) {
        final Item item = new Item(id, title);
        // The position is the item's index in this dialog: the first addItem gets 0 and the third
        // gets 2. It is separate from id, which the caller chooses freely, and duplicate ids are
        // kept as separate rows.
        final int position = mItems.size();
        mItems.add(item);
        TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.common_item_bottom_option, mBinding.llOptions, false);
        row.setText(title);
        row.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position, item);
            }
            // Dismisses even without a listener, so every option closes the sheet.
            dismiss();
        });
        mBinding.llOptions.addView(row);
        return this;
    }

    public static class Item {
        private final int id;
        private final String title;

        public Item(int id, String title) {
            this.id = id;
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Item item);
    }
}
