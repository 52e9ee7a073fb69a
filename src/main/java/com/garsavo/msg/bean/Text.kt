/*
 * Text message fields, including translate_content; Gson fills text_id from the JSON key "id".
 */
package com.garsavo.msg.bean

import com.google.gson.annotations.SerializedName

import base.BaseBean

class Text : BaseBean() {

    var content: String? = null

    var hint: String? = null
    var translate_content: String? = null
    var additional: Additional? = null

    @SerializedName("id")
    var text_id: String? = null

}
