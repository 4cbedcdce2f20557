/*
 * Groups sticker files under one category name, turning each file name into a StickerItem that
 * remembers that category.
 */
package com.fennedex.im.chat.ui.kit.view.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组贴图
 */
public class StickerCategory {
    private final String name;
    private final List<StickerItem> stickers = new ArrayList<>();

    public StickerCategory(String name, List<String> fileNames) {
        this.name = name;
        // Items follow the order of fileNames, and duplicate names produce duplicate items.
        for (String file : fileNames) {
            stickers.add(new StickerItem(name, file));
        }
    }

    public String getName() {
        return name;
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }
}
