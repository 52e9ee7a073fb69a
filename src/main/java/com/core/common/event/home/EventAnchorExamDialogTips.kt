package com.core.common.event.home

import com.core.common.event.BaseEvent

/** A study-center notice for the anchor. */
class EventAnchorExamDialogTips(val notice_title: String?, val notice_description: String?, val target_url: String?) : BaseEvent()
