package com.zaldanor.bean

import com.core.common.event.BaseEvent

/**
 * 启动login模块
 */
class InitLoginModuleEvent:BaseEvent() {
}
