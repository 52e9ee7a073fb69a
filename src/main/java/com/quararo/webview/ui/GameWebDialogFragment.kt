/*
 * Hosts a game web page in a bottom-sheet dialog, loading it into an AgentWeb WebView and exposing
 * a GameJsBridge to the page as "NativeBridge". onCreateView inflates the binding once and calls
 * initView, which builds the web view and wires up the back-press and gift-button handlers. An
 * EventGameSendGiftMsg from EventBus shows a pulsing gift button that a one-shot timer hides after
 * showTime seconds; clicking the button posts EventGameSendGift one second later. startLoadGame
 * runs a once-per-second watchdog that closes the dialog at tick 10 unless stopLoadGame disposes
 * it first. EventPoster registration in onCreateView is paired with unregistration in onDestroy.
 */
package com.quararo.webview.ui

import analytics.AnalyticsService
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.widget.FrameLayout
import app.webview.bridge.GameJsBridge
import app.webview.bridge.GameViewCallback
import com.core.common.bean.gift.Gift
import com.core.common.event.game.EventGameSendGift
import com.core.common.event.game.EventGameSendGiftMsg
import com.core.common.event.home.EventRefreshCoin
import com.core.uikit.R
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import databinding.GameWebBinding
import screen.ScreenUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.event.EventPoster
import app.imageload.ImageLoader
import java.util.concurrent.TimeUnit
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import service.ServiceLocator
import threading.ThreadUtils
import track.TrackEvent
import app.util2.AppUtils
import app.webview.WebViewManager

/**
 * The fragment is handed to GameJsBridge in initView, and the overrides below are its
 * GameViewCallback methods.
 */
class GameWebDialogFragment() : LiveBaseBottomDialogFragment(), GameViewCallback {
    private var mAgentWeb: AgentWeb? = null
    var url: String? = null
    /**
     * Makes the window and sheet setup in onStart run only on the first start.
     */
    private var isSet = false
    var room_id: String? = null
    var game_id: String? = null
    /**
     * Values 1 and 3 give the bridge gameMode "3", and anything else gives "2". Value 3 also sets
     * the sheet height to two thirds of the screen width.
     */
    var game_screen: Int? = null

    private var mGameInterface: GameJsBridge? = null
    /**
     * Time of the last back press forwarded to the game, in milliseconds. A value of 0 means no
     * press has been forwarded yet.
     */
    private var time: Long = 0L
    private var binding: GameWebBinding? = null
    private var disposableSendGift: Disposable? = null
    private var mDisposable: Disposable? = null
    /**
     * Gift from the latest EventGameSendGiftMsg, which is posted back in EventGameSendGift when
     * the button is clicked.
     */
    private var mGift: Gift? = null
    var sendGiftAnim: AnimatorSet? = null
    var clickAnim: AnimatorSet? = null
    /**
     * Seconds the gift button stays visible. While it is null, sendGiftTimer schedules nothing.
     */
    private var showTime: Long? = null

    /**
     * Keeps the sheet from being dragged or swiped away, so it can only be dismissed from code.
     */
    init {
        setDraggable(false)
        setHideable(false)
    }

    /**
     * Disposes the hide timer if it is still running, then clears the field so the next
     * subscription can store its own Disposable.
     */
    private fun cancelSendGiftTimer() {
        if (disposableSendGift?.isDisposed != true) {
            disposableSendGift?.dispose()
        }
        disposableSendGift = null
    }

    private fun initView() {
        binding?.apply {
            loadingView.show()


            mAgentWeb = AgentWeb.with(this@GameWebDialogFragment).setAgentWebParent(
                webContainer,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            ).closeIndicator()
                .setWebViewClient(object : WebViewClient() {
                    override fun onRenderProcessGone(
                        view: WebView?,
                        detail: RenderProcessGoneDetail?
                    ): Boolean {
                        // On API 26 and above, the crash detail is available, so the log records
                        // whether the renderer crashed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            WebViewManager.trackGameLoad(
                                url + " --didCrash = " + detail?.didCrash(),
                                reason = "game_gone"
                            )
                            // On a crash, the WebView is detached and destroyed before the dialog
                            // is dismissed, and returning true reports the loss as handled. In
                            // other cases the decision is left to the superclass.
                            if (detail?.didCrash() == true) {
                                (view?.parent as? ViewGroup)?.removeView(view)
                                view?.destroy()
                                dismissAllowingStateLoss()
                                return true
                            }
                            return super.onRenderProcessGone(view, detail)
                        }
                        // Below API 26 there is no detail to inspect, so the page is logged and
                        // reloaded.
                        WebViewManager.trackGameLoad(url, reason = "game_gone")
                        view?.reload()
                        return true
                    }
                }).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setOpenOtherPageWays(
                    DefaultWebClient.OpenOtherPageWays.ASK
                ).isInterceptUnkownUrl(false).createAgentWeb().ready().go(url)

