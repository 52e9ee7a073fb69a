/*
 * Turns the AsyncBuilder callbacks of a coin-count request into one (Boolean, CoinCount?) result.
 * Both paths deliver it through ThreadUtils.postDelayed.
 */
package app.member4

import com.core.common.bean.member.CoinCount
import request.ApiResponse
import request.Async.AsyncBuilder
import threading.ThreadUtils

class CoinCountRequestBlock(
    private val onResult: (Boolean, CoinCount?) -> Unit
) : (AsyncBuilder<CoinCount>) -> Unit {
    override fun invoke(builder: AsyncBuilder<CoinCount>) {
        builder.onSuccess { status: Boolean, response: ApiResponse<CoinCount> ->
            ThreadUtils.postDelayed {
                // A false status drops any body, so the caller gets (false, null).
                if (status) onResult.invoke(true, response.body) else onResult.invoke(
                    false,
                    null
                )
            }
        }

        // Any error becomes (false, null). Unlike AnchorStatusRequestBlock, it is neither printed
        // nor passed to ApiErrorHandler.
        builder.onError {
            ThreadUtils.postDelayed { onResult.invoke(false, null) }
        }
    }
}
