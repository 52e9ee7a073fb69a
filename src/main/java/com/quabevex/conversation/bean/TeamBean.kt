package com.quabevex.conversation.bean

import base.BaseBean

/** A card of the team conversation: title, picture, button text and its extra (MsgExtraBean). */
class TeamBean(
    var title: String? = null,
    var image_url: String? = null,
    var button_desc: String? = null,
    var extra: String? = null,
    var is_point: Boolean? = null
) : BaseBean()
