/*
 * Wraps GiftApi calls in a singleton that logs each request and maps the request helper's success,
 * error and failure branches onto plain callbacks. isSuccess is true only on the success branch.
 * The error and failure branches pass null data, or zero for the coin count.
 */
package gift.remote

import network.ApiClient
import app.network2.request
import com.business.gift.panel.bean.GiftResponse
import com.core.common.bean.member.response.GiftProgressBarResponse
import gift.GiftPanelLog

object GiftRepository {

    private val TAG = GiftRepository::class.java.simpleName

    /** The repository itself, under the name the gift presenter uses. */
    val instance: GiftRepository get() = this

    /**
     * Gets the gift list for the given scene from remote.
     */
    fun getGiftList(
        category: String?, cb: (
            isSuccess: Boolean, errorCode: String?, errorMsg: String?, result: GiftResponse?
        ) -> Unit
    ) {
        GiftPanelLog.logger.i(TAG, "getGiftList:: category=$category")
        // A new GiftApi proxy is taken from ApiClient on every call; nothing is cached here.
        ApiClient.instance.create(GiftApi::class.java)
            .getGiftBoxes(category).request {
            onSuccess { _, result ->
                cb.invoke(true, null, null, result)
            }
            // Failure carries only the throwable's message, with a null errorCode, so callers can
            // tell it apart from a server error.
            onFailure { _, t ->
                cb.invoke(false, null, t?.message, null)
            }
            onError { _, errorResult ->
                cb.invoke(false, errorResult?.code.toString(), errorResult?.msg, null)
            }
        }
    }

    /**
     * Gets the progress bar data for a gift.
     */
    fun getProgressBar(
        giftId: Int?, boxId: Int?, cb: (
            isSuccess: Boolean, GiftProgressBarResponse?
        ) -> Unit
    ) {
        GiftPanelLog.logger.i(TAG, "getProgressBar")
        ApiClient.instance.create(
            GiftApi::class.java
        ).getProgressBar(giftId, boxId).request {
            // The callback runs before the log line, so if cb throws, the data log is skipped.
            onSuccess { _, data ->
                cb.invoke(true, data)
                GiftPanelLog.logger.i(TAG, "getProgressBar:: data=$data")
            }
            // Error and failure both collapse to (false, null); the code and message reach only
            // the log, not the caller.
            onError { _, error ->
                cb.invoke(false, null)
                GiftPanelLog.logger.e(
                    TAG,
                    "getProgressBar:: onResponse:: onError:: code=${error?.code}, error=${error?.error}"
                )
            }
            onFailure { _, throwable ->
                cb.invoke(false, null)
                GiftPanelLog.logger.e(
                    TAG,
                    "getProgressBar:: onResponse:: onFailure:: error=${throwable?.message} "
                )
            }
        }
    }

    /**
     * Reports the coin count, falling back to 0 when data or coin is null. Errors also report 0,
     * so a zero balance is told apart from a failed call only by isSuccess.
     */
    fun getRoseCount(cb: (isSuccess: Boolean, coin: Long) -> Unit) {
        GiftPanelLog.logger.i(TAG, "getRoseCount")
        ApiClient.instance.create(GiftApi::class.java).getRoseAsset().request {
            onSuccess { _, data ->
                cb.invoke(true, data?.coin ?: 0)
                GiftPanelLog.logger.i(TAG, "getRoseCount:: data=$data")
            }
            onError { _, error ->
                cb.invoke(false, 0)
                GiftPanelLog.logger.e(
                    TAG,
                    "getRoseCount:: onResponse:: onError:: code=${error?.code}, error=${error?.error}"
                )
            }
            onFailure { _, throwable ->
                cb.invoke(false, 0)
                GiftPanelLog.logger.e(
                    TAG,
                    "getRoseCount:: onResponse:: onFailure:: error=${throwable?.message} "
                )
            }
        }
    }

}
