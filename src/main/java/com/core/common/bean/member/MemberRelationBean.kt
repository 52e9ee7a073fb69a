/*
 * Relation to another member: type, follow state and time, each defaulting to 0.
 */
package com.core.common.bean.member

import androidx.annotation.Keep

@Keep
class MemberRelationBean(

   //1 表示被我拉黑 3 表示我的关注
    var type: Int? = 0,

   //0取消关注 1关注
    var follow_type : Int? = 0,

    var create_time: Long? = 0
)
