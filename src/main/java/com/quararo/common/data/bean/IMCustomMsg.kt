/*
 * Holds an optional message content as a BaseBean, with null by default.
 */
package com.quararo.common.data.bean

import com.garsavo.msg.bean.MsgContent
import base.BaseBean

class IMCustomMsg(var msg_content: MsgContent? = null) : BaseBean()
