/*
 * Feeds a list of VIPBenefitItem into a banner. Each page is inflated from a layout holding an
 * image and a title. Binding loads the item's sample image through the shared image loader and
 * sets its title text.
 */
package com.fennedex.android.common.thirdparty.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennedex.android.common.R;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.finance.VIPBenefitItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<VIPBenefitItem, ImageTitleHolder> {

    public ImageTitleAdapter(List<VIPBenefitItem> datas) {
        super(datas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.common_layout_banner_image_title, parent, false)
        );
    }

    /**
     * Runs for each page shown. The image comes from getSampleUI and the text from getTitle, and
     * no other field is used.
     */
    @Override
    public void onBindView(ImageTitleHolder holder, VIPBenefitItem data, int position, int size) {
        //图片加载自己实现
        ImageLoaderKit.loadImage(holder.imageView, data.getSampleUI());
        holder.title.setText(data.getTitle());
    }
}
