/*
 * Gives typed, non-null references to six views of the activity_currency_statement layout: a title
 * bar, a FrameLayout, two TextViews, a SmartRefreshLayout and a RecyclerView. Static inflate
 * overloads build the layout, and bind overloads wrap an existing tree. Both route to
 * ViewDataBinding with that one layout id, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonListBinding extends ViewDataBinding {
    /**
     * Each of the six fields is final and set once in the constructor; CommonListBindingImpl
     * supplies them from its mapped slots.
     */
    @NonNull
    public final FrameLayout balanceLayout;
    @NonNull
    public final TextView balanceNum;
    @NonNull
    public final RecyclerView rlList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final CommonTitleBar title;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Parameters run alphabetically by field name. Two of them are TextViews (balanceNum and
     * tvEmpty), so swapping them at the call site would still compile but would wire each field to
     * the other view.
     */
    protected CommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout balanceLayout, TextView balanceNum, RecyclerView rlList,
            SmartRefreshLayout smartRefreshLayout, CommonTitleBar title, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceLayout = balanceLayout;
        this.balanceNum = balanceNum;
        this.rlList = rlList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.title = title;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_currency_statement; attachToRoot true adds the result under root,
        // while false only borrows root's layout params.
        return (CommonListBinding)ViewDataBinding.<CommonListBinding>inflateInternal(inflater, R.layout.activity_currency_statement, root, attachToRoot, component);
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params to the new root view.
        return (CommonListBinding)ViewDataBinding.<CommonListBinding>inflateInternal(inflater, R.layout.activity_currency_statement, null, false, component);
    }

    public static CommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree that already holds this layout instead of inflating a new one; the layout
        // id selects the implementation class.
        return (CommonListBinding)bind(component, view, R.layout.activity_currency_statement);
    }
}
