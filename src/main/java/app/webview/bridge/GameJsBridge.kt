/*
 * Exposes methods that script in an AgentWeb page calls through JavascriptInterface to drive an
 * embedded game, and methods that call named script functions with a JSON argument. getConfig
 * replies with config built from cached game data, the current user and the system locale, stores
 * configTime and starts loading. gameLoaded stores loadedTime and reports the load duration, and
 * destroy reports play time. hideLoading, msHideLoading and close are posted to the main thread,
 * while startLoadGame and stopLoadGame run on the calling bridge thread.
 */
package app.webview.bridge

import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import app.common.util.CommonUtils2 as CommonUtils
import app.event.EventPoster
import app.storage.StorageManager
import user.UserManager
import threading.ThreadUtils
import app.util2.AppUtils
import app.util2.JsonUtils
import app.util2.LocaleUtils
import app.webview.WebViewManager
import app.webview.logger
import com.core.common.event.game.EventGameRecharge
import com.quararo.config.bean.GameListBean
import com.quararo.webview.bean.GameJsInfo
import com.just.agentweb.AgentWeb
import org.json.JSONObject

class GameJsBridge(private val fragment: Fragment?, private val callback: GameViewCallback?, private val webView: AgentWeb?) : WebJsBridge(fragment , webView) {

    companion object {
        val TAG: String = GameJsBridge::class.java.simpleName
    }

    //游戏进入房间id
    var roomId: String? = null
    /**
     * Not assigned in this class; it is only passed to the load tracking calls.
     */
    var gameId: String? = null
    //游戏模式, 默认 "2"
    var gameMode: String? = null
    /**
     * Epoch milliseconds when getConfig replied; it stays 0 until then, and gameLoaded subtracts
     * it.
     */
    var configTime:Long = 0
    /**
     * Set by gameLoaded; destroy treats 0 as never loaded.
     */
    var loadedTime:Long = 0

    /**
     * 开始请求资源
     *  native: startLoadGame()
     *  game: 返回一个对象, 给到GameNative
     */
    @JavascriptInterface
    fun getConfig(json: String?) {
        logger.i(TAG,"getConfig :: params = ${json}")
        // The parsed info is used only for the name of the script callback that receives the
        // config.
        val info = JsonUtils.fromJson(json, GameJsInfo::class.java)
        // When the cached game_res_json gives no data, every data field below is null, and
        // Android's JSONObject.put drops a key whose value is null.
        val data =  JsonUtils.fromJson(StorageManager.getNotClearCache().getString("game_res_json", ""), GameListBean::class.java)
        val properties = JSONObject()
        properties.apply {
            put("appId", data?.app_id)
            put("appChannel", data?.app_channel)
            put("userId", UserManager.getInstance().getUser().id)
            put("code", data?.code)
            // An unset roomId becomes "0" and an unset gameMode becomes "2".
            put("roomId", roomId ?: "0")
            put("gameMode", gameMode ?: "2")
            put("language", CommonUtils.getLanguageCode(LocaleUtils.getSystemLocale()))
            put("gameConfig", JSONObject().apply {
                put("sceneMode",1)
                put("currencyIcon",data?.coin_url)
            })
            put("role", 0)
        }
        logger.i(TAG,"getConfig :: properties = ${properties}")
        // The config goes to the script function named by jsCallback, and the timestamp is taken
        // after this call.
        webView?.jsAccessEntrace?.quickCallJs(info?.jsCallback, properties.toString())
        //记录config callback 的时间
        configTime = System.currentTimeMillis()

        //仅在 fragment 仍存活且已添加时开始加载
        if (fragment != null && AppUtils.isFragmentAlive(fragment) && fragment.isAdded) {
            // Here trackGameLoad receives only the start time; gameLoaded later passes both times.
            callback?.startLoadGame()
            //读取资源开始时间
            WebViewManager.trackGameLoad(gameId,configTime)
        }
    }

