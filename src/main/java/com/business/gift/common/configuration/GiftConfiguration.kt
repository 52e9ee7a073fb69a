package com.business.gift.common.configuration

/**
 * Gift settings of the remote config: gift_panel_style_test lists the last digits of the member
 * ids that get the vertical gift grid. No remote config of this build carries gift settings, so
 * get() gives null, which means the horizontal grid.
 */
class GiftConfiguration {
    var gift_panel_style_test: List<Int>? = null

    companion object {
        @JvmStatic
        fun get(): GiftConfiguration? = null
    }
}
