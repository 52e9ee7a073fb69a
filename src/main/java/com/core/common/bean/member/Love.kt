/*
 * Holds one optional pledge string, null unless given, so readers must check for null.
 */
package com.core.common.bean.member

import base.BaseBean

data class Love(
    var pledge:String? = null
):BaseBean()
