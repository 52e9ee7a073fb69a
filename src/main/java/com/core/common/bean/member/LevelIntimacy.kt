/*
 * The level fields are read-only, while intimacy is a mutable Long; all default to zero.
 */
package com.core.common.bean.member

import base.BaseBean

data class LevelIntimacy(
    val level:Int = 0,
    var intimacy:Long = 0,
    val next_level_intimacys:Int = 0,
    val intimacy_tips: Int = 0,
) : BaseBean()
