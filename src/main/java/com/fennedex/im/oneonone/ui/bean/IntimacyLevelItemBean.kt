/*
 * Mutable holder of a level number with optional value and label strings.
 */
package com.fennedex.im.oneonone.ui.bean

data class IntimacyLevelItemBean(
    var level: Int = 0,
    var value: String? = null,
    var label: String? = null
)
