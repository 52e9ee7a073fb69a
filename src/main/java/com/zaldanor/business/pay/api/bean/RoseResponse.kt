/*
 * Response holding optional data with coin and integral values kept as strings.
 */
package com.zaldanor.business.pay.api.bean

import base.BaseBean

class RoseResponse : BaseBean() {
    var data: Coins? = null

    class Coins : BaseBean() {
        var coin: String? = null
        var integral: String? = null
    }
}
