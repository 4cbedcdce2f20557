/*
 * Declares the typed holder for the discover fragment layout, whose final fields are set once by
 * the constructor and expose the root, its child views and the binding of one included layout. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.discover_fragment_discover. The shorter forms fill in DataBindingUtil's default
 * component and delegate to the deprecated variants. Those variants pass the layout id to
 * ViewDataBinding, which picks the concrete binding class to build.
 */
package com.fennedex.android.moments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.moments.R;

public abstract class DiscoverFragmentDiscoverBinding extends ViewDataBinding {

    @NonNull
    public final com.fennedex.android.common.ui.BadgeView bvNotification;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContentView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView ivNotification;
    @NonNull
    public final android.widget.ImageView ivPush;
    /**
     * A binding object for the included layout rather than a plain view, so callers reach that
     * layout's children through it.
     */
    @NonNull
    public final com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding layoutSendBreakIce;
    @NonNull
    public final com.fennedex.android.common.views.PublishProgressView publishProgress;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpHomeContent;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * ViewDataBinding; the view arguments arrive already cast from the subclass's mapped array.
     */
    protected DiscoverFragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fennedex.android.common.ui.BadgeView bvNotification
        , androidx.constraintlayout.widget.ConstraintLayout clContentView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.ImageView ivNotification
        , android.widget.ImageView ivPush
        , com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding layoutSendBreakIce
        , com.fennedex.android.common.views.PublishProgressView publishProgress
        , net.lucode.hackware.magicindicator.MagicIndicator titleBar
        , androidx.viewpager.widget.ViewPager vpHomeContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvNotification = bvNotification;
        this.clContentView = clContentView;
        this.constraintLayout = constraintLayout;
        this.ivNotification = ivNotification;
        this.ivPush = ivPush;
        this.layoutSendBreakIce = layoutSendBreakIce;
        this.publishProgress = publishProgress;
        this.titleBar = titleBar;
        this.vpHomeContent = vpHomeContent;
    }

    @NonNull
    public static DiscoverFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DiscoverFragmentDiscoverBinding)ViewDataBinding.<DiscoverFragmentDiscoverBinding>inflateInternal(inflater, R.layout.discover_fragment_discover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiscoverFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (DiscoverFragmentDiscoverBinding)ViewDataBinding.<DiscoverFragmentDiscoverBinding>inflateInternal(inflater, R.layout.discover_fragment_discover, null, false, bindingComponent);
    }
    @NonNull
    public static DiscoverFragmentDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscoverFragmentDiscoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from discover_fragment_discover; the layout id tells
        // ViewDataBinding which binding class to construct for it.
        return (DiscoverFragmentDiscoverBinding)bind(bindingComponent, view, R.layout.discover_fragment_discover);
    }
}
