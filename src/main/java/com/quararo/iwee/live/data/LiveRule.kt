package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Random-match rule of the video tab: the member's coins and, in live_rule, the price of one match
 * by the gender asked for (both, female, male) and the free "both" matches left.
 */
data class LiveRule(
    val my_coin: Int = 0,
    val live_rule: Rule? = null,
) : BaseBean() {

    data class Rule(
        val match_both: Int? = null,
        val match_female: Int? = null,
        val match_male: Int? = null,
        val match_both_last_free_count: Int? = null,
    ) : BaseBean()
}
