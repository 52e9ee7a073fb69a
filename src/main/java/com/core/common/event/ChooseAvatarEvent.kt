package com.core.common.event

/**
 * 选择头像回掉
 */
class ChooseAvatarEvent(val cancel: Boolean, val path: String?) : BaseEvent()
