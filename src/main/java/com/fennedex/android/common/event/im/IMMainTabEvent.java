/*
 * Asks the main screen to switch to a tab under IM_MAIN_TAB_SWITCH, giving a tab index and,
 * optionally, a contact type.
 */
package com.fennedex.android.common.event.im;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EContactType;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 显示主页的tab
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class IMMainTabEvent extends BaseEvent {
    private int tabIndex;
    private EContactType contactType;

    /**
     * Delegates with a null contactType, so receivers must handle a missing contact type.
     */
    public IMMainTabEvent(int index) {
        this(index, null);
    }

    public IMMainTabEvent(int index, EContactType contactType) {
        super(EventConstants.IM_MAIN_TAB_SWITCH);
        tabIndex = index;
        this.contactType = contactType;
    }
}
