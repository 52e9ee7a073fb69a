/*
 * Mutable holder of two nullable integers and a nullable text, all null initially.
 */
package com.core.common.bean.live

import base.BaseBean

class CheckAnchorFaceBean : BaseBean() {

    var empty_play_check_duration: Int? = null
    var empty_play_interval: Int? = null
    var remind_content: String? = null
}
