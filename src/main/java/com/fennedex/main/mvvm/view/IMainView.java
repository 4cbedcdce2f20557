/*
 * Marker view contract for the main screen, adding nothing to IBaseView.
 */
package com.fennedex.main.mvvm.view;

import com.fennedex.base.activity.IBaseView;

public interface IMainView extends IBaseView {
}
