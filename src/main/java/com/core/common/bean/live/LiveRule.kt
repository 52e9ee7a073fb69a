/*
 * Pairs an optional list of LiveRuleItem entries with an optional duration. Neither field has a
 * default, so callers must pass both, even if only as null.
 */
package com.core.common.bean.live

import java.util.ArrayList

import base.BaseBean

data class LiveRule(
    val data_list: ArrayList<LiveRuleItem>?,
    val duration: Int?
):BaseBean()
