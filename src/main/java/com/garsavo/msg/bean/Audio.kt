/*
 * Audio message payload where Gson maps the JSON key id onto audio_id, and duration stays 0 when
 * absent.
 */
package com.garsavo.msg.bean

import com.google.gson.annotations.SerializedName as JsonKey
import base.BaseBean

class Audio : BaseBean() {
    var content: String? = null

    @JsonKey("id")
    var audio_id: String? = null
    var duration: Int = 0
    var hint: String? = null
}
