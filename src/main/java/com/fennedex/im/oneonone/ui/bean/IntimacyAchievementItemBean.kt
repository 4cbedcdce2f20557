/*
 * Immutable value holding res, an optional description and a highlight flag.
 */
package com.fennedex.im.oneonone.ui.bean

data class IntimacyAchievementItemBean(
    val res: Int = 0,
    val desc: String? = null,
    val isHighlight: Boolean = false,
)
