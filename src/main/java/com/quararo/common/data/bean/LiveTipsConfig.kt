/*
 * Holds two optional text values, rules and tips, both defaulting to null.
 */
package com.quararo.common.data.bean

import base.BaseBean

class LiveTipsConfig(
    val rules: String? = null,
    val tips: String? = null
): BaseBean() {

}
