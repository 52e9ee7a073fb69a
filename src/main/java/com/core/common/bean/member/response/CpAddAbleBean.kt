/*
 * Response model for the members a couple relationship can be formed with. Each AddAbleBean
 * carries up to three CoupleBean values: the relation that can be added, the relation already
 * applied for, and member_couple_together. Every field defaults to null, so callers must handle
 * any of them being absent.
 */
package com.core.common.bean.member.response

import com.core.common.bean.member.Member
import base.BaseBean

/**
 *
 * 可以添加的couple列表
 *
 */
data class CpAddAbleBean(
    val lists: List<AddAbleBean>? = null,
) : BaseBean() {

    /**
     * couple_type in CoupleBean is a plain String, so nothing here limits it to these constants.
     */
    companion object {

        // 情侣
        const val CP_TYPE_SWEETIE = "sweetie"
        // 青梅竹马
        const val CP_TYPE_PLAYMATE = "playmate"
        const val CP_TYPE_CHUM = "chum"

        const val TYPE_FOLLOW   = "follow"

    }

    data class AddAbleBean(
        val member_uid: String? = null,
        val member_id: String? = null,
        // 能建立的关系
        val addable_couple: CoupleBean? = null,
        // 已申请，是哪种关系
        val apply_info: CoupleBean? = null,
        val member_couple_together: CoupleBean? = null,
    ) : BaseBean()

    /**
     * A CoupleBean with every field null is still valid.
     */
    data class CoupleBean(
        val couple_id: Int? = null,
        val couple_type: String? = null,
        val couple_name: String? = null,
        val cp_price: Int? = null,
        val target_member: Member? = null,
    ) : BaseBean()

}
