/*
 * A BaseEvent holding one read-only IMCustomMsg; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.garsavo.event

import androidx.annotation.Keep
import com.core.common.event.BaseEvent
import com.garsavo.bean.IMCustomMsg

@Keep
class EventEvbeRoCall(
    val msg: IMCustomMsg
) : BaseEvent()
