/*
 * Wraps the three NorviTraApi calls as callback functions. Each call builds the service with
 * ApiClient.create, starts the Async, and passes its outcome to the callback through
 * ThreadUtils.runDelayed. The callback gets getData() only when the ok flag is true. A false ok
 * flag and onFailure both end as (false, null), or false for sayHi, so a caller cannot tell them
 * apart.
 */
package norvitra.api

import network.ApiClient
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.norvitra.bean.PartyFootPrintList
import com.core.common.norvitra.bean.NorviTraBannerGame
import threading.ThreadUtils

object NorviTraRepository {

    /**
     * 获取PartyLive banner数据
     */
    fun loadRewardBanners(callback: ((Boolean, NorviTraBannerGame?) -> Unit)? ) {
        // The callback may be null; the request is still sent, but its result is dropped.
        ApiClient.create(NorviTraApi::class.java).getRewardBannerList().async {
            onResult { ok, response ->
                ThreadUtils.runDelayed {
                    if (ok) {
                        callback?.invoke(true, response.getData())
                    } else {
                        callback?.invoke(false, null)
                    }
                }
            }
            onFailure {
                ThreadUtils.runDelayed {
                    callback?.invoke(false, null)
                }
            }
        }
    }

    /**
     * 好友动态
     */
    fun loadFriendLiving(scene:String,page:Int=1, callback: ((Boolean, PartyFootPrintList?) -> Unit)? ) {
        // Only the page can be chosen, with 1 as the default; the size is fixed at 20 for each
        // request.
        ApiClient.create(NorviTraApi::class.java).getFriendLiving(scene,page,20).async {
            onResult { ok, response ->
                ThreadUtils.runDelayed {
                    if (ok) {
                        callback?.invoke(true, response.getData())
                    } else {
                        callback?.invoke(false, null)
                    }
                }
            }
            onFailure {
                ThreadUtils.runDelayed {
                    callback?.invoke(false, null)
                }
            }
        }
    }

    /**
     * Unlike the other two loaders, this callback cannot be null, and it only gets a Boolean.
     */
    fun sayHi(source:String,list: List<String>?, callback: (Boolean) -> Unit ) {
        ApiClient.create(NorviTraApi::class.java).sayHi(
            source,
            list
        ).async {
            onResult { ok, _ ->
                ThreadUtils.runDelayed {
                    if (ok) {
                        callback.invoke(true)
                    } else {
                        callback.invoke(false)
                    }
                }
            }
            // Prints the stack trace before reporting false.
            onFailure { throwable ->
                throwable.printStackTrace()
                ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), throwable)
                ThreadUtils.runDelayed {
                    callback.invoke(false)
                }
            }
        }
    }

}
