/*
 * Holds an API error response and picks one message to show.
 */
package com.core.common.api

import base.BaseBean
import v4.StringUtils
import app.util2.JsonUtils

class ApiResult : BaseBean() {
	var errmsg: String? = null
	var error: String? = null
	var msg: String? = null
	var toast: String? = null

	var code = 0

	var url: String? = null

	/**
	 * Checks toast, then error, then msg, then errmsg. For example, toast "" and error "x" yields
	 * "x"; if all four are empty, it yields null.
	 */
	val errorDetail: String?
		get() = if (!StringUtils.isEmpty(toast)) {
			toast
		} else if (!StringUtils.isEmpty(error)) {
			error
		} else if (!StringUtils.isEmpty(msg)) {
			msg
		} else {
			if (!StringUtils.isEmpty(errmsg)) errmsg else null
		}

	override fun toString(): String {
		return JsonUtils.toJson(this)
	}
}
