/*
 * Pairs a url with an Int duration; duration defaults to 0, not null.
 */
package com.core.common.bean.member

import base.BaseBean

data class AudioSign(
    var url: String? = null,
    var duration: Int? = 0,
) : BaseBean()
