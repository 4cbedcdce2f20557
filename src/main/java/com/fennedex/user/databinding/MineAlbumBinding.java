/*
 * Exposes the six views of the activity_mine_album layout as final public fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those deprecated overloads pass R.layout.activity_mine_album to a
 * ViewDataBinding helper, which returns the concrete binding for that layout.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadAlbum;

  @NonNull
  public final RecyclerView rlMineAlbum;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvHintTwo;

  /**
   * A subclass calls this once it has located every view, and it must pass them in this parameter
   * order, which is alphabetical by field name.
   */
  protected MineAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUploadAlbum, RecyclerView rlMineAlbum, SmartRefreshLayout smartRefreshLayout,
      CommonTitleBar title, TextView tvHintOne, TextView tvHintTwo) {
    // _localFieldCount goes to the base class, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so the views set here stay fixed for the binding's lifetime.
    this.btnUploadAlbum = btnUploadAlbum;
    this.rlMineAlbum = rlMineAlbum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
  }

  @NonNull
  public static MineAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MineAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this class builds the same layout
    // whatever component is passed.
    return ViewDataBinding.<MineAlbumBinding>inflateInternal(inflater, R.layout.activity_mine_album, root, attachToRoot, component);
  }

  @NonNull
  public static MineAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MineAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new view tree detached, with no
    // layout parameters from a container.
    return ViewDataBinding.<MineAlbumBinding>inflateInternal(inflater, R.layout.activity_mine_album, null, false, component);
  }

  @NonNull
  public static MineAlbumBinding bind(@NonNull View view) {
    // Use this for a view that already exists; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MineAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from activity_mine_album.
    return (MineAlbumBinding)bind(component, view, R.layout.activity_mine_album);
  }
}
