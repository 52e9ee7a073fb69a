/*
 * Carries one flag, open_notify_foreground, which is false when no value is supplied.
 */
package com.quararo.config.bean

import base.BaseBean

data class OpenForeground(
    val open_notify_foreground: Boolean = false
) : BaseBean()
