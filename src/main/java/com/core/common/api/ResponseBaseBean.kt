/*
 * Wraps any response with a status code and an error string.
 */
package com.core.common.api

import base.BaseBean

/**
 * 仅`data`字段对应的类型是不固定的, 所以使用泛型
 */
open class ResponseBaseBean<T> : BaseBean() {
    var code = 0
    var error: String? = null

    var data: T? = null
    /**
     * Only code 0 counts as success.
     */
    val isSuccess: Boolean
        get() = code == 0
}
