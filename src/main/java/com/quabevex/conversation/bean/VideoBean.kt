package com.quabevex.conversation.bean

import base.BaseBean

/** A video message: its preview picture (pre_content), first frame (content) and stream (m3u8_url). */
class VideoBean(
    var content: String? = null,
    var pre_content: String? = null,
    var m3u8_url: String? = null,
    var additional: com.garsavo.msg.bean.Additional? = null
) : BaseBean()
