/*
 * Request bean carrying a single nullable integer live_id, which has no default value.
 */
package com.core.common.bean.live

import base.BaseBean

data class NoFaceCallbackRequest(
    val live_id: Int?
):BaseBean()
