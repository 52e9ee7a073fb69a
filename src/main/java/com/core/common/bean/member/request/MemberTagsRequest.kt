/*
 * Request carrying the interestes list, which has no default, so callers must supply it.
 */
package com.core.common.bean.member.request

import java.util.ArrayList

import base.BaseBean

class MemberTagsRequest(
    val interestes : ArrayList<String>
): BaseBean()
