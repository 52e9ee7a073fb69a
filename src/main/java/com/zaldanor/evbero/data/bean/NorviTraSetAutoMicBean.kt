/*
 * Holds one nullable auto-mic flag, which stays null unless given.
 */
package com.zaldanor.evbero.data.bean

import base.BaseBean

data class NorviTraSetAutoMicBean(var is_auto_on_mic: Boolean? = null): BaseBean()
