package com.quabevex.conversation.bean

import base.BaseBean

/**
 * The customer-service chat's question rows (QAOptionDef) and button rows (QAButtonDef), and the
 * tap on one of them that the chat reports (QAActionBean, posted on the event bus).
 */
class QAOptionDefBean(
    var content_top: String? = null,
    var content_bottom: String? = null,
    var items: MutableList<QAOptionDefItemBean>? = null
) : BaseBean()

class QAOptionDefItemBean(var id: String? = null, var question: String? = null) : BaseBean()

class QAButtonDefBean(
    var content_top: String? = null,
    var status: Int = 0,
    var items: MutableList<QAButtonDefItemBean>? = null
) : BaseBean()

class QAButtonDefItemBean(
    var id: String? = null,
    var title: String? = null,
    var action: String? = null,
    var status: Int = 0
) : BaseBean()

class QAActionBean(
    var type: String? = null,
    var msgId: String? = null,
    var position: Int? = null,
    var params: Any? = null
) : BaseBean()
