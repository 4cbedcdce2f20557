package com.fennedex.android.common.event.post;

import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PostPublishEvent extends BaseEvent{
	private boolean isSuccess;
	public String msg;

	public PostPublishEvent(boolean isSuccess, String msg) {
		super(13009);
		this.isSuccess = isSuccess;
		this.msg = msg;
	}
}
