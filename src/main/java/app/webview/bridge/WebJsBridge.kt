/*
 * Exposes native actions to page JavaScript: every public method is marked @JavascriptInterface,
 * so Android's WebView runs it on its own bridge thread rather than the main thread. Results reach
 * the page in three ways: getClientInfo returns a JSON string directly, several methods call back
 * a page function named by their argument through agentWeb's quickCallJs, and the rest post
 * EventPoster events or navigate through Router. Both constructor values are nullable, so
 * callbacks do nothing without agentWeb, and intents are not started without mFragment. Many
 * methods are open so subclasses can replace single actions.
 */
package app.webview.bridge

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.event.EventPoster
import app.link.type.AppUrlType
import router.Router
import app.setup2.AppSetup
import app.share.ShareHelper
import app.storage.StorageManager2
import v4.StringUtils
import threading.ThreadUtils
import app.util2.AesUtil
import app.util2.JsonUtils
import app.util2.AppUtils.isFragmentAlive
import app.webview.WebViewManager
import app.webview.logger
import com.core.common.bean.member.PartyInfo
import com.core.common.event.Event3bdffc7aecbf510f
import com.core.common.event.Event72a02b6354631250
import com.core.common.event.Event960711a0d164a626
import com.core.common.event.EventH5DialogDisMiss
import com.core.common.event.EventH5OpenOtherRoom
import com.core.common.event.live.EventOpenUserInfo
import com.core.common.event.live.EventPlayAudio
import com.quararo.webview.R
import com.quararo.webview.bean.ClientInfo
import com.quararo.webview.bean.GameJsInfo
import com.quararo.webview.bean.OpenPayDialog
import com.quararo.webview.bean.OpenUserInfo
import com.just.agentweb.AgentWeb
import navigation2.DefaultNavigator
import org.json.JSONObject

/*
 * H5页面调用的JsBridge
 */
open class WebJsBridge(private val mFragment: Fragment?, val agentWeb: AgentWeb?) {

    /**
     * Calls the page's own broadCastClient function with the given value.
     */
    @JavascriptInterface
    fun broadCastClient(value: String?) {
        agentWeb?.jsAccessEntrace?.quickCallJs("broadCastClient", value)
    }

    /**
     * Only logs; it neither returns a token nor calls the page back.
     */
    @JavascriptInterface
    fun getAuthorizationToken() {
        logger.i(TAG, "getAuthorizationToken :: ")
    }

    /**
     * Serializes a freshly built ClientInfo and returns it synchronously; the debug flag only adds
     * a log line.
     */
    @JavascriptInterface
    fun getClientInfo(): String {
        logger.i(TAG, "getClientInfo ::")
        val clientInfo = ClientInfo()
        if (WebViewManager.getConfig().debug) {
            logger.i(TAG, "getClientInfo:: " + JsonUtils.instance.toJson(clientInfo))
        }
        return JsonUtils.instance.toJson(clientInfo)
    }

    /**
     * The page names its callback in funName; it always receives an object whose lastTitle and
     * lastUrl are empty strings.
     */
    @JavascriptInterface
    open fun getSensorsProperties(funName: String?) {
        logger.i(TAG, "getSensorsProperties :: funName = $funName")
        val result = JSONObject().apply {
            //如果没有上一个链接，就给个空字符串""
            put("lastTitle", "")
            put("lastUrl", "")
        }
        agentWeb?.jsAccessEntrace?.quickCallJs(funName, result.toString())
    }

    /**
     * Navigates back only when the fragment is present, alive and added; otherwise the call is
     * ignored.
     */
    @JavascriptInterface
    fun goBack() {
        logger.i(TAG, "goBack ::")
        if (mFragment != null && isFragmentAlive(mFragment) && mFragment.isAdded) {
            DefaultNavigator.goBack()
        }
    }

    /**
     * Ignores any reason and always opens the audit status screen.
     */
    @JavascriptInterface
    open fun goLogoutAccount() {
        logger.i(TAG, "goLogoutAccount :: logoutReason")
        Router.navigate("/settings/auditStatus")
    }

