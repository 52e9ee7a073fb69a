/*
 * Carries an optional URL string that is null when absent, as a BaseBean.
 */
package com.core.common.bean.msg.response

import base.BaseBean

data class UrlBean(val url: String? = null) : BaseBean()
