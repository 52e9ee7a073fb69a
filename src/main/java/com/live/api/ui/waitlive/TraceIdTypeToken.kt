package com.live.api.ui.waitlive

import oo.a_2

/**
 * Type token with argument String, used for the traceId field.
 */
class TraceIdTypeToken : a_2<String>()
