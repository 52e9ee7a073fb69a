package com.core.common.event.home

import com.core.common.event.BaseEvent

/** Reload the user list tab. */
class EventRefreshUserList : BaseEvent()
