/*
 * Models one page of a video list: member entries, a last-page flag and an optional nested game
 * module.
 */
package com.quararo.iwee.live.data

import com.quararo.config.bean.GameListBean
import base.BaseBean

data class VideoListBean(
    val is_over: Boolean? = null,//  是否是最后一页
    val member_list: ArrayList<VideoListItem>? = null,
    val game_module: GameModule?  = null,
): BaseBean(){

    /**
     * All three fields default to null, so a module may arrive only partly filled.
     */
    data class GameModule(
        val game_list: ArrayList<GameListBean.GameBean>? = null, //游戏列表
        val finger_point_content: String? = null, //指针内容
        val finger_point_at_index: Int? = null //指向位置索引
    ):BaseBean()
}
