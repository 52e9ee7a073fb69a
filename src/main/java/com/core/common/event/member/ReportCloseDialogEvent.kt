package com.core.common.event.member

import com.core.common.event.BaseEvent

/** EventBus event: ReportCloseDialogEvent; it carries no data. */
class ReportCloseDialogEvent : BaseEvent()
