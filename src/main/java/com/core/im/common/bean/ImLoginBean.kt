/*
 * Carries a nullable account, token and app key, and prints all three together in toString.
 */
package com.core.im.common.bean

import base.BaseBean

class ImLoginBean(
    var account: String? = null,
    var token: String? = null,
    var appKey: String? = null,
) : BaseBean() {

    override fun toString(): String {
        return "{account: $account, token: $token, appKey: $appKey}"
    }
}
