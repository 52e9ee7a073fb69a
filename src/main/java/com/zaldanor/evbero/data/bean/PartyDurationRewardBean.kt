/*
 * Holds duration reward figures; converted_num and conversion_num start at zero, other fields
 * null.
 */
package com.zaldanor.evbero.data.bean

import base.BaseBean

class PartyDurationRewardBean: BaseBean() {
    var converted_num: Int? = 0
    var current_duration: Long? = null
    var total_duration: Long? = null
    var conversion_num: Int? = 0
    var single_income_bean: Int? = null
}
