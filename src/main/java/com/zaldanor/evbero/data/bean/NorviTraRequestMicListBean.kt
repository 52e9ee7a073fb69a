/*
 * Wraps a nullable list of Member entries, which stays null unless one is set.
 */
package com.zaldanor.evbero.data.bean

import com.core.common.bean.member.Member

import java.util.ArrayList

import base.BaseBean

data class NorviTraRequestMicListBean(
    var data_list: ArrayList<Member>? = null //申请连麦列表
) : BaseBean()
