/*
 * Holds earnings figures and related settings, mostly as nullable fields.
 */
package com.core.common.bean.member

import base.BaseBean

/**
 * The first eight parameters have no defaults, so callers must pass each one, even as null; the
 * last four are optional.
 */
data class EarningsInfoBean(
    var today: Int?,
    var week: Int?,
    var video_cost: Int?,
    var nation:String?,
    var last_week_unclose: Int?,
    var last_week_money:String?,
    var week_money: String?,
    var policy:EarningPolicy?,//收益政策
    var anchor_level: String? = null,
    var old_anchor:Boolean = false,
    var anchor_rating_level: String = "",
    var video_costs: ArrayList<VideoCost>? = null,
) : BaseBean()
