/*
 * Holds one sticker as an immutable pair of category name and file name.
 */
package com.fennedex.im.chat.ui.kit.view.emoji;

/**
 * 一张贴图：所属分类与文件名
 */
public class StickerItem {
    private final String category;
    private final String name;

    public StickerItem(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }
}
