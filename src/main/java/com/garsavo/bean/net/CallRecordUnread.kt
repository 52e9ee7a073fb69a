package com.garsavo.bean.net

import base.BaseBean

/** How many calls the member missed, for the badge of the calls tab. */
class CallRecordUnread : BaseBean() {
    var unread_count_miss: Int = 0
}
