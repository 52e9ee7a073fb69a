package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Random-match rule of the video tab: live_rule.match_female is the price of one match.
 */
data class LiveRule(
    val live_rule: Rule? = null,
) : BaseBean() {

    data class Rule(
        val match_female: Int? = null,
    ) : BaseBean()
}
