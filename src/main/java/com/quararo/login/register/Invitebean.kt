package com.quararo.login.register

import e7.BaseBean

/**
 * code and error stay null unless the response sets them.
 */
class Invitebean : BaseBean() {
    var code: Int? = null
    var error: String? = null
}
