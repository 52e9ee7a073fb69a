/*
 * Tag bean whose id is read-only and name is mutable, both defaulted.
 */
package com.core.common.bean.member

import base.BaseBean

data class Tags(val tag_id: Int = 0, var tag_name: String = "") : BaseBean()