    /**
     * 游戏动作通知: 2 游戏准备就绪, 4 网络延迟, 5 帧率
     */
    @JavascriptInterface
    fun sendGameAction(json: String?) {
        logger.i(TAG,"sendGameAction :: text = ${json}")
        val gameJsInfo =
            JsonUtils.fromJson(json, GameJsInfo::class.java)
        // Any other type, or a null parse result, falls through to the empty branch.
        when(gameJsInfo?.type) {
            2 -> { //游戏准备就绪
                // JavascriptInterface calls arrive on a WebView background thread, so the callback
                // is posted to the main thread.
                ThreadUtils.runOnMainThread {
                    callback?.msHideLoading()
                }
            }
            4 -> { //测量网络延迟
                logger.i(TAG,"网络延迟程度 ${gameJsInfo.params?.latency}")
            }
            5 -> {//游戏帧率
                logger.i(TAG,"帧率 ${gameJsInfo.params?.fps}")
            }
            else -> {
            }
        }
    }

    /**
     * 游戏内扣款充值
     */
    @JavascriptInterface
    fun gameRecharge(json: String?) {
        logger.i(TAG,"gameRecharge :: text = ${json}")
        // The json argument is only logged; the posted event carries nothing from it.
        EventPoster.post(EventGameRecharge())
    }

    /**
     * 游戏加载完成
     */
    @JavascriptInterface
    fun gameLoaded(json: String?) {
        logger.i(TAG,"gameLoaded :: text = ${json}")
        //通知游戏钱包更新
        walletUpdate("walletUpdate")
        loadedTime = System.currentTimeMillis()
        WebViewManager.trackGameLoad(gameId,configTime,loadedTime)

        // Reports loadedTime minus configTime. For example, config at 1000 and load at 2500 give
        // 1500 ms.
        WebViewManager.reportGameLoadTime(true,loadedTime - configTime)

        // stopLoadGame runs on this thread, while hideLoading is posted to the main thread.
        callback?.stopLoadGame()
        ThreadUtils.runOnMainThread {
            callback?.hideLoading()
        }
    }


    /**
     * 销毁游戏
     */
    @JavascriptInterface
    fun destroy(json: String?) {
        logger.i(TAG,"destroy :: json = ${json}")
        // Play time in whole seconds, truncated. For example, 125400 ms after load gives 125, and
        // it is 0 if gameLoaded never ran.
        WebViewManager.reportGameDuration(if (loadedTime > 0) ((System.currentTimeMillis() - loadedTime)/1000).toInt() else 0)
        ThreadUtils.runOnMainThread {
            callback?.close()
        }
    }

    /**
     * 向 H5 发送动作类型
     */
    @JavascriptInterface
    fun gameActionUpdate(funName: String?, action: Int?) {
        // A null action makes put drop the key, so the page receives {}.
        val json = JSONObject().apply {
            put("type", action)
        }
        // quickCallJs invokes the script function named funName with this JSON text.
        webView?.jsAccessEntrace?.quickCallJs(funName, json.toString())
    }

    /**
     * 通知游戏钱包更新
     */
    @JavascriptInterface
    fun walletUpdate(funName: String?) {
        logger.i(TAG,"walletUpdate :: funName = ${funName}")
        // The argument sent is always the empty object {}.
        val json = JSONObject().apply {

        }
        webView?.jsAccessEntrace?.quickCallJs(funName, json.toString())
    }

    /**
     * 向 H5 发送 serverCode 和 userId
     */
    @JavascriptInterface
    fun serverCodeUpdate(funName: String?) {
        logger.i(TAG,"serverCodeUpdate :: funName = ${funName}")
        val json = JSONObject()
        // Uses the same cached game_res_json lookup as getConfig, so missing data leaves out code.
        val data =  JsonUtils.fromJson(StorageManager.getNotClearCache().getString("game_res_json", ""), GameListBean::class.java)
        json.apply {
            put("code", data?.code)
            put("userId", UserManager.getInstance().getUser().id)
        }
        webView?.jsAccessEntrace?.quickCallJs(funName, json.toString())
    }


    /**
     * 以空参数调用指定的 JS 方法
     */
    @JavascriptInterface
    fun callJS(funName: String?) {
        logger.i(TAG,"callJS :: funName = ${funName}")
        val json = JSONObject().apply {

        }
        webView?.jsAccessEntrace?.quickCallJs(funName, json.toString())
    }
}
