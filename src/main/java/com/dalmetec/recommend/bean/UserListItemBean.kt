/*
 * Describes one user list row with member ids, nickname, avatar, nation name and flag, language
 * and status, each nullable.
 */
package com.dalmetec.recommend.bean

import base.BaseBean

data class UserListItemBean(
    val member_id: Int? = null,
    val member_uid: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val nation_name: String? = null,
    val nation_flag: String? = null,
    val language: String? = null,
    val status: Int? = null

) : BaseBean() {

}
