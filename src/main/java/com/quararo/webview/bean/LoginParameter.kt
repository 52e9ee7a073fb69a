/*
 * Plain data holder for a login authorization code and a jsApi id.
 */
package com.quararo.webview.bean

import base.BaseBean

class LoginParameter : BaseBean() {

    /**
     * 登录授权code
     */
    var code: String? = null

    /**
     * jsApi的id
     */
    var id: String? = null
}
