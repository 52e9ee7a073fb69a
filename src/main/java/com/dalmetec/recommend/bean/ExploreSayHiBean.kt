/*
 * Wraps one nullable conversation id, kept reassignable as a var.
 */
package com.dalmetec.recommend.bean

import base.BaseBean

data class ExploreSayHiBean(
    var conversation_id: String? = null,
) : BaseBean() {
}
