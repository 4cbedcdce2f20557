/*
 * Renders a location chat message from its location attachment. The title comes from the message
 * content, the address from the attachment, and the map from a freshly built ImageView loaded from
 * the map URL or a placeholder drawable. The holder keeps that ImageView. onDetachedFromWindow
 * empties the map container, and onAttachedToWindow can put the same view back without building a
 * new one. bindData writes through the binding, so addViewToMessageContainer must have run first.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.LocationMessageAttachment;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.NormalChatMessageLocationViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;

public class LocationMessageViewHolder extends NormalChatBaseMessageViewHolder {

    public static final String TAG = "LocationMessageViewHolder";
    /**
     * Binding inflated into the base holder's message container. It is null until
     * addViewToMessageContainer runs.
     */
    NormalChatMessageLocationViewHolderBinding binding;
    /**
     * The last map image that bindData built. It is kept so it can be re-added after a detach
     * removed it.
     */
    private ImageView mapImageView;

    public LocationMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // Passing true as the last argument attaches the location layout directly to the message
        // container.
        binding = NormalChatMessageLocationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        // Only a LocationMessageAttachment is handled. Any other attachment leaves the views as an
        // earlier bind of this holder left them.
        IMAttachment attachment = IMCoreService.getInstance()
                .getMessageProvider().getBizAttachment(message.getMessageData().getMessage());
        if (attachment instanceof LocationMessageAttachment) {
            LocationMessageAttachment messageAttachment = (LocationMessageAttachment) attachment;
            // The title is the message's plain content, not a field of the attachment.
            String title = message.getMessageData().getMessage().getContent();
            String address = messageAttachment.getAddress();
            String imagePath = messageAttachment.getMapUrl();
            binding.locationItemTitle.setText(title);
            binding.locationItemAddress.setText(address);
            // Clears the image from an earlier bind, so a recycled holder never stacks two map
            // views.
            binding.locationItemMapView.removeAllViews();
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            // A null or empty map URL falls back to the placeholder drawable.
            if (!StringUtils.isNullOrEmpty(imagePath)) {
                ImageLoaderKit.loadImage(imageView, imagePath);
            } else {
                imageView.setImageResource(R.drawable.chat_ui_ic_map_empty);
            }
            binding.locationItemMapView.addView(imageView);
            // Stored so onAttachedToWindow can restore this exact view.
            mapImageView = imageView;
            // The listener is set only when the adapter supplied one. It reports position and
            // currentMessage as they are at tap time.
            if (itemClickListener != null) {
                binding.locationClick.setOnClickListener(view -> {
                    itemClickListener.onMessageClick(view,  position, currentMessage);
                });
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null parent means a detach removed the view and no later bind has replaced it.
        // Re-adding a view that still has a parent would throw IllegalStateException.
        if (mapImageView != null && mapImageView.getParent() == null) {
            binding.locationItemMapView.addView(mapImageView);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The map image is dropped on detach and restored on the next attach or bindData.
        binding.locationItemMapView.removeAllViews();
    }
}
