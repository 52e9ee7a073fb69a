package com.business.gift.panel.bean

import base.BaseBean

/** The member's coin balance from member-asset/v1/asset. */
class GiftRose : BaseBean() {
    var coin: Long = 0
}
