/*
 * An event extending BaseEvent with one flag, back, defaulting to false.
 */
package com.quararo.common.data.event

import androidx.annotation.Keep

import com.core.common.event.BaseEvent

@Keep
class DesktopEvent (
    var back: Boolean = false,
): BaseEvent()
