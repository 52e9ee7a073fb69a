/*
 * Holds one video card's id, background URL, nickname, preview and age, all defaulting to null.
 */
package com.garsavo.bean

import base.BaseBean

class VideoCardItemBean(
    var id: String? = null,
    var background_url: String? = null,
    var nickname: String? = null,
    var preview: String? = null,
    var age: Int? = null
): BaseBean()
