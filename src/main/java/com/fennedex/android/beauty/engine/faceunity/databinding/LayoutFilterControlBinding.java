package com.fennedex.android.beauty.engine.faceunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.beauty.engine.faceunity.R;
import com.fennedex.android.beauty.engine.faceunity.seekbar.DiscreteSeekBar;

/**
 * Gives typed access to the three ID-bearing children of the layout_filter_control layout: a
 * LinearLayout, a RecyclerView and a DiscreteSeekBar under a LinearLayout root. Both inflate
 * overloads end in bind, and bind can also be called on an existing tree. bind finds the children
 * in order and throws, naming the first one missing, so every field of a returned binding is set.
 */
public final class LayoutFilterControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fytBottomView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DiscreteSeekBar seekBar;

    private LayoutFilterControlBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fytBottomView, @NonNull RecyclerView recyclerView,
            @NonNull DiscreteSeekBar seekBar) {
        this.rootView = rootView;
        this.fytBottomView = fytBottomView;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root view given to bind, cast there to LinearLayout.
        return rootView;
    }

    @NonNull
    public static LayoutFilterControlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root stays detached and has no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the layout root, not parent;
        // attaching is done separately just below.
        View root = inflater.inflate(R.layout.layout_filter_control, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, despite the nullable
            // annotation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterControlBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left at the missing view's ID. For example, a missing
        // recycler_view leaves id at R.id.recycler_view after fyt_bottom_view was found.
        missingId: {
            id = R.id.fyt_bottom_view;
            LinearLayout fytBottomView = ViewBindings.findChildViewById(rootView, id);
            if (fytBottomView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a LinearLayout.
            return new LayoutFilterControlBinding((LinearLayout) rootView, fytBottomView,
                    recyclerView, seekBar);
        }
        // Only reached by a break; the resource name makes the missing view identifiable in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
