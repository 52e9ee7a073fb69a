package com.core.common.event.member

import com.core.common.event.BaseEvent

/** The no-coin dialog was closed. */
class NoCoinDialogCloseEvent : BaseEvent()
