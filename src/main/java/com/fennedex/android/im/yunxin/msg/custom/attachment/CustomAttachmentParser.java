/*
 * Sets up decoding of custom chat attachments for both the NIM SDK and YunxinKit. init first fills
 * IMAttachmentRegistry with each numeric type and its business attachment class. It then installs
 * the NIM parser and registers every registry type with YunxinKit's CustomAttachParser. At parse
 * time NIM hands over envelope JSON: the type picks a class from the registry, a new instance
 * reads the data field, and the result comes back inside CustomAttachmentWrapper. The registry is
 * the shared state, so registerBizAttachments has to run before the sync loop in init.
 */
package com.fennedex.android.im.yunxin.msg.custom.attachment;

import android.util.Log;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.IMAttachmentRegistry;
import com.fennedex.android.im.core.attachment.biz.AssistantMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.BreakTheIceMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.FreeAudioCardMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.FreeVideoCardMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.GeneralHintMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.GiftMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.HotQrDescMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.HotQrMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.LocationMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.PostCardMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.RedPacketMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.SuperLikeMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.TeamGiftMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.TeamHintMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.TextAutoMatchMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.TextWithPointsMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.TextWithRedPacketMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.TryAudioCallTipsMessageAttachment;
import com.fennedex.android.im.yunxin.msg.custom.constants.AttachmentConstants;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachParser;

import org.json.JSONObject;

/**
 * 自定义消息解析类
 */
public class CustomAttachmentParser {
    private static final String TAG = "CustomAttachmentParser";


    /**
     * 注册自定义消息解析器
     */
    public static void init() {
        // 1. 注册业务消息类型及附件类型映射
        registerBizAttachments();

        // 2. 注册自定义附件解析器
        initParser();


        // 3. 同步附件注册表到 YunxinKit 的解析器
        for (int type : IMAttachmentRegistry.getAllTypes()) {
            // Every registered type is mapped to the single wrapper class in YunxinKit, so the kit
            // treats all custom types alike. This loop depends on registerBizAttachments having
            // run first; run earlier, it would find no types to add.
            CustomAttachParser.Companion.getSInstance().addCustomAttach(type, CustomAttachmentWrapper.class);
        }
    }

    /**
     * Installs the NIM SDK's parser for custom attachment JSON. It reads an envelope holding the
     * TYPE and DATA keys, looks the type up in IMAttachmentRegistry, and hands the DATA string to
     * the new attachment's fromJson.
     */
    private static void initParser() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(json -> {
            try {
                // A string that isn't valid JSON throws here, ends in the catch, and so makes the
                // parser yield null.
                JSONObject object = new JSONObject(json);
                Log.d(TAG, "registerCustomAttachmentParser json: " + json);
                // optInt gives 0 when the key is missing or not numeric, and optString gives an
                // empty string. A malformed envelope therefore reaches the lookup with type 0,
                // which none of the registrations in this class use.
                int type = object.optInt(AttachmentConstants.TYPE);
                String data = object.optString(AttachmentConstants.DATA);

                // 通过注册表获取附件类型
                Class<? extends IMAttachment> attachmentClass = IMAttachmentRegistry.get(type);
                // Unregistered types skip construction and fall through to return null. Example:
                // an envelope {"type":2001,"data":"..."} resolves to AssistantMessageAttachment,
                // because 2000 + 1 is registered for it.
                if (attachmentClass != null) {
                    // 反射创建附件对象
                    IMAttachment imAttachment = attachmentClass.newInstance();
                    // The newInstance call above needs a public no-argument constructor on every
                    // registered class. Failures from reflection or from fromJson are caught
                    // below.
                    imAttachment.fromJson(data);
                    // 包装后返回
                    return new CustomAttachmentWrapper(imAttachment);
                }

            } catch (Exception e) {
                // Any decoding or construction failure is only printed, and the method still
                // returns null.
                e.printStackTrace();
            }
            // Null is returned both for unknown types and for every caught failure.
            return null;
        });
    }

    /**
     * 注册业务消息类型及附件类型
     */
    private static void registerBizAttachments() {
        // 动态通知 -> 礼物动态
        IMAttachmentRegistry.registry(17, GiftMessageAttachment.class);
        // 提示消息 -> 通用提示
        IMAttachmentRegistry.registry(16, GeneralHintMessageAttachment.class);
        // 小助手消息
        IMAttachmentRegistry.registry(2000 + 1, AssistantMessageAttachment.class);

        // 地址名片
        IMAttachmentRegistry.registry(2000 + 7, LocationMessageAttachment.class);
        // 约拍名片消息
        IMAttachmentRegistry.registry(2000 + 9, PostCardMessageAttachment.class);
        // 带金豆标签的文字消息
        IMAttachmentRegistry.registry(18, TextWithPointsMessageAttachment.class);

        // 音视频试聊卡片
        IMAttachmentRegistry.registry(2000 + 2, TryAudioCallTipsMessageAttachment.class);
        // 视频免费邀请
        IMAttachmentRegistry.registry(2000 + 13, FreeVideoCardMessageAttachment.class);
        // 语音免费邀请
        IMAttachmentRegistry.registry(2000 + 12, FreeAudioCardMessageAttachment.class);
        // 破冰消息
        IMAttachmentRegistry.registry(21, BreakTheIceMessageAttachment.class);
        // 超级喜欢消息
        IMAttachmentRegistry.registry(2000 + 4, SuperLikeMessageAttachment.class);
        // 文本消息
        IMAttachmentRegistry.registry(22, TextAutoMatchMessageAttachment.class);

        // 带红包标签的文字消息
        IMAttachmentRegistry.registry(19, TextWithRedPacketMessageAttachment.class);
        // 热聊二维码群发消息
        IMAttachmentRegistry.registry(2000 + 10, HotQrMessageAttachment.class);
        // 热聊二维码群发详情描述消息
        IMAttachmentRegistry.registry(2000 + 11, HotQrDescMessageAttachment.class);

        // 红包
        IMAttachmentRegistry.registry(3000, RedPacketMessageAttachment.class);

        // 群礼物
        IMAttachmentRegistry.registry(3001, TeamGiftMessageAttachment.class);

        // 群提示消息
        IMAttachmentRegistry.registry(3001 + 9, TeamHintMessageAttachment.class);

    }
}
