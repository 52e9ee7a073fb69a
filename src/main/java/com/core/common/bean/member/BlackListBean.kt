/*
 * Wraps a nullable ArrayList of BlockMemberInfo entries, which stays null unless set.
 */
package com.core.common.bean.member

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class BlackListBean(
    var member_list: ArrayList<BlockMemberInfo>? = null
)
