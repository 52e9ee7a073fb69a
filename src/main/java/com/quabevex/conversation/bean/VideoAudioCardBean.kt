/*
 * Holds the data of a card message: texts for the sender and the receiver, ids, and a type taken
 * from the companion constants.
 */
package com.quabevex.conversation.bean

import base.BaseBean

class VideoAudioCardBean : BaseBean() {
    companion object {
        // 卡片类型（0卡片消息；1 视频判责卡片；2 语音判责卡片）
        const val CardTypeNull = 0
        const val CardTypeVideo = 1
        const val CardTypeAudio = 2
    }

    var content: String? = null

    var receiver_content: String? = null

    var id: String? = null

    var sender_id: String? = null

    // 卡片的类型，卡片消息还是视频判责卡片
    var card_type: Int? = null
}
