package com.zaldanor.evbero.data.event

import com.core.common.event.BaseEvent
import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean

/** The owner's wish changed; an open wish dialog shows the new one. */
class NorviTraWishRefreshEvent(val wishInfoBean: NorviTraWishInfoBean?) : BaseEvent()
