/*
 * Feeds a list of poster image URLs to a banner. Each page inflates the poster layout, and each
 * bind loads that page's URL into its image view through ImageLoaderKit.
 */
package com.fennedex.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.user.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PosterAdapter extends BannerAdapter<String, PosterAdapter.ImageHolder> {

    public PosterAdapter(List<String> listImgUrl) {
        super(listImgUrl);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_item_invite_poster, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        ImageLoaderKit.loadImage(holder.imageView, data);
    }

    /**
     * Looks up the image view once per inflated page, so each bind only starts a load.
     */
    static class ImageHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ImageHolder(View view) {
            super(view);
            imageView=(ImageView) view.findViewById(R.id.iv_image);
        }
    }
}
