package com.business.gift.panel.bean

import base.BaseBean
import com.core.common.bean.gift.Gift

/** The gift boxes of member-asset/v1/gift_boxes: the boxes with their gifts, the backpack gifts and the coins. */
class GiftResponse : BaseBean() {
    var boxes: ArrayList<Box>? = null
    var package_gifts: ArrayList<Gift>? = null
    var coin: Long = 0

    /** One tab of the gift panel; the backpack box is made from package_gifts on the client. */
    class Box(
        var id: String? = null,
        var name: String? = null,
        var show_red_dot: Boolean = false,
        var is_package: Boolean = false,
        var gifts: MutableList<Gift>? = null,
        var is_lucky: Boolean = false,
    ) : BaseBean()
}
