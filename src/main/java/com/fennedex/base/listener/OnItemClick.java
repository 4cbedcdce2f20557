/*
 * Contract for reacting to a tap on one row of a list, given the tapped view and its row index.
 */
package com.fennedex.base.listener;

import android.view.View;

/**
 * A click on the list row at position.
 */
public interface OnItemClick {
    void onItemClick(View v, int position);
}
