package com.core.common.event

/**
 * A web dialog has closed.
 */
class EventWebViewDialogClose : BaseEvent()
