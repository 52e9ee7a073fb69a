package com.garsavo.event

import com.core.common.event.BaseEvent

/**
 * 快捷消息更新类型
 */
class EventRefreshQuickMsg(val refreshType: Int = 0) : BaseEvent()
