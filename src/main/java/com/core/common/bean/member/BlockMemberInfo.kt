/*
 * Pairs a BlockMember with a time kept as a plain String; both may be null.
 */
package com.core.common.bean.member

import androidx.annotation.Keep

@Keep
class BlockMemberInfo(
    var member:BlockMember? = null,
    var time:String? = null,
)