            // These settings are applied after the page load has started, so they act on the
            // WebView that AgentWeb already created.
            mAgentWeb?.agentWebSettings?.webSettings?.setAllowFileAccessFromFileURLs(true)
            mAgentWeb?.agentWebSettings?.webSettings?.setAllowUniversalAccessFromFileURLs(false)
            mAgentWeb?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
            mAgentWeb?.webCreator?.webParentLayout?.setBackgroundColor(Color.TRANSPARENT)
            mGameInterface = GameJsBridge(
                this@GameWebDialogFragment, this@GameWebDialogFragment, mAgentWeb
            )
            // The bridge's gameId is given the page url.
            mGameInterface?.gameId = url
            mGameInterface?.roomId = room_id
            mGameInterface?.gameMode =
                when (game_screen) {
                    1, 3 -> "3"
                    else -> "2"
                }
            // The page's scripts reach mGameInterface under this name.
            mAgentWeb?.jsInterfaceHolder?.addJavaObject("NativeBridge", mGameInterface)

            // back presses are forwarded to the game, at most once every 800 ms
            setOnBackListener {
                // Example: a press at 1000 ms is forwarded, one at 1500 ms is dropped because only
                // 500 ms have passed, and one at 1900 ms is forwarded.
                if (time == 0L || System.currentTimeMillis() - time > 800L) {
                    time = System.currentTimeMillis()
                    mGameInterface?.gameActionUpdate("gameActionUpdate", 1)
                }
            }
            giftLayout?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // The auto-hide timer is stopped and the pulse is jumped to its end, so
                    // neither acts while the click animation plays.
                    cancelSendGiftTimer()
                    sendGiftAnim?.end()
                    giftLayout?.let {
                        // Scales the button to 0.8 and back over 600 ms, with the X and Y
                        // animators starting together.
                        val animX2 = ObjectAnimator.ofFloat(it, "scaleX", 1f, .8f, 1f)
                        val animY2 = ObjectAnimator.ofFloat(it, "scaleY", 1f, .8f, 1f)
                        clickAnim = AnimatorSet()
                        clickAnim?.setDuration(600)
                        clickAnim?.play(animX2)
                        clickAnim?.play(animY2)
                        clickAnim?.start()
                    }

