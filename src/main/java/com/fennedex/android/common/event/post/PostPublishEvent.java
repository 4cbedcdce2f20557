/*
 * Reports the outcome of publishing a post under POST_PUSH: a success flag and a message string.
 */
package com.fennedex.android.common.event.post;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PostPublishEvent extends BaseEvent{
	/**
	 * Lombok exposes this flag as isSuccess() and setSuccess().
	 */
	private boolean isSuccess;
	public String msg;

	public PostPublishEvent(boolean isSuccess, String msg) {
		super(EventConstants.POST_PUSH);
		this.isSuccess = isSuccess;
		this.msg = msg;
	}
}
