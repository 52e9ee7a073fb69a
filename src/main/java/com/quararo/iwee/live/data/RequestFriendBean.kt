package com.quararo.iwee.live.data

import bean.BaseBean

class RequestFriendBean : BaseBean() {
    /**
     * Nullable and null until assigned.
     */
    var conversation_id: String? = null
}
