/*
 * Pairs a view type with an untyped payload for a multi-type adapter, which picks a layout by
 * getItemType.
 */
package com.fennedex.android.common.ui.recyclerview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list item of a multi-type adapter: its view type and its data.
 */
public class RecyclerViewMultiItemEntity implements MultiItemEntity {
    private final int itemType;
    private final Object data;

    public RecyclerViewMultiItemEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returned as Object; the caller casts it to the type that matches the item type.
     */
    public Object getData() {
        return data;
    }
}
