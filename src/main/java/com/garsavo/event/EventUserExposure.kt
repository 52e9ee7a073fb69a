package com.garsavo.event

import com.core.common.bean.member.NewUserExposure
import com.core.common.event.BaseEvent

//用户精准曝光
class EventUserExposure(var newUserExposure: NewUserExposure) : BaseEvent()
