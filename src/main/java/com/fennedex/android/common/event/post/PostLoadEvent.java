/*
 * Reports a finished post load under POST_LOAD, giving the post type code and whether the result
 * was empty so a receiver can react for that type.
 */
package com.fennedex.android.common.event.post;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PostLoadEvent extends BaseEvent {
    private int postType;
    private boolean isEmpty;
    public PostLoadEvent(int postType,boolean isEmpty) {
        super(EventConstants.POST_LOAD);
        this.postType = postType;
        this.isEmpty = isEmpty;
    }
}
