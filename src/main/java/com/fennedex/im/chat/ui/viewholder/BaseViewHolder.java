/*
 * Base for RecyclerView view holders that bind an item of type T. Subclasses implement onBindData,
 * and a listener passed to setClickListener is stored in a protected field for subclasses to call.
 */
package com.fennedex.im.chat.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennedex.im.chat.ui.listener.IViewHolderClickListener;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected IViewHolderClickListener clickListener;

    public void setClickListener(IViewHolderClickListener listener) {
        this.clickListener = listener;
    }

    public BaseViewHolder(ViewBinding binding) {
        this(binding.getRoot());
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindData(T t, int position);
}
