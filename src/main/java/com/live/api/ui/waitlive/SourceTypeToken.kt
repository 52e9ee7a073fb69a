package com.live.api.ui.waitlive

import com.google.gson.reflect.TypeToken as a_2

/**
 * Type token with argument Int, used for the source field.
 */
class SourceTypeToken : a_2<Int>()
