/*
 * Holds typed references to the three views that carry IDs in the activity_beauty_setting layout,
 * and offers static factories that inflate that layout or bind it to an existing view tree. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take the component as an Object. Those deprecated overloads pass the
 * layout resource to ViewDataBinding's inflate or bind entry point and cast the result.
 * ActivityBeautySettingBindingImpl supplies the three views through the protected constructor.
 */
package com.fennedex.android.beauty.engine.faceunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.beauty.engine.faceunity.R;
import com.fennedex.android.beauty.engine.faceunity.ui.FaceUnityView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public abstract class ActivityBeautySettingBinding extends ViewDataBinding {

    public final FaceUnityView fuView;

    public final CommonTitleBar title;

    public final NERtcVideoView vvLocalUser;

    /**
     * Only subclasses can build an instance; _localFieldCount goes to the superclass unchanged,
     * and the three views are stored as given with no null checks.
     */
    protected ActivityBeautySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FaceUnityView fuView, CommonTitleBar title, NERtcVideoView vvLocalUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fuView = fuView;
        this.title = title;
        this.vvLocalUser = vvLocalUser;
    }

    public static ActivityBeautySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot have the usual LayoutInflater meaning, so with attachToRoot true
        // the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is a DataBindingComponent passed as Object.
     */
    @Deprecated
    public static ActivityBeautySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The library's return value is cast down to this type, so the layout resource passed here
        // is what decides which binding comes back.
        return (ActivityBeautySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_beauty_setting, root, attachToRoot, component);
    }

    public static ActivityBeautySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is a DataBindingComponent passed as Object.
     */
    @Deprecated
    public static ActivityBeautySettingBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the inflated tree detached, so the caller must add
        // getRoot() to a hierarchy itself.
        return (ActivityBeautySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_beauty_setting, null, false, component);
    }

    public static ActivityBeautySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is a DataBindingComponent passed as Object.
     */
    @Deprecated
    public static ActivityBeautySettingBinding bind(View view, Object component) {
        // Goes through the inherited static bind with this layout's resource ID, so the given view
        // is matched against activity_beauty_setting.
        return (ActivityBeautySettingBinding)bind(component, view, R.layout.activity_beauty_setting);
    }
}
