/*
 * ViewHolder that looks up the image and title views once, in the constructor, so a banner adapter
 * can bind each page without repeating findViewById.
 */
package com.fennedex.android.common.thirdparty.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;

/**
 * Banner page holding an image with a title under it.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView title;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        // The page layout must contain iv_image and tv_title; if either id is missing, that field
        // is null.
        imageView = view.findViewById(R.id.iv_image);
        title = view.findViewById(R.id.tv_title);
    }
}