                    // After one second the button is hidden, its animators are cancelled, and the
                    // stored gift is posted.
                    ThreadUtils.runDelayed(1_000) {
                        releaseAnim()
                        EventPoster.post(EventGameSendGift(mGift))
                    }
                    sensorEvent("AppClickEvent")
                }
            })
        }

    }

    /**
     * Hides the gift button and cancels both animators. It is called by the hide timer, by the
     * click handler and before each new gift message.
     */
    private fun releaseAnim() {
        binding?.giftLayout?.visibility = View.GONE
        sendGiftAnim?.let {
            it.cancel()
            sendGiftAnim = null
        }
        clickAnim?.let {
            it.cancel()
            clickAnim = null
        }
    }

    /**
     * Starts a one-shot timer that emits 0 after showTime seconds on the main thread. Any previous
     * timer is disposed first, and the new Disposable replaces it in onSubscribe.
     */
    private fun sendGiftTimer() {
        if (disposableSendGift?.isDisposed != true) {
            disposableSendGift?.dispose()
        }
        showTime?.let {
            Observable.timer(it, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposableSendGift = d
                    }

                    override fun onNext(t: Long) {
                        // The single emission hides the button and clears the timer.
                        onTick((t as Number).toLong())
                    }

                    override fun onError(e: Throwable) {}
                    fun onTick(clock: Long) {
                        releaseAnim()
                        cancelSendGiftTimer()
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * When the WebView has page history, back() moves back a page and returns true, so the dialog
     * stays open. Only when there is no history is the loading view hidden, navigation popped and
     * the dialog dismissed.
     */
    override fun close() {
        if (AppUtils.isFragmentAlive(this) && isAdded) {
            if (mAgentWeb?.back() == false) {
                hideLoading()
                DefaultNavigator.goBack()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        if (!isSet) {
            isSet = true
            dialog?.apply {
                window?.apply {
                    setDimAmount(0f)
                    attributes?.gravity = Gravity.BOTTOM
                    decorView.setPadding(0, 0, 0, 0)
                }
                findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
                    val layoutParams = layoutParams
                    // Example with a 1080 px wide screen: game_screen 3 gives a height of 720, and
                    // any other value gives 1080 minus the status bar height.
                    layoutParams.height = when (game_screen) {
                        3 -> ScreenUtils.getScreenWidth(context) * 2 / 3
                        else -> ScreenUtils.getScreenWidth(context) - ScreenUtils.statusBarHeight()
                    }
                    BottomSheetBehavior.from(this).apply {
                        // The peek height is the full screen width, and the sheet opens expanded.
                        setPeekHeight(ScreenUtils.getScreenWidth(context))
                        setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }
        }
        // super.onStart runs after the sheet has been sized.
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Router.inject(this)
        EventPoster.register(this)

        // The binding is kept if the view is created again, so the web view and bridge are built
        // only once.
        if (binding == null) {
            binding = GameWebBinding.inflate(
                layoutInflater
            )
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        // The WebView is destroyed, both timers are disposed and event delivery stops before the
        // superclass tears down.
        mAgentWeb?.webLifeCycle?.onDestroy()
        mDisposable?.dispose()
        cancelSendGiftTimer()
        EventPoster.unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses and resumes the WebView together with the fragment.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(coin: EventRefreshCoin) {
        // After a coin refresh, the bridge is asked to send a wallet update to the game.
        mGameInterface?.walletUpdate("walletUpdate")
    }

    override fun hideLoading() {
        binding?.loadingView?.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGiftMsg(event: EventGameSendGiftMsg) {
        // Any gift already showing is cleared before the new one replaces it.
        releaseAnim()

        // A missing showTime defaults to 5 seconds.
        val showTime = event.showTime ?: 5L
        mGift = event.gift
        this.showTime = showTime
        binding?.giftPrice?.text = mGift?.price.toString()
        ImageLoader.loadImage(binding?.giftIcon, mGift?.icon_url)

        binding?.giftLayout?.apply {
            visibility = View.VISIBLE
            val animX = ObjectAnimator.ofFloat(this, "scaleX", 1f, .8f) //x轴缩放
            animX.setRepeatMode(ValueAnimator.REVERSE)
            // With showTime 5 there are 10 repeats of 500 ms after the first run, so the pulse
            // takes 5.5 s. The 5 s timer cancels it before it ends.
            animX.setRepeatCount((showTime * 2).toInt())
            val animY = ObjectAnimator.ofFloat(this, "scaleY", 1f, .8f) //y轴缩放
            animY.setRepeatMode(ValueAnimator.REVERSE)
            animY.setRepeatCount((showTime * 2).toInt())
            sendGiftAnim = AnimatorSet()
            sendGiftAnim?.setDuration(500) //动画时间
            sendGiftAnim?.play(animX)
            sendGiftAnim?.play(animY)

            sendGiftAnim?.start() //开始播放动画

            // The timer reads this.showTime, which is set above.
            sendGiftTimer()
        }
        sensorEvent("app_element_expose")
    }

    /**
     * Sends an analytics event with fixed page and element properties, where only the event name
     * varies. Nothing is sent if no AnalyticsService is found.
     */
    private fun sensorEvent(title: String) {
        val jsonObject = TrackEvent(title)
        jsonObject.put("\$title", "party_room_page")
        jsonObject.put("title_cn", "语音房页面")
        jsonObject.put("\$element_content", "Send_to_all")
        jsonObject.put("element_content_cn", "发送给所有人")
        ServiceLocator.get(AnalyticsService::class.java)?.track(jsonObject)
    }

    override fun startLoadGame() {
        // A previous watchdog is disposed before a new one starts.
        if (mDisposable?.isDisposed != true) {
            mDisposable?.dispose()
        }
        // Emits 0, 1, 2 and so on, once per second, with the first value arriving at once.
        Observable.intervalRange(
            0,
            Long.MAX_VALUE,
            0,
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(t: Long) {
                    onTick((t as Number).toLong())
                }

                override fun onError(e: Throwable) {}
                fun onTick(clock: Long) {
                    // the game counts as timed out on the tenth tick
                    if (clock.toInt() == 10) {
                        // Because value 0 arrives at once, value 10 arrives about ten seconds
                        // after the start. The load is then reported as failed with that count,
                        // and the watchdog stops before close runs.
                        WebViewManager.trackGameLoad(url, reason = "TimeOut")
                        WebViewManager.reportGameLoadTime(false, clock)
                        mDisposable?.dispose()
                        close()
                    }
                }

                override fun onComplete() {}
            })
    }

    override fun stopLoadGame() {
        // Stops the watchdog, so the timeout close in startLoadGame no longer fires.
        mDisposable?.dispose()
    }

    override fun msHideLoading() {
	}

    companion object {
        private val TAG = GameWebDialogFragment::class.java.simpleName


    }
}
