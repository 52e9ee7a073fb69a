/*
 * Holds one item's nullable fields, all null by default: member and room identifiers, a nickname,
 * several image URLs, two message texts, a nested OperationBean banner, a room name and a show_num
 * count.
 */
package com.core.common.norvitra.bean

import com.core.common.bean.commom.OperationPositionBean
import base.BaseBean

class NorviTraBannerGameDesc : BaseBean() {
    var item_type: String? = null
    var mode: Int? = null
    var member_id: String? = null
    var nickname: String? = null
    var avatar_url: String? = null
    var live_id: Int? = null
    var room_id: Int? = null
    var bg_url: String? = null
    var icon_url: String? = null
    var fish_icon: String? = null
    var msg: String? = null
    var new_msg: String? = null
    var banner: OperationPositionBean.OperationBean? = null
    var room_name: String? = null
    var show_num: Int? = null
}