    /**
     * Null or empty routes are ignored; any other string is passed to Router as is.
     */
    @JavascriptInterface
    fun navigate(url: String?) {
        logger.i(TAG, "navigate :: url = $url")
        if (!StringUtils.isEmpty(url)) {
            url?.let {
                Router.navigate(it)
            }
        }
    }

    /**
     * The string is run as a JavaScript call with no arguments; quickCallJs and refreshData do the
     * same.
     */
    @JavascriptInterface
    open fun onBackClick(value: String?) {
        agentWeb?.jsAccessEntrace?.quickCallJs(value)
    }

    /**
     * Uses the new-task flag and browsable category to reach an external browser; if starting the
     * activity throws, a toast is shown instead. A null url does nothing.
     */
    @JavascriptInterface
    fun openSystemBrowser(url: String?) {
        logger.i(TAG, "openSystemBrowser :: url = $url")
        if (url != null) {
            try {
                val action = Intent()
                action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action.action = Intent.ACTION_VIEW
                action.data = Uri.parse(url)
                action.addCategory(Intent.CATEGORY_BROWSABLE)
                mFragment?.startActivity(action)
            } catch (e: Exception) {
                ToastUtils.showToast(mFragment?.getString(R.string.common_msg_not_browser))
            }
        }
    }

    /**
     * Type 1 posts EventH5DialogDisMiss first, then navigates 10 ms later to the member screen
     * with the id encrypted under the MEMBER key. Type 2 posts EventOpenUserInfo. A missing
     * member_id, any other type, or a parse result of null does nothing.
     */
    @JavascriptInterface
    fun openUserInfo(content: String?) {
        logger.i(TAG, "openUserInfo :: content = $content")
        //跳转人员主页
        val openUserInfo = JsonUtils.instance.fromJson(content, OpenUserInfo::class.java)
        when (openUserInfo?.type) {
            1 -> {
                val memberId = openUserInfo.member_id
                if (memberId != null) {
                    EventPoster.post(EventH5DialogDisMiss())
                    ThreadUtils.postDelayed(delay = 10L) {
                        Router.build("/member/detail").addParameter(
                            "member_id",
                            AesUtil.encrypt(memberId, AesUtil.CryptoKeyType.MEMBER)
                        ).addParameter("jump_type", "h5").navigate()
                    }
                }
            }

            2 -> {
                val memberId = openUserInfo.member_id
                if (memberId != null) {
                    EventPoster.post(EventOpenUserInfo(memberId))
                }
            }
        }
    }

    @JavascriptInterface
    fun playAudio(fileName: String?) {
        logger.i(TAG, "playAudio :: fileName = $fileName")
        if (!StringUtils.isEmpty(fileName)) {
            EventPoster.post(EventPlayAudio(fileName))
        }
    }

    @JavascriptInterface
    open fun quickCallJs(value: String?) {
        agentWeb?.jsAccessEntrace?.quickCallJs(value)
    }

    @JavascriptInterface
    open fun refreshData(value: String?) {
        agentWeb?.jsAccessEntrace?.quickCallJs(value)
    }

    /**
     * Type 1 shares the content to WhatsApp and type 2 to Messenger; any other type or a null
     * parse does nothing.
     */
    @JavascriptInterface
    fun shareApp(content: String?) {
        val gameJsInfo = JsonUtils.instance.fromJson(content, GameJsInfo::class.java)
        if (gameJsInfo?.type == 1) {
            ShareHelper.shareToWhatsApp(mFragment?.activity, gameJsInfo.content)
        } else if (gameJsInfo?.type == 2) {
            ShareHelper.shareToMessenger(mFragment?.activity, gameJsInfo.content)
        }
    }

    /**
     * Relays the call as an Event3bdffc7aecbf510f with no payload.
     */
    @JavascriptInterface
    open fun web_3bdffc7aecbf510f() {
        logger.i(TAG, "web_3bdffc7aecbf510f ::")
        EventPoster.post(Event3bdffc7aecbf510f())
    }

