/*
 * Holds VIP and SVIP flags plus an expiry time; is_vip defaults to -1.
 */
package com.core.common.bean.member

import base.BaseBean

data class VipInfo(
    var is_vip: Int? = -1,
    var vip_expire_at: Long? = null,
    var is_svip: Int? = null,
) :
    BaseBean()
