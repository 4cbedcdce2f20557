/*
 * Gives typed access to the eight ID-bearing children of the layout_face_beauty_control layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind on a tree they already have. bind looks up
 * each required child in a fixed order and throws, naming the first missing ID. So any instance
 * that is returned has every field non-null, and the private constructor sets each field only
 * once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.beauty.engine.faceunity.R;
import com.fennedex.android.beauty.engine.faceunity.seekbar.DiscreteSeekBar;

public final class LayoutFaceBeautyControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fytBottomView;

    @NonNull
    public final ImageView ivBeautyRecover;

    /**
     * Typed as a plain View, so any view class with this ID passes the lookup.
     */
    @NonNull
    public final View ivLine;

    @NonNull
    public final LinearLayout lytBeautyRecover;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DiscreteSeekBar seekBar;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final TextView tvBeautyRecover;

    private LayoutFaceBeautyControlBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fytBottomView, @NonNull ImageView ivBeautyRecover,
            @NonNull View ivLine, @NonNull LinearLayout lytBeautyRecover,
            @NonNull RecyclerView recyclerView, @NonNull DiscreteSeekBar seekBar,
            @NonNull SwitchCompat switchCompat, @NonNull TextView tvBeautyRecover) {
        this.rootView = rootView;
        this.fytBottomView = fytBottomView;
        this.ivBeautyRecover = ivBeautyRecover;
        this.ivLine = ivLine;
        this.lytBeautyRecover = lytBeautyRecover;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.switchCompat = switchCompat;
        this.tvBeautyRecover = tvBeautyRecover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that was handed to bind, already cast to LinearLayout there.
        return rootView;
    }

    @NonNull
    public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left unattached, and its layout parameters are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
        // itself rather than the parent. The parent still supplies layout parameters, and addView
        // attaches the root afterward.
        View root = inflater.inflate(R.layout.layout_face_beauty_control, parent, false);
        if (attachToParent) {
            // parent is marked nullable but is dereferenced here, so passing attachToParent true
            // needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFaceBeautyControlBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared error path while id still
        // holds the ID that was not found. For example, if seek_bar is absent, the five earlier
        // lookups succeed, id is R.id.seek_bar, and the message names that resource.
        missingId: {
            id = R.id.fyt_bottom_view;
            // findChildViewById searches below rootView, so the root's own ID is never matched; a
            // root that is not a ViewGroup finds nothing.
            LinearLayout fytBottomView = ViewBindings.findChildViewById(rootView, id);
            if (fytBottomView == null) {
                break missingId;
            }

            id = R.id.iv_beauty_recover;
            ImageView ivBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (ivBeautyRecover == null) {
                break missingId;
            }

            id = R.id.iv_line;
            View ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.lyt_beauty_recover;
            LinearLayout lytBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (lytBeautyRecover == null) {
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

            id = R.id.switch_compat;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
            if (switchCompat == null) {
                break missingId;
            }

            id = R.id.tv_beauty_recover;
            TextView tvBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (tvBeautyRecover == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException here, after all eight children were found.
            return new LayoutFaceBeautyControlBinding((LinearLayout) rootView, fytBottomView,
                    ivBeautyRecover, ivLine, lytBeautyRecover, recyclerView, seekBar, switchCompat,
                    tvBeautyRecover);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
