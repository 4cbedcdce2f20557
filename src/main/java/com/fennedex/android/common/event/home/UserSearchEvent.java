/*
 * Event carrying user search filters (a gender plus an optional minimum and maximum age), tagged
 * with USER_SEARCH.
 */
package com.fennedex.android.common.event.home;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserSearchEvent extends BaseEvent{

    @Setter
    private String mGender;

    @Setter
    private Integer mMinAge;

    @Setter
    private Integer mMaxAge;


    public UserSearchEvent(@NonNull String gender, Integer minAge, Integer maxAge) {
        super(EventConstants.USER_SEARCH);
        this.mGender = gender;
        this.mMinAge = minAge;
        this.mMaxAge = maxAge;
    }


}
