/*
 * Holds whether a live session is active and its room id.
 */
package com.garsavo.bean.net

import base.BaseBean

class MsgLiveStatusBean:BaseBean() {
    var is_live:Boolean?=false
    var room_id:String?=null
}
