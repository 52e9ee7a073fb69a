package com.quabevex.conversation.bean

import base.BaseBean

/** The extra of a team card message: the activity it belongs to and the page it opens. */
class MsgExtraBean(var activity_name: String? = null, var url: String? = null) : BaseBean()
