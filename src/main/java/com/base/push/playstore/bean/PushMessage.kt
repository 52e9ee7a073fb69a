/*
 * Holds one push notification's fields, all mutable with null, zero or false defaults, so an
 * instance can be created empty and filled in later.
 */
package com.base.push.playstore.bean

import androidx.annotation.Keep

@Keep
data class PushMessage(
    var type: String? = null,
    var action: String? = null,
    var push_request_id: String? = null,
    var notify_id: Int = 0,
    var intentType: String? = null,
    var title: String? = null,
    var content: String? = null,
    var image: String? = null,
    var url: String? = null,
    var logourl: String? = null,
    var timeStamp: Long = 0,
    var tag: Int = 0,
    var top: Boolean=false,
)
