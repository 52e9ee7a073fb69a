package com.core.common.event

/**
 * 刷新事件
 */
class EventRefresh(val type: String?) : BaseEvent()
