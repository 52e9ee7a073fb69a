/*
 * Describes one button of the message input bar: title, icon, type and display flags.
 */
package com.garsavo.bean

import base.BaseBean

class MessageInputBottom : BaseBean() {
    var title: String? = null
    var iconId: Int = 0
    /**
     * -1 matches neither BOTTOM_TYPE constant.
     */
    var type = -1
    var isRed: Boolean = false // 是否红色显示

    var show: Boolean = true // 是否显示按钮，默认显示

    companion object {

        const val BOTTOM_TYPE_PICTURE = 0
        const val BOTTOM_TYPE_CAMERA = 1
    }
}
