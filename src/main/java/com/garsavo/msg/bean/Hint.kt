/*
 * Holds a hint's two texts and picks one per viewer: member_content when receiver_id equals
 * memberId, target_content otherwise.
 */
package com.garsavo.msg.bean

import v4.StringUtils

import base.BaseBean

class Hint : BaseBean() {
    var show_type = 0

    var target_content: String? = null

    var member_content: String? = null
    var additional: Additional? = null

    fun getHintContent(receiver_id:String?,memberId:String): String? {
         // An empty receiver yields an empty string rather than either text.
         if (StringUtils.isEmpty(receiver_id)) return ""

         return if(receiver_id==memberId) {
             member_content
         } else {
             target_content
         }
    }
}
