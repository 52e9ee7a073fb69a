package com.core.common.bean.commom

import base.BaseBean

//游戏banner数据
data class GameOperationBean(
    val custom_game_id: Int? = null,
    val game_name: String? = null,
    val preview_url: String? = null,
    val jump_url: String? = null,
    val jump_type: String? = null,
    val half_or_full: String? = null,
    var is_show: Boolean? = null,
) : BaseBean()
