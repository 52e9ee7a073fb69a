/*
 * Read-only pair of an Int defaulting to 0 and a nullable result that has no default.
 */
package com.core.common.bean.login

import base.BaseBean

class ForbidBean(val is_forbid: Int = 0, val result: String?) : BaseBean()
