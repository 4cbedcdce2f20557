/*
 * Adds a single completion callback to IBaseView, carrying only a success flag.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.base.activity.IBaseView;

/**
 * A page that is told when its load has finished and whether it succeeded.
 */
public interface ICommonView extends IBaseView {
    void onLoadFinish(boolean success);
}
