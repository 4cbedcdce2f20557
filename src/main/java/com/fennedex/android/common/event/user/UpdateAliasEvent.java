/*
 * Pairs a uid with an alias string in an event tagged USER_UPDATE_ALIAS. Neither value is
 * null-checked, and the Lombok setters allow changes after construction.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateAliasEvent extends BaseEvent {
    private String uid;
    private String alias;

    public UpdateAliasEvent(String uid, String alias) {
        super(EventConstants.USER_UPDATE_ALIAS);
        this.uid = uid;
        this.alias = alias;
    }
}
