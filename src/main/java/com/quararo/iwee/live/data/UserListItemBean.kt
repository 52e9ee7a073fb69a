/*
 * Carries one user's list entry (identity, profile, nation, language, status, levels and chat
 * info), with every field nullable and defaulting to null.
 */
package com.quararo.iwee.live.data

import com.core.common.bean.member.LevelIntimacy
import base.BaseBean

/**
 * Only coin and os_language are var, so only they can change after construction; the data-class
 * equals and copy cover all fields.
 */
data class UserListItemBean(
    val member_id: String? = null,//用户id
    val member_uid: String? = null,//用户uid
    val nickname: String? = null,//呢称
    val avatar: String? = null,//头像
    val nation_name: String? = null,//国家名
    val nation_flag: String? = null,//国家icon
    val nation: String? = null,
    val language: String? = null,//语言
    val status: Int? = null,//状态
    val wealth_level: LevelIntimacy?  = null,//财富等级
    val member_intimacy: LevelIntimacy?  = null, //亲密度等级
    val incentive_star: Int?  = null,
    val chat_info: ChatInfo?  = null,
    var coin: Int? = null,
    var os_language: String? = null,//语言
): BaseBean()
