/*
 * Immutable share-channel entry; Lombok supplies its getters and one constructor that takes icon,
 * label and click listener in that order.
 */
package com.fennedex.user.bean;

import android.view.View;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One share channel in the invite dialogs: its icon url, its label and what a tap does.
 */
@Getter
@AllArgsConstructor
public class InviteShareChannelOption {
    private final String icon;
    private final String label;
    private final View.OnClickListener onClickListener;
}
