/*
 * VIP status with an expiry, where is_vip defaults to -1.
 */
package com.core.common.bean.member

import base.BaseBean

class MemberVip : BaseBean() {
    @JvmField
    var is_vip = -1
    @JvmField
    var expire_at: Long = 0
    fun showVip(): Boolean {
        // 0 or 1 gives true; the default -1 or any other value gives false.
        return is_vip == 0 || is_vip == 1
    }
}
