/*
 * Extends BaseBean with a risk code defaulting to zero, and its reason.
 */
package com.member.ui.sign.bean

import base.BaseBean

class Sign: BaseBean() {
    /**风控码*/
    var risk_code:Int? = 0
    /**风控原因*/
    var risk_info:String? = null
}
