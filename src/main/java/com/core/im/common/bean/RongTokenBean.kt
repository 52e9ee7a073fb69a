/*
 * Holds one nullable token string, which stays null until assigned.
 */
package com.core.im.common.bean

import base.BaseBean

class RongTokenBean : BaseBean() {
    var token: String? = null
}
