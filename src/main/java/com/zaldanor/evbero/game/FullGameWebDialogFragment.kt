/*
 * Hosts a web game full-screen in an AgentWeb view, showing a loading animation until the game
 * page reports it is ready. onCreateView injects url, game_id and room_id, registers for bus
 * events, and inflates the layout once. The game loads at once if its resources are already on the
 * device; otherwise it waits for an EventLoadGameMessage with type 1. The page drives the
 * GameViewCallback overrides through the NativeBridge object: a ten-second load timeout, hiding
 * the loader, a banner fetch whose result the observer from onCreate renders, and closing.
 * Lifecycle calls are forwarded to the web view.
 */
package com.zaldanor.evbero.game

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.webview.bridge.GameJsBridge
import app.webview.bridge.GameViewCallback
import com.ralnevan.core.ApmService
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.commom.OperationPositionBean.OperationBean
import com.core.common.event.NorviTraAcceptCloseEvent
import com.core.common.event.game.EventGameRecharge
import com.core.common.event.home.EventRefreshCoin
import com.core.uikit.containers.BaseFragment
import com.quararo.config.bean.event.EventLoadGameMessage
import com.zaldanor.evbero.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.common.util.CommonUtils2
import app.evbero.binding.PartyWebviewFullGameDialogBinding
import io.reactivex.disposables.Disposable
import app.event.EventPoster
import app.evbero.live.EvbeRoHelper
import app.webview.WebViewManager
import app.imageload.ImageLoader
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Observable
import io.reactivex.Observer
import router.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util2.AppUtils
import app.util2.DateUtils
import app.operation.OperationPositionViewModel
import android.webkit.WebView
import java.util.Date
import java.util.concurrent.TimeUnit

class FullGameWebDialogFragment : BaseFragment(), GameViewCallback {
    private var binding: PartyWebviewFullGameDialogBinding? = null
    private var mGameInterface: GameJsBridge? = null
    private var mAgentWeb: AgentWeb? = null
    private var mDisposable: Disposable? = null
    /**
     * Time in milliseconds of the last back press that was passed on to the game; 0 means no press
     * has been passed on yet.
     */
    private var time = 0L
    /**
     * The view model is scoped to this fragment and is created on first access, which happens in
     * onCreate.
     */
    private val mEvbeRoViewModel: OperationPositionViewModel by lazy {
        ViewModelProvider(this@FullGameWebDialogFragment)[OperationPositionViewModel::class.java]
    }

    /**
     * This and room_id and game_id are filled by FullGameWebDialogFragmentInjection when
     * Router.inject runs at the start of onCreateView.
     */
    var url: String? = null

    private fun initView() {
        setImmersive(true)
        binding?.ivProgress?.visibility = View.VISIBLE
        binding?.svUpload?.visibility = View.VISIBLE
        binding?.svUpload?.setmLoops(0)
        binding?.svUpload?.showEffectTo("member_video_uploading.svga", null, null, null)
        // If the resources are not ready, the loader stays on screen until
        // loadGame(EventLoadGameMessage) receives type 1 for this game_id.
        if (EvbeRoHelper.isGameResourceReady(context, game_id)) {
            loadGame()
        }
    }

    private fun loadGame() {
        //创建
        mAgentWeb = binding?.let {
            it.tvProgress.visibility = View.GONE
            // The -1 values are MATCH_PARENT, so the web view fills the container.
            AgentWeb.with(this).setAgentWebParent(it.container, FrameLayout.LayoutParams(-1, -1))
                .closeIndicator().setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .isInterceptUnkownUrl(false).createAgentWeb().ready().go(url)
        }
        mAgentWeb?.agentWebSettings?.webSettings?.apply {
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = false
        }
        mAgentWeb?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
        mAgentWeb?.webCreator?.webParentLayout?.setBackgroundColor(Color.TRANSPARENT)
        //Bridge交互
        mGameInterface = GameJsBridge(this, this, mAgentWeb)
        mGameInterface?.gameId = url
        mGameInterface?.roomId = room_id
        mGameInterface?.gameMode = "3"
        // Exposes the bridge to page script under the name NativeBridge; the callbacks in this
        // class are reached through that object.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("NativeBridge", mGameInterface)
        // 返回键节流：800ms 内只通知游戏一次
        setOnBackListener {
            // Example: a press at t is sent, a press at t+500 ms is dropped, and a press at t+900
            // ms is sent and resets the window.
            if (time == 0L || System.currentTimeMillis() - time > 800L) {
                time = System.currentTimeMillis()
                mGameInterface?.gameActionUpdate("gameActionUpdate", 1)
            }
        }
    }

    override fun getCnTitle(): String {
        return "游戏中心页"
    }

    override fun getName(): String {
        return "game_room_page"
    }

    var room_id: String? = null
    var game_id: String? = null

