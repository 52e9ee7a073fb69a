/*
 * Subclassing TypeToken captures VideoRoom as a full Type for injection.
 */
package com.live.api.ui.waitlive

import com.core.common.bean.live.VideoRoom
import com.google.gson.reflect.TypeToken

class RoomInfoTypeToken : TypeToken<VideoRoom>()
