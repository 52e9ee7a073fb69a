/*
 * Bean carrying only a nullable conversation_id, which defaults to null.
 */
package com.core.common.bean.member

import base.BaseBean

class FriendBean : BaseBean() {
    var conversation_id: String? = null
}
