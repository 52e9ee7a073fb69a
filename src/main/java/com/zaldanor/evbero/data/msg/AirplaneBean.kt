/*
 * Holds an airplane count and type, both nullable and null until set.
 */
package com.zaldanor.evbero.data.msg

import base.BaseBean

class AirplaneBean : BaseBean() {
    var airplane_num: Int? = null
    var airplane_type: String? = null
}
