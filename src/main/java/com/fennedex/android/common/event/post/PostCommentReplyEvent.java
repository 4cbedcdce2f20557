/*
 * Carries a comment bean and a list position under POST_COMMENT_REPLY, letting a receiver find the
 * item being replied to.
 */
package com.fennedex.android.common.event.post;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.bean.post.PostCommentBean;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PostCommentReplyEvent extends BaseEvent {
    /**
     * The position is not bounds-checked here; receivers must check it against their own list.
     */
    private int position;
    private PostCommentBean comment;
    public PostCommentReplyEvent(PostCommentBean bean,int position) {
        super(EventConstants.POST_COMMENT_REPLY);
        this.comment = bean;
        this.position = position;
    }
}
