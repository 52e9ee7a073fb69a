package com.core.common.event

/**
 * Asks the open H5 page to reload its data (refreshData).
 */
class EventH5RefreshData : BaseEvent()
