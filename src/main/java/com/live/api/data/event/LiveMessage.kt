/*
 * Holds one message shown in a live room: remote and local text with their languages, a
 * translation flag, the sender avatar, a type code, an optional gift and optional text styling.
 */
package com.live.api.data.event

import base.BaseBean
import com.core.common.bean.gift.Gift

class LiveMessage(
    val remoteLang: String?= null,
    val localLang: String? = null,
    val remoteMsg: String? = null,
    val localMsg: String? = null,
    val isTranslation: Boolean = false,
    val avatar: String?= null,
    val type: Int = 0,
    val gift: Gift?=null,
    val textColor: String?= null,
    val textSize: Int?= null,
    val textStyle: Int?= null,
    val strokeColor: String?= null,
): BaseBean()
