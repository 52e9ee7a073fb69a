/*
 * Call card fields; card_type is meant to hold one of the companion constants: 0 for none, 1 for
 * video, 2 for audio.
 */
package com.garsavo.msg.bean

import base.BaseBean

class VideoAudioCard : BaseBean() {
    var id: String? = null

    var sender_id: String? = null

    var card_type: Int? = null

    var content: String? = null

    var receiver_content: String? = null


    companion object {
        const val CardTypeNull = 0
        const val CardTypeVideo = 1
        const val CardTypeAudio = 2
    }
}
