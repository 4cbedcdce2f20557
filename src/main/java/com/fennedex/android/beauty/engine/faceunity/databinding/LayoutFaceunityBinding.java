/*
 * Gives typed access to eight views inside the layout_faceunity layout: three control views, a
 * CheckGroup, an ImageView and three CheckBoxCompat items. The root is taken as a LinearLayout.
 * Both inflate overloads end in bind, and bind can also be used alone on a tree that already
 * exists. bind resolves each child by ID in a fixed order and, on the first failure, throws an
 * exception carrying that resource's name. So every field of a returned binding is set and
 * non-null. The three CheckBoxCompat fields come from three separate IDs, even though they share a
 * type.
 */
package com.fennedex.android.beauty.engine.faceunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.beauty.engine.faceunity.R;
import com.fennedex.android.beauty.engine.faceunity.checkbox.CheckBoxCompat;
import com.fennedex.android.beauty.engine.faceunity.checkbox.CheckGroup;
import com.fennedex.android.beauty.engine.faceunity.control.FaceBeautyShapeControlView;
import com.fennedex.android.beauty.engine.faceunity.control.FaceBeautySkinControlView;
import com.fennedex.android.beauty.engine.faceunity.control.FilterControlView;

public final class LayoutFaceunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FaceBeautyShapeControlView controlBeautyShape;

    @NonNull
    public final FaceBeautySkinControlView controlBeautySkin;

    @NonNull
    public final FilterControlView controlFilter;

    @NonNull
    public final CheckGroup groupFunction;

    @NonNull
    public final ImageView line;

    @NonNull
    public final CheckBoxCompat radioFilter;

    @NonNull
    public final CheckBoxCompat radioShapeBeauty;

    @NonNull
    public final CheckBoxCompat radioSkinBeauty;

    /**
     * Private so that bind is the only way to build an instance, which keeps the non-null
     * guarantee on all fields.
     */
    private LayoutFaceunityBinding(@NonNull LinearLayout rootView,
            @NonNull FaceBeautyShapeControlView controlBeautyShape,
            @NonNull FaceBeautySkinControlView controlBeautySkin,
            @NonNull FilterControlView controlFilter, @NonNull CheckGroup groupFunction,
            @NonNull ImageView line, @NonNull CheckBoxCompat radioFilter,
            @NonNull CheckBoxCompat radioShapeBeauty, @NonNull CheckBoxCompat radioSkinBeauty) {
        this.rootView = rootView;
        this.controlBeautyShape = controlBeautyShape;
        this.controlBeautySkin = controlBeautySkin;
        this.controlFilter = controlFilter;
        this.groupFunction = groupFunction;
        this.line = line;
        this.radioFilter = radioFilter;
        this.radioShapeBeauty = radioShapeBeauty;
        this.radioSkinBeauty = radioSkinBeauty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as rootView.
        return rootView;
    }

    @NonNull
    public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree detached; the caller must add getRoot() to a hierarchy before it is
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose so that inflate returns the layout's own root, while parent,
        // if given, still shapes its layout parameters.
        View root = inflater.inflate(R.layout.layout_faceunity, parent, false);
        if (attachToParent) {
            // parent is dereferenced only on this branch, so a null parent is fine as long as
            // attachToParent is false.
            parent.addView(root);
        }
        // bind runs after any attaching, so a lookup failure throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutFaceunityBinding bind(@NonNull View rootView) {
        int id;
        // The shared id variable is overwritten before each lookup, so after a break it names the
        // failing view. If group_function were missing, the first three controls would be found,
        // id would equal R.id.group_function, and the exception would name it.
        missingId: {
            id = R.id.control_beauty_shape;
            // Looks only among the descendants of rootView; the lookup result is assigned without
            // an explicit cast, so its type comes from the declared local.
            FaceBeautyShapeControlView controlBeautyShape = ViewBindings.findChildViewById(rootView, id);
            if (controlBeautyShape == null) {
                break missingId;
            }

            id = R.id.control_beauty_skin;
            FaceBeautySkinControlView controlBeautySkin = ViewBindings.findChildViewById(rootView, id);
            if (controlBeautySkin == null) {
                break missingId;
            }

            id = R.id.control_filter;
            FilterControlView controlFilter = ViewBindings.findChildViewById(rootView, id);
            if (controlFilter == null) {
                break missingId;
            }

            id = R.id.group_function;
            CheckGroup groupFunction = ViewBindings.findChildViewById(rootView, id);
            if (groupFunction == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.radio_filter;
            CheckBoxCompat radioFilter = ViewBindings.findChildViewById(rootView, id);
            if (radioFilter == null) {
                break missingId;
            }

            id = R.id.radio_shape_beauty;
            CheckBoxCompat radioShapeBeauty = ViewBindings.findChildViewById(rootView, id);
            if (radioShapeBeauty == null) {
                break missingId;
            }

            id = R.id.radio_skin_beauty;
            CheckBoxCompat radioSkinBeauty = ViewBindings.findChildViewById(rootView, id);
            if (radioSkinBeauty == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; if the layout's root changes
            // type, this throws ClassCastException.
            return new LayoutFaceunityBinding((LinearLayout) rootView, controlBeautyShape,
                    controlBeautySkin, controlFilter, groupFunction, line, radioFilter,
                    radioShapeBeauty, radioSkinBeauty);
        }
        // Converts the failing ID to its full resource name for the message; this code runs only
        // when some lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
