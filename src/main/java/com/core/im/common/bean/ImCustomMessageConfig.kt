/*
 * Holds eight boolean flags for a custom message's handling; each starts false, and the class
 * itself reads none of them.
 */
package com.core.im.common.bean

import base.BaseBean

class ImCustomMessageConfig: BaseBean() {
    var enableHistory = false
    var enablePersist = false
    var enableRoaming = false
    var enableRoute = false
    var enableSelfSync = false
    var enableUnreadCount = false
    var enablePush = false
    var enablePushNick = false
}
