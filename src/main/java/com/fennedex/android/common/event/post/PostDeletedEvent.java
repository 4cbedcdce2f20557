/*
 * Event under the POST_DELETED code whose only payload is the id of the removed post. Lombok
 * generates the getter and toString, and equality that includes BaseEvent's fields.
 */
package com.fennedex.android.common.event.post;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A post was deleted.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PostDeletedEvent extends BaseEvent {
    private final String postId;

    public PostDeletedEvent(String postId) {
        super(EventConstants.POST_DELETED);
        this.postId = postId;
    }
}
