/*
 * Data event wrapping an optional PartyInfo, so two events compare equal by value.
 */
package com.core.common.event

import com.core.common.bean.member.PartyInfo

data class EventH5OpenOtherRoom(val partyInfo: PartyInfo? = null) : BaseEvent()
