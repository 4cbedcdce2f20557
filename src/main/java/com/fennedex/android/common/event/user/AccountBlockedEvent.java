/*
 * Carries a uid string and a content string in an event tagged USER_ACCOUNT_BLOCKED. Lombok
 * generates accessors and equality that also compares the BaseEvent fields.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountBlockedEvent extends BaseEvent {
    private String uid;
    private String content;

    public AccountBlockedEvent(String uid, String content) {
        super(EventConstants.USER_ACCOUNT_BLOCKED);
        this.uid = uid;
        this.content = content;
    }
}
