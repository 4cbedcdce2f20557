/*
 * Event under the POST_COMMENT_LIKE code that names the comment by id and gives its new like flag;
 * both values are stored as given.
 */
package com.fennedex.android.common.event.post;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A comment was liked or unliked.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PostCommentLikeEvent extends BaseEvent {
    /**
     * Lombok's equality, with callSuper = true, compares this id and the flag together with
     * BaseEvent's own fields.
     */
    private final String id;
    private final boolean like;

    public PostCommentLikeEvent(String id, boolean like) {
        super(EventConstants.POST_COMMENT_LIKE);
        this.id = id;
        this.like = like;
    }
}
