/*
 * Holds an image message's fields; getUrl picks which image address to show.
 */
package com.garsavo.msg.bean

import com.google.gson.annotations.SerializedName

import v4.StringUtils

import base.BaseBean

class Image : BaseBean() {

    var content: String? = null

    var hint: String? = null

    /**
     * Gson fills image_id from the JSON key "id".
     */
    @SerializedName("id")
    var image_id: String? = null

    var risk_content: String? = null
    var additional: Additional? = null

    fun getUrl(): String? {
        // A non-empty risk_content replaces content; otherwise content is returned, possibly null.
        return if(StringUtils.isEmpty(risk_content)){

            content
        }else{

            risk_content
        }
    }

}
