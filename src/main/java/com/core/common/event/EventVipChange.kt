package com.core.common.event

/**
 * vip 状况改变
 */
class EventVipChange : BaseEvent()
