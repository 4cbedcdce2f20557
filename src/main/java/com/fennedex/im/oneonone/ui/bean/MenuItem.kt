/*
 * Mutable holder of an id, optional title and icon resource, all defaulted.
 */
package com.fennedex.im.oneonone.ui.bean

data class MenuItem(
    var id: Int = 0,
    var title: String? = null,
    var iconRes: Int = 0
)
