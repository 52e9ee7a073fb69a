package com.live.api.ui.waitlive

import com.google.gson.reflect.TypeToken as a_2

/**
 * Type token with argument Long, used for the endTime field.
 */
class EndTimeTypeToken : a_2<Long>()
