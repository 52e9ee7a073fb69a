/*
 * Subclassing TypeToken captures IMCustomMsg as a full Type for injection.
 */
package com.live.api.ui.waitlive

import com.garsavo.bean.IMCustomMsg
import com.google.gson.reflect.TypeToken

class MsgTypeToken : TypeToken<IMCustomMsg>()
