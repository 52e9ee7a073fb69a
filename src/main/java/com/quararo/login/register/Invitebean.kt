/*
 * Response bean that adds a nullable code and error message to BaseBean.
 */
package com.quararo.login.register

import base.BaseBean

class Invitebean : BaseBean() {
    var code: Int? = null
    var error: String? = null
}
