/*
 * Bean pairing an IMCustomMsg with an isStead value that defaults to 0.
 */
package com.garsavo.event

import com.garsavo.bean.IMCustomMsg
import base.BaseBean

class EventVideoPop(var msg: IMCustomMsg, var isStead: Int = 0) : BaseBean()
