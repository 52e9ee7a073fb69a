package com.live.api.ui.waitlive

import com.google.gson.reflect.TypeToken as a_2

/**
 * Type token with argument String, used for the traceId field.
 */
class TraceIdTypeToken : a_2<String>()
