package com.quabevex.conversation.bean

import base.BaseBean

/** A custom-action message: text pieces, each tappable when it names an app route. */
class CustomActionBean(var items: MutableList<CustomAction>? = null) : BaseBean() {
    class CustomAction(
        var content: String? = null,
        var action_type: String? = null,
        var android_action: String? = null
    ) : BaseBean()
}
