/*
 * Holds two lists of MemberPropsBean; each defaults to null, not to an empty list.
 */
package com.core.common.bean.member.response

import base.BaseBean

data class PropsBean(
        val avatar_frame_list: List<MemberPropsBean>? = null,//头像装饰物景
        val enter_bar_list: List<MemberPropsBean>? = null,//进出场特效文件
) : BaseBean()