    /**
     * Passes data unchanged, including null, into Event72a02b6354631250.
     */
    @JavascriptInterface
    open fun web_72a02b6354631250(data: String?) {
        logger.i(TAG, "web_72a02b6354631250 :: data = $data")
        EventPoster.post(Event72a02b6354631250(data))
    }

    /**
     * Relays the call as an Event960711a0d164a626 with no payload.
     */
    @JavascriptInterface
    open fun web_960711a0d164a626() {
        logger.i(TAG, "web_960711a0d164a626 ::")
        EventPoster.post(Event960711a0d164a626())
    }

    /**
     * Opens the home screen on the partyList tab.
     */
    @JavascriptInterface
    open fun web_anchorTaskGo() {
        logger.i(TAG, "web_anchorTaskGo :: ")
        Router.navigate("/home", "tab_tag" to "partyList")
    }

    /**
     * Reads save_custom_config from the default cache and passes it to the page callback funcName;
     * a missing entry is sent as an empty string.
     */
    @JavascriptInterface
    open fun web_e5a1c92e0df7fb1e(funcName: String?) {
        logger.i(TAG, "web_e5a1c92e0df7fb1e :: funcName = $funcName")
        val customConfigStr = StorageManager2.defaultCache.getString("save_custom_config", "")
        if (WebViewManager.getConfig().debug) {
            logger.i(TAG, "web_e5a1c92e0df7fb1e:: $customConfigStr")
        }
        agentWeb?.jsAccessEntrace?.quickCallJs(funcName, customConfigStr)
    }

    /**
     * Passes AppSetup.sdkVersion to the page callback named by funName.
     */
    @JavascriptInterface
    fun web_getAuthInfo(funName: String?) {
        logger.i(TAG, "web_getAuthInfo :: funName = $funName")
        agentWeb?.jsAccessEntrace?.quickCallJs(funName, AppSetup.sdkVersion)
    }

    /**
     * Sends the same ClientInfo JSON as getClientInfo, but through the callback named by data
     * instead of a return value.
     */
    @JavascriptInterface
    fun web_getUserInfo(data: String?) {
        logger.i(TAG, "web_getUserInfo :: data = $data")
        val clientInfo = ClientInfo()
        if (WebViewManager.getConfig().debug) {
            logger.i(TAG, "getClientInfo:: " + JsonUtils.instance.toJson(clientInfo))
        }
        agentWeb?.jsAccessEntrace?.quickCallJs(data, JsonUtils.instance.toJson(clientInfo))
    }

    /**
     * Always opens the common pay scene route first; if parsing fails, every parameter is null.
     * Then type picks one further screen: "4" opens buy_coin, "5" opens buy_vip, and a missing or
     * unknown type such as "9" falls back to the discount dialog, the same as "1".
     */
    @JavascriptInterface
    fun web_openPayDialog(data: String?) {
        logger.i(TAG, "web_openPayDialog :: data = $data")
        val gameJsInfo = JsonUtils.instance.fromJson(data, OpenPayDialog::class.java)
        Router.navigate("/pay/sensors_scene/common") {
            addParameter("scene", gameJsInfo?.scene)
            addParameter("referScene", gameJsInfo?.refer_scene)
            addParameter("title", gameJsInfo?.title)
            addParameter("titleCn", gameJsInfo?.title_cn)
            addParameter("targetId", gameJsInfo?.target_id)
            addParameter("memberId", gameJsInfo?.member_id)
            addParameter("liveId", gameJsInfo?.live_id)
        }
        when (gameJsInfo?.type) {
            "1" -> {
                Router.build("/pay/showDiscountDialog").navigate()
            }

            "2" -> {
                Router.build("/pay/showVipDialog").navigate()
            }

            "3" -> {
                Router.build("/pay/showPayDialog").navigate()
            }

            "4" -> {
                Router.navigate("/pay/buy_coin")
            }

            "5" -> {
                Router.navigate("/pay/buy_vip")
            }

            else -> {
                Router.build("/pay/showDiscountDialog").navigate()
            }
        }
    }

