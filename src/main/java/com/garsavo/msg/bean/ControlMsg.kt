/*
 * Control message with a user id, a message id and a nullable list of integer event codes.
 */
package com.garsavo.msg.bean

import base.BaseBean

class ControlMsg : BaseBean() {

    var events: ArrayList<Int>? = null
    var msg_id: Int = 0
    var user_id: String? = null

}
