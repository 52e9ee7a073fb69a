/*
 * Holds a single nullable out_order_id string for an order.
 */
package com.core.common.bean.game.response

import base.BaseBean

data class SudOrderResponse (
    val out_order_id: String? = null,
) : BaseBean()
