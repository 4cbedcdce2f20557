/*
 * Mutable holder of a level, optional text fields and an unlocked flag, all defaulted.
 */
package com.fennedex.im.oneonone.ui.bean

data class IntimacyBenefitItemBean(
    var level: Int = 0,
    var intimacy: String? = null,
    var title: String? = null,
    var icon: String? = null,
    var desc: String? = null,
    var isUnlocked: Boolean = false
)
