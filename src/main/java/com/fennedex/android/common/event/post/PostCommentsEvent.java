/*
 * Delivers one page of post comments under POST_COMMENTS, with the page index and a flag saying
 * whether more pages follow, so a receiver can add the results and decide whether to keep loading.
 */
package com.fennedex.android.common.event.post;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.bean.post.PostCommentBean;
import com.fennedex.base.base.BaseEvent;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PostCommentsEvent extends BaseEvent {
    private int pageIndex;
    private boolean hasNextPage;
    private List<PostCommentBean> commentList;
    public PostCommentsEvent(int pageIndex,boolean hasNextPage,List<PostCommentBean> commentList) {
        super(EventConstants.POST_COMMENTS);
        this.pageIndex = pageIndex;
        this.hasNextPage = hasNextPage;
        this.commentList = commentList;
    }
}
