/*
 * Gives typed access to the six id-bearing views of the user_activity_feedback layout, which mix
 * platform widgets with a RecyclerView, a BGASortableNinePhotoLayout and a CommonTitleBar. The
 * static inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads end in the inherited bind. The short forms supply
 * DataBindingUtil.getDefaultComponent. The returned object's concrete class comes from the lookup
 * for this layout, and it sets every field through this constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_feedback.
 */
public abstract class UserFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final EditText editContent;

  @NonNull
  public final BGASortableNinePhotoLayout photoGridView;

  @NonNull
  public final RecyclerView rvFeedbackType;

  /**
   * Declared as CommonTitleBar, so if another view type were placed under R.id.title, the cast in
   * the subclass would fail when binding.
   */
  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTextNum;


  /**
   * Parameters are in alphabetical field order. tvBtn and tvTextNum share the TextView type, so
   * swapping them would still compile.
   */
  protected UserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent,
      BGASortableNinePhotoLayout photoGridView,
      RecyclerView rvFeedbackType,
      CommonTitleBar title,
      TextView tvBtn,
      TextView tvTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.photoGridView = photoGridView;
    this.rvFeedbackType = rvFeedbackType;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvTextNum = tvTextNum;
  }

  @NonNull
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout params, and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<UserFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, null, false, component);
  }

  public static UserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view without inflating. The cast fails at runtime if the lookup returns
    // another binding type.
    return (UserFeedbackBinding)bind(component, view, R.layout.user_activity_feedback);
  }
}
