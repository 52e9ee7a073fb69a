/*
 * Not a data class, so no field-based equals, copy or componentN functions are generated.
 */
package com.core.common.bean.member

import base.BaseBean

class InformationBean(
    var type: Int = 0,
    var message: String = "",
    var sex: Int = 0,
    var birthday: String? = null
) : BaseBean()
