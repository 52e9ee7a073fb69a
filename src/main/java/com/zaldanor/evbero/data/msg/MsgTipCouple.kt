/*
 * Carries couple type and action strings, both null until assigned.
 */
package com.zaldanor.evbero.data.msg

import base.BaseBean

class MsgTipCouple() : BaseBean() {
    var couple_type: String? = null
    var action: String? = null
}
