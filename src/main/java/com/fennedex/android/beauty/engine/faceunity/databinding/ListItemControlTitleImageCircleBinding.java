/*
 * Gives typed access to the image and text children, iv_control and tv_control, of the
 * list_item_control_title_image_circle layout, whose root is a LinearLayout. Both inflate
 * overloads end in bind, which finds the two children in order and throws, naming the first one
 * missing. Every returned instance therefore has both fields set.
 */
package com.fennedex.android.beauty.engine.faceunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.beauty.engine.faceunity.R;

public final class ListItemControlTitleImageCircleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivControl;

    @NonNull
    public final TextView tvControl;

    private ListItemControlTitleImageCircleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivControl, @NonNull TextView tvControl) {
        this.rootView = rootView;
        this.ivControl = ivControl;
        this.tvControl = tvControl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root passed to bind.
        return rootView;
    }

    @NonNull
    public static ListItemControlTitleImageCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated row stays detached with no parent-derived layout parameters; callers that
        // need parent sizing should pass the parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemControlTitleImageCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row's own root, and parent still
        // provides its layout parameters.
        View root = inflater.inflate(R.layout.list_item_control_title_image_circle, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemControlTitleImageCircleBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the missing view's ID, so a missing
        // tv_control is reported by name after iv_control was found.
        missingId: {
            id = R.id.iv_control;
            ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
            if (ivControl == null) {
                break missingId;
            }

            id = R.id.tv_control;
            TextView tvControl = ViewBindings.findChildViewById(rootView, id);
            if (tvControl == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of this layout is not a LinearLayout.
            return new ListItemControlTitleImageCircleBinding((LinearLayout) rootView, ivControl,
                    tvControl);
        }
        // Only reached by a break from the lookups above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
