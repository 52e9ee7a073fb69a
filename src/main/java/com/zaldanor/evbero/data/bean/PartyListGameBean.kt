/*
 * Groups item_type and text with a list of game beans and one game bean, all nullable.
 */
package com.zaldanor.evbero.data.bean

import com.quararo.config.bean.GameListBean
import base.BaseBean

data class PartyListGameBean(
        var item_type: String? = null,
        var text: String? = null,
        var hot: List<GameListBean.GameBean>? = null,
        var gameBean: GameListBean.GameBean? = null
): BaseBean()
