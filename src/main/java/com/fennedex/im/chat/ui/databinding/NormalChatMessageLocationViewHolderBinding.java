/*
 * View binding for the normal_chat_message_location_view_holder layout. It exposes a LinearLayout
 * click target, title and address TextViews and a FrameLayout meant to host the map. Both inflate
 * overloads end in bind, which looks the four children up by id in a fixed order. The binding is
 * built only when every child is present; otherwise bind throws with the first missing id's
 * resource name.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennedex.im.chat.ui.R;

/**
 * Binding for normal_chat_message_location_view_holder: title, address and map of a location message.
 */
public final class NormalChatMessageLocationViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container that takes the location tap, kept apart from the root.
   */
  @NonNull
  public final LinearLayout locationClick;

  @NonNull
  public final TextView locationItemTitle;

  @NonNull
  public final TextView locationItemAddress;

  /**
   * A FrameLayout, so any map view can be added into it at runtime.
   */
  @NonNull
  public final FrameLayout locationItemMapView;

  private NormalChatMessageLocationViewHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout locationClick, @NonNull TextView locationItemTitle, @NonNull TextView locationItemAddress, @NonNull FrameLayout locationItemMapView) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemTitle = locationItemTitle;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapView = locationItemMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps default params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view is returned, then added by hand. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.normal_chat_message_location_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: click area, title, address, map. id keeps the current one, so a
    // break reports exactly the first child that is missing. For example, if the address is
    // absent, the error names location_item_address even if the map is also absent.
    missingId: {
      id = R.id.location_click;
      LinearLayout locationClick = ViewBindings.findChildViewById(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.location_item_title;
      TextView locationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      id = R.id.location_item_address;
      TextView locationItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = R.id.location_item_map_view;
      FrameLayout locationItemMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NormalChatMessageLocationViewHolderBinding((LinearLayout) rootView, locationClick, locationItemTitle, locationItemAddress, locationItemMapView);
    }
    // The numeric id is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
