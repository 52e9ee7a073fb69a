/*
 * Event carrying three nullable string values, each defaulting to null.
 */
package com.core.member.event

import com.core.common.event.BaseEvent

class InitAdjustEvent(
    val eea: String? = null,
    val ad_personalization: String? = null,
    val ad_user_data: String? = null
) : BaseEvent()
