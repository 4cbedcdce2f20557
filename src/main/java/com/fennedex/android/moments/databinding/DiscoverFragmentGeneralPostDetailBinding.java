/*
 * Declares the typed holder for the general post detail layout. Final fields expose the root,
 * scroll view, title bar, refresh layout, divider and the bindings of two included layouts. Two
 * bindable variables hold the post being shown and the owning fragment. They are written only
 * through abstract setters implemented by the concrete subclass, while the getters return the
 * stored fields as they are. The static inflate and bind methods create or attach a binding for
 * R.layout.discover_fragment_general_post_detail, and the shorter forms supply DataBindingUtil's
 * default component.
 */
package com.fennedex.android.moments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.trends.GeneralPostDetailFragment;

public abstract class DiscoverFragmentGeneralPostDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View dividerBelowTitle;
    /**
     * The two included layouts are held as binding objects, so their views are reached through
     * these fields rather than directly.
     */
    @NonNull
    public final com.fennedex.android.moments.databinding.DiscoverBottomCommentBinding lytPostBottomComment;
    @NonNull
    public final com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailContainerBinding lytPostDetailContainer;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout rlPostRoot;
    @NonNull
    public final com.fennedex.android.moments.ui.LockableNestedScrollView scrollView;
    @NonNull
    public final com.fennedex.android.common.views.CommonTitleBar title;
    // variables
    @Bindable
    protected PostBean mDetail;
    /**
     * The subclass builds the title bar's right-icon click handler from this fragment; while it is
     * null no handler is bound.
     */
    @Bindable
    protected GeneralPostDetailFragment mFragment;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the concrete subclass passes 2, one for
     * each included binding.
     */
    protected DiscoverFragmentGeneralPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerBelowTitle
        , com.fennedex.android.moments.databinding.DiscoverBottomCommentBinding lytPostBottomComment
        , com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailContainerBinding lytPostDetailContainer
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout rlPostRoot
        , com.fennedex.android.moments.ui.LockableNestedScrollView scrollView
        , com.fennedex.android.common.views.CommonTitleBar title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBelowTitle = dividerBelowTitle;
        this.lytPostBottomComment = lytPostBottomComment;
        this.lytPostDetailContainer = lytPostDetailContainer;
        this.refreshLayout = refreshLayout;
        this.rlPostRoot = rlPostRoot;
        this.scrollView = scrollView;
        this.title = title;
    }

    /**
     * Implemented by the concrete binding; the getter below returns whatever was last set,
     * possibly null.
     */
    public abstract void setDetail(@Nullable PostBean detail);
    @Nullable
    public PostBean getDetail() {
        return mDetail;
    }

    /**
     * The concrete binding stores the fragment, marks it dirty and schedules a rebind so the title
     * click handler follows it.
     */
    public abstract void setFragment(@Nullable GeneralPostDetailFragment fragment);
    @Nullable
    public GeneralPostDetailFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static DiscoverFragmentGeneralPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the root view gets root's layout
        // parameters but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverFragmentGeneralPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DiscoverFragmentGeneralPostDetailBinding)ViewDataBinding.<DiscoverFragmentGeneralPostDetailBinding>inflateInternal(inflater, R.layout.discover_fragment_general_post_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiscoverFragmentGeneralPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverFragmentGeneralPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the binding's root view to the
        // hierarchy.
        return (DiscoverFragmentGeneralPostDetailBinding)ViewDataBinding.<DiscoverFragmentGeneralPostDetailBinding>inflateInternal(inflater, R.layout.discover_fragment_general_post_detail, null, false, bindingComponent);
    }
    @NonNull
    public static DiscoverFragmentGeneralPostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscoverFragmentGeneralPostDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from discover_fragment_general_post_detail; the layout id
        // selects which binding class ViewDataBinding instantiates.
        return (DiscoverFragmentGeneralPostDetailBinding)bind(bindingComponent, view, R.layout.discover_fragment_general_post_detail);
    }
}
