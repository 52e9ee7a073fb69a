/*
 * Holds a nullable list of video cards, which defaults to null.
 */
package com.lorderel.api.beans

import base.BaseBean

class WrapVideoList: BaseBean() {
    var room_list: List<VideoCardItemBean>? = null
}
