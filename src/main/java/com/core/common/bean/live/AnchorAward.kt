/*
 * Mutable holder of award and income counters, all zero except an empty reward_desc.
 */
package com.core.common.bean.live

import base.BaseBean

class AnchorAward : BaseBean() {
    var game_bet = 0
    var income_bean = 0
    var income_coin: Int = 0
    var income_count: Int = 0
    var income_time: Long = 0
    var total_convert_newbies: Int = 0
    var reward_desc: String = ""
}
