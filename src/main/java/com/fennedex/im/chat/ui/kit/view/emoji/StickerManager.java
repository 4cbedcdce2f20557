/*
 * Builds the asset location of a sticker from its category and file name, as sticker/category/name
 * inside the app's bundled assets, through one shared instance.
 */
package com.fennedex.im.chat.ui.kit.view.emoji;

/**
 * 贴图资源位置：随安装包放在 assets/sticker/分类/文件名
 */
public class StickerManager {

    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public String getStickerUri(String categoryName, String stickerName) {
        return "file:///android_asset/sticker/" + categoryName + "/" + stickerName;
    }
}
