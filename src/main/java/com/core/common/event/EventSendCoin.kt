/*
 * Event carrying an optional change count and title, both defaulting to null.
 */
package com.core.common.event

class EventSendCoin(
  val change_num: Int? = null,
  val title: String? = null,


) : BaseEvent()
