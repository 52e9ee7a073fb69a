/*
 * Holds one mutable IMCustomMsg in a BaseBean subtype, with no other logic.
 */
package com.garsavo.event

import base.BaseBean
import com.garsavo.bean.IMCustomMsg

class EventBanned(var msg: IMCustomMsg) : BaseBean()