    /**
     * Touch interception on the banner is turned off only when there are at least two banners; the
     * adapter is set whatever the list holds.
     */
    private fun setBanner(bean: OperationPositionBean?) {
        if (bean != null) {
            if (!bean.banner_list.isNullOrEmpty() && bean.banner_list.size > 1) {
                binding?.ivPartyBanner?.setIntercept(false)
            }
        }
        binding?.ivPartyBanner?.let { banner ->
            banner.setAdapter(OperationBannerAdapter(bean?.banner_list)).apply {
                setIndicator(binding?.indicator, false)
                setOnBannerListener { data, position ->
                    val item = data as? OperationBean
                    val context = banner.context
                    CommonUtils2.openUrl(
                        context, item?.jump_type, item?.jump_url, item?.half_or_full
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote debugging follows the web view config only while this fragment exists; onDestroy
        // turns it off again.
        WebView.setWebContentsDebuggingEnabled(WebViewManager.getConfig().debug)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Data arrives only after msHideLoading calls observePosition, and null values are
        // skipped.
        mEvbeRoViewModel.operationPosition?.observe(this) { bean ->
            bean?.let {
                setBanner(bean)
            }
        }
    }

    /**
     * Releases the web view, cancels the timeout timer, unregisters from the bus and clears
     * keep-screen-on. This undoes what onCreate and onCreateView set up.
     */
    override fun onDestroy() {
        mAgentWeb?.let {
            mAgentWeb?.webLifeCycle?.onDestroy()
        }
        mDisposable?.dispose()
        EventPoster.unregister(this)
        try {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            e.message
        }
        WebView.setWebContentsDebuggingEnabled(false)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvbeRo(event: NorviTraAcceptCloseEvent) {
        // Only close events of type 3 act on this screen; other types are ignored.
        if (event.type == 3) {
            close()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGameRecharge(event: EventGameRecharge) {
        Router.build("/pay/showPayDialog").navigate()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        setLightStatus(false)
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Any earlier timer is cancelled first, so only one timeout runs at a time. intervalRange
     * emits 0 at once and then one value per second, so value 10 arrives ten seconds after the
     * start.
     */
    override fun startLoadGame() {
        if (mDisposable == null || !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
        }
        Observable.intervalRange(0, Long.MAX_VALUE, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // The Disposable is kept so that stopLoadGame, a restart or onDestroy can
                    // cancel the timer.
                    mDisposable = d
                }

                override fun onNext(t: Long) {
                    onTick(t)
                }

                // 10 秒仍未加载完成则视为超时
                private fun onTick(l: Long) {
                    // Ticks 0 to 9 do nothing. Tick 10 records a timeout, stops the timer and
                    // closes the game.
                    if (l.toInt() == 0x000a) {
                        WebViewManager.trackGameLoad(url, reason = "TimeOut")
                        WebViewManager.reportGameLoadTime(false, l)
                        mDisposable?.dispose()
                        close()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun stopLoadGame() {
        mDisposable?.dispose()
    }

    override fun msHideLoading() {
        // The fetch runs only when game_id is set, and its result reaches setBanner through the
        // observer registered in onCreate.
        game_id?.let { mEvbeRoViewModel.observePosition(it) }
    }

    override fun hideLoading() {
        binding?.svUpload?.stopEffect()
        binding?.svUpload?.visibility = View.GONE
        binding?.ivProgress?.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(coin: EventRefreshCoin) {
        mGameInterface?.walletUpdate("walletUpdate")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadGame(event: EventLoadGameMessage) {
        if (event.type == 1 && event.gameId == game_id) {
            if (EvbeRoHelper.isGameResourceReady(context, game_id)) {
                loadGame()
            }
        }
        if (event.type == 2 && event.gameId == game_id) {
            binding?.tvProgress?.visibility = View.VISIBLE
            binding?.tvProgress?.text = "${event.progress}%"
        }
        if (event.type == 0 && event.gameId == game_id) {
            ApmService.getEventService().track("open_game_error") {
                this["is_app_visible"] = CommonUtils2.isAppVisible().toString()
                this["game"] = game_id.toString()
                // The timestamp has no year or zone; for example, 14:05:09 on 3 March gives
                // 03-03_14-05-09.
                this["time"] = DateUtils.formatDate(Date(), "MM-dd_HH-mm-ss")
            }
            if (AppUtils.isFragmentAlive(this) && isAdded) {
                DefaultNavigator.goBack()
            }
        }
    }

    /**
     * The web history is tried first, so the screen is left only when the page has nothing to go
     * back to. Nothing happens while mAgentWeb is null.
     */
    override fun close() {
        if (AppUtils.isFragmentAlive(this) && isAdded) {
            if (mAgentWeb != null && !mAgentWeb!!.back()) {
                DefaultNavigator.goBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection must come before initView, because initView reads game_id and loadGame reads
        // url.
        Router.inject(this)
        EventPoster.register(this)
        // The binding is kept across view recreation, so initView and the game load run only once
        // per fragment instance.
        if (binding == null) {
            binding = PartyWebviewFullGameDialogBinding.inflate(layoutInflater)
            initView()
        }
        return binding?.root
    }

    private class OperationBannerAdapter(list: List<OperationBean>?) :
        BannerImageAdapter<OperationBean>(list) {
        override fun onBindView(
            holder: BannerImageHolder?, bean: OperationBean?, position: Int, size: Int
        ) {
            // Each banner shows its preview_url, with common_bg_banner_default used as the default
            // image.
            ImageLoader.loadImage(
                holder?.imageView, bean?.preview_url, R.drawable.common_bg_banner_default
            )
        }
    }

    companion object {
        private val TAG = FullGameWebDialogFragment::class.java.simpleName
    }
}
