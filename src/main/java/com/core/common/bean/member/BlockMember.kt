/*
 * Describes a member by id, avatar and profile fields, all nullable and defaulting to null.
 */
package com.core.common.bean.member

import androidx.annotation.Keep

@Keep
class BlockMember(
    var id: String? = null,
    var avatar_url: String? = null,
    var sex: Int? = null,
    var nickname: String? = null,
    var age: Int? = null
)
