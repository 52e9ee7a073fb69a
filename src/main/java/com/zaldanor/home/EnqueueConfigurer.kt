/*
 * Accepts a CallbackCall of ResponseBaseBean<Any> and makes no change to it.
 */
package com.zaldanor.home

import callback.CallbackCall
import com.core.common.api.ResponseBaseBean

internal object EnqueueConfigurer : (CallbackCall<ResponseBaseBean<Any>>) -> Unit {
    override fun invoke(p1: CallbackCall<ResponseBaseBean<Any>>) {}
}
