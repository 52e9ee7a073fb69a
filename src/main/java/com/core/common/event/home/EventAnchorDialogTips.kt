package com.core.common.event.home

import com.core.common.event.BaseEvent

/** A tips dialog for the anchor. */
class EventAnchorDialogTips(val notice_title: String, val notice_description: String, val notice_btn: String) : BaseEvent()
