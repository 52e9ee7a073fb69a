/*
 * Wraps a replaceable IMCustomMsg in a BaseBean-based event object.
 */
package com.garsavo.event

import com.garsavo.bean.IMCustomMsg
import base.BaseBean

class EventLeaveRoomIllegal(var msg: IMCustomMsg) : BaseBean()