    /**
     * optInt yields 0 for absent keys. For example, {"live_id":7,"source":15} navigates straight
     * to the live screen with room_id 0, mode 0 and page h5_out_room. Any other source is packed
     * into a PartyInfo tagged h5_in_room and posted as EventH5OpenOtherRoom for a listener to
     * handle.
     */
    @JavascriptInterface
    open fun web_openRoom(data: String?) {
        logger.i(TAG, "web_openRoom :: data = $data")
        if (data != null) {
            val json = JSONObject(data)
            val liveId: Int = json.optInt("live_id")
            val roomId: Int = json.optInt("room_id")
            val roomMode: Int = json.optInt("mode")
            val source: Int = json.optInt("source")
            if (source == 15) {
                Router.navigate(
                    "/evbeRo/live",
                    "live_id" to liveId,
                    "room_id" to roomId,
                    "room_mode" to roomMode,
                    "source" to source,
                    "page" to "h5_out_room",
                )
            } else {
                val item = PartyInfo()
                item.live_id = liveId
                item.room_id = roomId
                item.mode = roomMode
                item.source = source
                item.page = "h5_in_room"
                EventPoster.post(EventH5OpenOtherRoom(item))
            }
        }
    }

    /**
     * Absent keys become empty strings through optString. When jump_type equals the APP_URL type,
     * redirect_url opens in the webview dialog; every other value goes to CommonUtils2.openUrl
     * together with the half_or_full hint.
     */
    @JavascriptInterface
    fun web_open_logic(data: String?) {
        if (data != null) {
            val json = JSONObject(data)
            val jumpType: String = json.optString("jump_type")
            val halfOrFull: String = json.optString("half_or_full")
            val redirectUrl: String = json.optString("redirect_url")
            if (TextUtils.equals(jumpType, AppUrlType.APP_URL.type)) {
                Router.navigate("/webview_dialog", "url" to redirectUrl)
            } else {
                CommonUtils2.openUrl(mFragment?.context, jumpType, redirectUrl, halfOrFull)
            }
        }
    }

    /**
     * Input that cannot be parsed ends the call silently. Only an href starting with "http", which
     * also covers https, opens the webview; no_title defaults to false.
     */
    @JavascriptInterface
    fun web_open_page(data: String?) {
        val json = try { JSONObject(data) } catch (e: Exception) { return }
        val noTitle = json.optBoolean("noTitle", false)
        val href = json.optString("href")

        if (!TextUtils.isEmpty(href)) {
            // The https test can never be reached on its own, because any string starting with
            // "https" already starts with "http".
            if (href.startsWith("http") || href.startsWith("https")) {
                Router.navigate("/webview", "url" to href, "no_title" to noTitle)
            }
        }
    }

    /**
     * Unlike openSystemBrowser, this sets no task flag or category and only prints failures
     * without a toast; an empty url returns early.
     */
    @JavascriptInterface
    fun web_openurl(url: String) {
        logger.i(TAG, "web_openurl :: url = $url")
        if (TextUtils.isEmpty(url)) return
        try {
            val action = Intent()
            action.action = Intent.ACTION_VIEW
            val contentUrl = Uri.parse(url)
            action.data = contentUrl
            mFragment?.startActivity(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    open fun web_userTaskEmail() {
        logger.i(TAG, "web_userTaskEmail ::")
        Router.navigate("/member/enterEmail")
    }

    /**
     * Forwards the raw data string unparsed as room_info.
     */
    @JavascriptInterface
    open fun web_userTaskGo(data: String?) {
        logger.i(TAG, "web_userTaskGo :: data = $data")
        Router.navigate("/evbeRo/userTaskGo", "room_info" to data)
    }

    @JavascriptInterface
    open fun web_userTaskPhone() {
        logger.i(TAG, "web_userTaskPhone ::")
        Router.navigate("/member/enterPhone")
    }

    /**
     * TAG comes from WebJsBridge itself rather than the runtime class, so subclasses log under the
     * same name.
     */
    companion object {
        private val TAG = WebJsBridge::class.java.simpleName
    }
}
