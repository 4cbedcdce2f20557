/*
 * The four states a data load can be in: loading, success, error and finish.
 */
package com.fennedex.im.chat.ui.enums;

/**
 * 数据加载状态
 */
public enum LoadStatus {
    Loading, Success, Error, Finish
}
