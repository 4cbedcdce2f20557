/*
 * Announces a new comment on a post under POST_COMMENT, pairing the post id with the comment bean
 * so receivers can attach it to the right post.
 */
package com.fennedex.android.common.event.post;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.bean.post.PostCommentBean;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PostCommentEvent extends BaseEvent {
    private String postId;
    private PostCommentBean comment;
    public PostCommentEvent(String postId,PostCommentBean bean) {
        super(EventConstants.POST_COMMENT);
        this.comment = bean;
        this.postId = postId;
    }
}
