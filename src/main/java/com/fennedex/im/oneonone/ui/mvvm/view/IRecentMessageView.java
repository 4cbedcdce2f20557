package com.fennedex.im.oneonone.ui.mvvm.view;

/**
 * 最近消息View 接口
 */
public interface IRecentMessageView {
}
