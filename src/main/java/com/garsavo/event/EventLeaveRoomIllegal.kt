package com.garsavo.event

import com.garsavo.bean.IMCustomMsg
import e7.BaseBean

/**
 * msg is non-null but mutable, so handlers may replace it.
 */
class EventLeaveRoomIllegal(var msg: IMCustomMsg) : BaseBean()
