/*
 * Event under the POST_LIKE code that carries a post id, the like flag and the like count. The
 * constructor stores all three as given, and Lombok generates getters, toString and equality that
 * include BaseEvent's fields.
 */
package com.fennedex.android.common.event.post;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A post's like state and like count changed.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PostLikeEvent extends BaseEvent {
    private final String postId;
    private final boolean like;
    /**
     * The like count as the sender gives it; it is kept apart from the like flag.
     */
    private final int likes;

    public PostLikeEvent(String postId, boolean like, int likes) {
        super(EventConstants.POST_LIKE);
        this.postId = postId;
        this.like = like;
        this.likes = likes;
    }
}
