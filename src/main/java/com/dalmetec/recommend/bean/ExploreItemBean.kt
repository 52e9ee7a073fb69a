/*
 * Describes one member entry in an explore list: profile fields, an online status and an album of
 * pictures, all nullable with null defaults.
 */
package com.dalmetec.recommend.bean

import com.core.common.bean.member.OnlineStatus
import base.BaseBean

data class ExploreItemBean(

    val id: String? = null,
    val member_id: Int? = null,
    val nickname: String? = null,
    val age: Int? = null,
    val sex: Int? = null,
    val avatar: String? = null,
    val pledge: String? = null,
    val status: Int? = null,
    val online: OnlineStatus? = null,
    val album: AlbumBean? = null,

    ) : BaseBean() {

}
