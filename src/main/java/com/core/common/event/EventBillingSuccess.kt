package com.core.common.event

/**
 * 订单创建成功
 */
class EventBillingSuccess: BaseEvent()
