/*
 * Event that carries an optional gift, null by default, to gift effect listeners.
 */
package com.core.common.event

import com.core.common.bean.gift.Gift

/**
 * 礼物展会回调事件
 */
class GiftEffectEvent(gift: Gift? = null) : BaseEvent() {
    var gift: Gift? = null

    init {
        this.gift = gift
    }
}
