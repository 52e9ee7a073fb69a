package com.zaldanor.evbero.data.bean

import base.BaseBean

/**
 * <pre>
 *     desc   : 申请上麦列表
 *
 * </pre>
 */
data class NorviTraApplyMicBean(
    var items: ArrayList<NorviTraApplyMicItemBean>? = null
): BaseBean()
