/*
 * Bridges the CpAddAbleBean request's AsyncBuilder to a (Boolean, CpAddAbleBean?) callback. It
 * logs each success and reports errors centrally before answering.
 */
package app.member4

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.bean.member.response.CpAddAbleBean
import logging.LoggerProvider as LoggerFactory
import request.Async.AsyncBuilder
import threading.ThreadUtils

class CpAddAbleRequestBlock(
    private val onResult: (Boolean, CpAddAbleBean?) -> Unit,
) : (AsyncBuilder<CpAddAbleBean>) -> Unit {
    override fun invoke(builder: AsyncBuilder<CpAddAbleBean>) {

        // The debug log runs at once, before the posted callback, and prints the raw status and
        // body even when status is false.
        builder.onSuccess { status, response ->

            LoggerFactory.getLogger()
                .d("MemberRepository", "getCpAddAble :: success :: ${status}, ${response.body}")

            ThreadUtils.postDelayed {

                // A body is forwarded only when status is true. A false status yields (false,
                // null) even if a body arrived.
                if (status) onResult.invoke(true, response.body) else onResult.invoke(false, null)

            }

        }

        builder.onError {

            // Errors are printed and handed to ApiErrorHandler with the app context before the
            // caller is told (false, null).
            it.printStackTrace()
            ApiErrorHandler.handleException(CommonUtils2.appContext, it)
            ThreadUtils.postDelayed { onResult.invoke(false, null) }

        }

    }

}
