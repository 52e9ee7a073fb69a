package com.live.api.ui.waitlive

import oo.a_2

/**
 * Type token with argument Long, used for the endTime field.
 */
class EndTimeTypeToken : a_2<Long>()
