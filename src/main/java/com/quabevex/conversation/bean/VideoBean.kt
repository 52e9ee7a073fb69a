package com.quabevex.conversation.bean

import base.BaseBean

/**
 * A video message: its preview picture (pre_content), video (content) and stream (m3u8_url);
 * localVideoPath is a downloaded copy, played instead of content while its file exists.
 */
class VideoBean(
    var content: String? = null,
    var pre_content: String? = null,
    var m3u8_url: String? = null,
    var additional: com.garsavo.msg.bean.Additional? = null,
    var localVideoPath: String? = null
) : BaseBean()
