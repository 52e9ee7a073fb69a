/*
 * Carries a chat user's id and headUrl for the chat UI.
 */
package com.quabevex.bean

import base.BaseBean

class ChatUserUIBean : BaseBean() {
    var id: String? = null
    var headUrl: String? = null
}
