/*
 * Six mutable nullable fields that start at null; as a plain class rather than a data class, it
 * gets no generated equals, copy or toString.
 */
package com.zaldanor.evbero.data.bean

import androidx.annotation.Keep
import base.BaseBean

@Keep
class NorviTraOpenBoxBean : BaseBean() {
    var reward_count: Int? = null
    var reward_image: String? = null
    var reward_sku_type: String? = null
    var treasure_id: Long? = null
    var count_down: Long? = null
    var op: Int? = null
}
