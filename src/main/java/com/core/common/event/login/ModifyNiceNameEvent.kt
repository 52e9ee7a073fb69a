package com.core.common.event.login

import com.core.common.event.BaseEvent

/**
 * 修改昵称
 */
class ModifyNiceNameEvent(val nickName: String) : BaseEvent()
