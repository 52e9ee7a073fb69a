package com.core.common.event

/**
 * 消费结果
 */
class EventConsumeSuccess : BaseEvent()
