/*
 * Models a game list: the game items plus app-level id, channel, code, coin url and sud
 * credentials, all nullable with null defaults.
 */
package com.quararo.config.bean

import com.core.common.bean.commom.GameOperationBean
import base.BaseBean

data class GameListBean(
    val item: List<GameBean>? = null,
    val app_id: Long? = null,
    val app_channel: String? = null,
    val coin_url: String? = null, //客户端请求游戏币接口地址
    val code: String? = null,
    val sud_app_id: String? = null, //sud要用的
    val sud_app_key: String? = null//sud要用的
) : BaseBean() {

    /**
     * Each constant wraps a lowercase string; GameBean.game_provider is a plain String, so
     * matching goes through provider, for example "sud" for SUD.
     */
    enum class GameProvider(val provider: String) {
        MESH("mesh"),
        SUD("sud"),//sud游戏
        iWEE_DICE("dice"),
        iWEE_BANNER("operation")
    }

    /**
     * name, preview_url, game_provider and operationBean are var, so these four can change after
     * the bean is built; the other fields stay fixed.
     */
    data class GameBean(
        val game_id: String? = null,
        var name: String? = null,
        val game_screen: Int? = null,
        var preview_url: String? = null,
        val game_version: String? = null,
        val download_url: String? = null,
        var game_provider: String? = null,
        val player: List<Int>? = null,
        val game_mode: List<Int>? = null,
        val game_orientation: Int? = null,
        val design_height: Int? = null,
        val keep_playing_after_close: Boolean? = null,
        val design_width: Int? = null,
        val safe_height: Int? = null,
        val venue_level: List<Int>? = null,
        var operationBean: GameOperationBean? = null,
    ) : BaseBean()
}
