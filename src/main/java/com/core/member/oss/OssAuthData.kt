/*
 * Holds a key id, key secret, access token and expiration Long, all nullable and defaulting to
 * null.
 */
package com.core.member.oss

import base.BaseBean

class OssAuthData(
    var access_key_id: String? = null,
    var access_key_secret: String? = null,
    var access_token: String? = null,
    var expiration: Long? = null
) : BaseBean()
