package com.quararo.webview.bean

import base.BaseBean

class WebToken : BaseBean() {

    /**
     * web token
     */
    var webUmidToken: String = ""

    /**
     * ua token
     */
    var uaToken: String = ""
}
