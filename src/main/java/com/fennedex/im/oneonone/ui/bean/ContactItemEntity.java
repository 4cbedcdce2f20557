/*
 * Wraps one contacts-list row for a multi-type adapter. getItemType tells the adapter whether the
 * row is a group header carrying a header string or a data row carrying a ContactBean. Each
 * constructor fills only one of the two, leaving the other null.
 */
package com.fennedex.im.oneonone.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennedex.android.kit.common.api.bean.user.ContactBean;

public class ContactItemEntity implements MultiItemEntity {
    
    public static final int TYPE_HEADER = 1; //分组头
    public static final int TYPE_DATA = 2;   //通讯录数据

    /**
     * Neither constructor checks that the type matches the payload given.
     */
    private int itemType;   //通讯录的条目类型, 可以为 TYPE_HEADER/TYPE_DATA
    private String header;
    private ContactBean data;
    
    public ContactItemEntity(int itemType, String header) {
        this.itemType = itemType;
        this.header = header;
    }
    
    public ContactItemEntity(int itemType, ContactBean data) {
        this.itemType = itemType;
        this.data = data;
    }
    
    @Override
    public int getItemType() {
        return this.itemType;
    }
    
    public String getHeader() {
        return this.header;
    }
    
    public ContactBean getData() {
        return this.data;
    }
}
