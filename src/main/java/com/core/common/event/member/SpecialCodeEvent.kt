/*
 * Event that carries a status code and a type, with the type defaulting to "2".
 */
package com.core.common.event.member

import com.core.common.event.BaseEvent

/**
 * 特殊状态码事件
 */
class SpecialCodeEvent(code: String, type: String = "2") : BaseEvent() {
    var code = code;
    var type = "2";

    init {
        this.code = code;
        this.type = type;
    }
}
