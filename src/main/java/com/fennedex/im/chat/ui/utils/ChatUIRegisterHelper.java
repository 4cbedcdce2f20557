/*
 * Maps numeric chat message view types to the view holder classes that draw them, with one static
 * method that registers each pair through ChatKitClient.addCustomViewHolder. Several types share a
 * holder class. The text type constant and codes 21 and 22 all use
 * CustomChatTextMessageViewHolder, and code 3010 and the notice type constant both use
 * TeamHintMessageViewHolder. All registrations happen inside registerCustomAttachParse, so none of
 * these mappings exist until it has been called.
 */
package com.fennedex.im.chat.ui.utils;

import com.fennedex.im.chat.ui.kit.ChatKitClient;
import com.fennedex.im.chat.ui.kit.ChatMessageType;
import com.fennedex.im.chat.ui.viewholder.custom.AccostMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.AssistantMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.CommonRiskMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.CustomChatTextMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.FreeAudioCardMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.FreeVideoCardMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.GeneralHintMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.GiftMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.HotQrDescMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.HotQrMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.ImageMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.LocationMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.PostCardMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.PrivacyRiskMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.RedPacketMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.TeamGiftMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.TeamHintMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.legacy.SuperLikeMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.legacy.TextWithPointsMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.legacy.TextWithRedPacketMessageViewHolder;
import com.fennedex.im.chat.ui.viewholder.custom.legacy.TryAudioCallTipsMessageViewHolder;

/**
 * Keeps no fields or state; its only member is the static registration routine.
 */
public class ChatUIRegisterHelper {

    /**
     * Each call takes the view type as its first argument and the holder class as its second.
     * Changing a number here changes which kind of message that class is used for.
     */
    public static void registerCustomAttachParse() {
        ChatKitClient.addCustomViewHolder(
                ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT, CustomChatTextMessageViewHolder.class);

        // Codes 21 and 22 reuse the text holder registered just above, so those three view types
        // all go through one class.
        ChatKitClient.addCustomViewHolder(
                21,
                CustomChatTextMessageViewHolder.class);

        ChatKitClient.addCustomViewHolder(
                22,
                CustomChatTextMessageViewHolder.class);

        // Codes 16 to 19 each get their own holder; two of them, 18 and 19, come from the legacy
        // package.
        ChatKitClient.addCustomViewHolder(
                16, GeneralHintMessageViewHolder.class);

        ChatKitClient.addCustomViewHolder(
                17, GiftMessageViewHolder.class);

        ChatKitClient.addCustomViewHolder(
                18, TextWithPointsMessageViewHolder.class);

        ChatKitClient.addCustomViewHolder(
                19, TextWithRedPacketMessageViewHolder.class);

        // The 2000-range codes that follow are not listed in numeric order (2013 comes before
        // 2012, and 2010 and 2011 come after both). Each call names its own key, so where a pair
        // sits in the list does not change which class its code gets.
        ChatKitClient.addCustomViewHolder(
                2001, AssistantMessageViewHolder.class);


        // 试听通话提示
        ChatKitClient.addCustomViewHolder(
                2002, TryAudioCallTipsMessageViewHolder.class);

        // Code 2004 uses a legacy holder, like 2002 above.
        ChatKitClient.addCustomViewHolder(
                2004, SuperLikeMessageViewHolder.class);

        ChatKitClient.addCustomViewHolder(
                2007, LocationMessageViewHolder.class);

        ChatKitClient.addCustomViewHolder(
                2009, PostCardMessageViewHolder.class);

        // 免费视频卡片
        ChatKitClient.addCustomViewHolder(
                2013, FreeVideoCardMessageViewHolder.class);

        // 免费语音卡片
        ChatKitClient.addCustomViewHolder(
                2012, FreeAudioCardMessageViewHolder.class);

        // 热门二维码
        ChatKitClient.addCustomViewHolder(
                2010, HotQrMessageViewHolder.class);

        // 热门二维码说明
        ChatKitClient.addCustomViewHolder(
                2011, HotQrDescMessageViewHolder.class);

        // The 1000-range codes are 1001, 1005 and 1006, and the 3000-range codes after them are
        // 3000, 3001 and 3010.
        ChatKitClient.addCustomViewHolder(
                1001, AccostMessageViewHolder.class);

        // 隐私风控文案
        ChatKitClient.addCustomViewHolder(
                1005, PrivacyRiskMessageViewHolder.class);

        // 通用风控文案
        ChatKitClient.addCustomViewHolder(
                1006, CommonRiskMessageViewHolder.class);

        // 红包消息
        ChatKitClient.addCustomViewHolder(
                3000, RedPacketMessageViewHolder.class);
        // 群礼物
        ChatKitClient.addCustomViewHolder(
                3001, TeamGiftMessageViewHolder.class);
        // 群提示消息
        ChatKitClient.addCustomViewHolder(
                3010, TeamHintMessageViewHolder.class);
        // 群通知消息
        ChatKitClient.addCustomViewHolder(
                ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_NOTICE, TeamHintMessageViewHolder.class);
        // 图片消息
        ChatKitClient.addCustomViewHolder(
                ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE, ImageMessageViewHolder.class);
    }

}
