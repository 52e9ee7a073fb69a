/*
 * Manages rewarded video ads for each placement id on top of the ATRewardVideoAd SDK. It keeps one
 * AdInstance per placement holding load state, retry count, the caller's AdListener and a weak
 * link to the showing Activity. loadAd creates or reuses that instance, installs a
 * RetryingAdListener and starts a load. The listener forwards SDK events to the caller, retries
 * failed loads with backoff, and starts a new load whenever an ad starts, closes or fails to play.
 * showAd checks the Activity, the ad switch and window focus, then shows a ready ad or loads first
 * through a wrapper listener that calls showAd again once loaded.
 */
package com.core.common.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import base.BaseBean
import com.secmtp.sdk.core.api.ATAdInfo
import com.secmtp.sdk.core.api.ATShowConfig
import com.secmtp.sdk.core.api.AdError
import com.secmtp.sdk.rewardvideo.api.ATRewardVideoAd
import com.secmtp.sdk.rewardvideo.api.ATRewardVideoListener
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import logging.Logger

object TopOnRewardAdManager {
    private const val TAG = "TopOnRewardAdManager"

    /**
     * Mutable per-placement state changed in place by loadAd, showAd and RetryingAdListener, so
     * the instance stored in adInstances is the one record for a placement.
     */
    data class AdInstance(
        val rewardVideoAd: ATRewardVideoAd,
        var retryAttempt: Int = 0,
        var isLoading: Boolean = false,
        var isShowing: Boolean = false,
        var lastLoadTime: Long = 0,
        var listener: AdListener? = null,
        var customData: Map<String, Any>? = null,
        var currentActivity: WeakReference<Activity>? = null,
    ) : BaseBean()

    /**
     * Keyed by placement id; getOrCreateAdInstance adds entries and nothing here removes them, so
     * an instance and its SDK ad object stay for the life of this singleton.
     */
    private val adInstances = mutableMapOf<String, AdInstance>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runnables per placement that the close and play-failed callbacks cancel on mainHandler and
     * drop before reloading.
     */
    private val pendingRunnables = mutableMapOf<String, Runnable>()

    /**
     * Every method has an empty default body, so callers and the wrapper listeners below override
     * only the events they need.
     */
    interface AdListener {
        fun onLoaded() {}
        fun onLoadFailed(error: AdError) {}
        fun onPlayStarted(adInfo: ATAdInfo) {}
        fun onPlayEnded(adInfo: ATAdInfo) {}
        fun onPlayClicked(adInfo: ATAdInfo) {}
        fun onPlayClosed(adInfo: ATAdInfo) {}
        fun onPlayFailed(error: AdError, adInfo: ATAdInfo) {}
        fun onReward(adInfo: ATAdInfo) {}
    }

    /**
     * The SDK ad object is built with the context of the first call for a placement; later calls
     * reuse it even when they pass a different context.
     */
    private fun getOrCreateAdInstance(context: Context, placementId: String): AdInstance {
        return adInstances.getOrPut(placementId) {
            AdInstance(ATRewardVideoAd(context, placementId))
        }
    }

    /**
     * Returns false when no load was ever started for the placement, since no instance exists yet;
     * otherwise asks the SDK.
     */
    fun isAdReady2(placementId: String): Boolean {
        return adInstances[placementId]?.rewardVideoAd?.isAdReady() ?: false
    }

    /**
     * A new one is attached on every real load in loadAd; it keeps the instance, placement id and
     * context so each callback can update state, notify the caller's current listener and start
     * the next load.
     */
    private class RetryingAdListener(
        private val adInstance: AdInstance,
        private val placementId: String,
        private val context: Context
    ) : ATRewardVideoListener {
        companion object {
            /**
             * Reads listener and customData from the instance when the delayed retry runs, so a
             * listener swapped in by a later loadAd call gets the retried load's events.
             */
            fun retryLoad(context: Context, placementId: String, adInstance: AdInstance) {
                loadAd(context, placementId, adInstance.listener, adInstance.customData)
            }
        }

        override fun onReward(adInfo: ATAdInfo) {
            Logger.info(TAG, "onReward: placementId=$placementId")
            adInstance.listener?.onReward(adInfo)
        }

        /**
         * The reload at the end goes through loadAd, which starts nothing new if a load is still
         * in flight, such as the preload begun in onRewardedVideoAdPlayStart.
         */
        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
            adInstance.isShowing = false
            Logger.info(TAG, "onRewardedVideoAdClosed: placementId=$placementId")

            // Clean up any pending runnable
            pendingRunnables[placementId]?.let { runnable ->
                mainHandler.removeCallbacks(runnable)
                pendingRunnables.remove(placementId)
            }

            // Clear activity reference
            adInstance.currentActivity = null

            adInstance.listener?.onPlayClosed(adInfo)
            // Reload ad
            loadAd(context, placementId, adInstance.listener, adInstance.customData)
        }

        /**
         * isLoading must be false before the delayed retry, otherwise loadAd would treat the retry
         * as a duplicate and only update the listener.
         */
        override fun onRewardedVideoAdFailed(adError: AdError) {
            adInstance.isLoading = false
            Logger.warn(TAG, "onRewardedVideoAdFailed: placementId=$placementId, error=${adError.code} ${adError.desc}")
            adInstance.listener?.onLoadFailed(adError)
            // Exponential backoff, at most 3 retries, delay capped at 8 seconds
            if (adInstance.retryAttempt < 3) {
                // Worked delays: attempt 1 waits 2^1 = 2 s, attempt 2 waits 4 s, attempt 3 waits 8
                // s; a fourth failure finds retryAttempt at 3 and stops retrying.
                adInstance.retryAttempt++
                val delayMs = TimeUnit.SECONDS.toMillis(
                    (2.0.pow(min(3, adInstance.retryAttempt))).toLong().coerceAtMost(8L)
                )

                Logger.debug(TAG, "Retrying load after ${delayMs}ms, attempt=${adInstance.retryAttempt}")

                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    retryLoad(context, placementId, adInstance)
                }, delayMs)
            } else {
                Logger.warn(TAG, "Max retry attempts reached for placementId=$placementId")
            }
        }

        override fun onRewardedVideoAdLoaded() {
            adInstance.isLoading = false
            // A successful load resets the counter so the next series of failures gets the full
            // three retries again.
            adInstance.retryAttempt = 0
            Logger.info(TAG, "onRewardedVideoAdLoaded: placementId=$placementId")
            adInstance.listener?.onLoaded()
        }

        override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
            Logger.info(TAG, "onRewardedVideoAdPlayClicked: placementId=$placementId")
            adInstance.listener?.onPlayClicked(adInfo)
        }

        override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
            Logger.info(TAG, "onRewardedVideoAdPlayEnd: placementId=$placementId")
            adInstance.listener?.onPlayEnded(adInfo)
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo) {
            // Mirrors the close handling, and also restores the white background and focus on the
            // Activity that showAd recorded, if it has not been collected.
            adInstance.isShowing = false
            Logger.warn(TAG, "onRewardedVideoAdPlayFailed: placementId=$placementId, error=${adError.code}")
            // 清除可能存在的定时器
            pendingRunnables[placementId]?.let { runnable ->
                mainHandler.removeCallbacks(runnable)
                pendingRunnables.remove(placementId)
            }

            // 确保视频播放结束时背景色为白色
            adInstance.currentActivity?.get()?.let { activity ->
                activity.window?.setBackgroundDrawableResource(android.R.color.white)
                // 确保窗口获取焦点
                activity.window?.decorView?.requestFocus()
            }

            // 清除activity引用
            adInstance.currentActivity = null

            adInstance.listener?.onPlayFailed(adError, adInfo)
            // Reload ad after failure
            loadAd(context, placementId, adInstance.listener, adInstance.customData)
        }

        override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
            // The window is touched only when the Activity recorded by showAd is still alive and
            // neither finishing nor destroyed.
            adInstance.isShowing = true
            Logger.info(TAG, "onRewardedVideoAdPlayStart: placementId=$placementId, networkName=${adInfo.networkName}, adSourceId=${adInfo.adsourceId}")

            // 确保窗口获取焦点并设置为可点击
            adInstance.currentActivity?.get()?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.window?.decorView?.apply {
                        requestFocus()
                        isClickable = true
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                    activity.window?.setBackgroundDrawableResource(android.R.color.white)
                    Logger.debug(TAG, "Window state: hasFocus=${activity.hasWindowFocus()}, isClickable=${activity.window?.decorView?.isClickable}")
                }
            }

            // The load started right after this readies the next ad during playback; when the
            // close callback later calls loadAd, it returns early if that load is still running.
            adInstance.listener?.onPlayStarted(adInfo)

            // Preload next ad
            loadAd(context, placementId, adInstance.listener, adInstance.customData)
        }
    }

    // 记录广告使用场景
    fun recordAdScenario(placementId: String, scenarioId: String? = null) {
        Logger.debug(TAG, "entryAdScenario: placementId=$placementId, scenarioId=$scenarioId")
        // Only tells the SDK the user entered the scenario; scenarioId may be null.
        ATRewardVideoAd.entryAdScenario(placementId, scenarioId)
    }

    /**
     * While a load runs nothing new starts; only non-null listener or customData replace the
     * stored ones, so the running load reports to the newest listener. A fresh load overwrites
     * both, even with null, passes customData to the SDK as local extra and attaches a new
     * RetryingAdListener before load().
     */
    fun loadAd(context: Context, placementId: String, listener: AdListener? = null, customData: Map<String, Any>? = null) {
        val adInstance = getOrCreateAdInstance(context, placementId)

        // Check if already loading
        if (adInstance.isLoading) {
            Logger.warn(TAG, "loadAd: Already loading for placementId=$placementId")
            // Update listener and customData if provided
            listener?.let { adInstance.listener = it }
            customData?.let { adInstance.customData = it }
            return
        }

        adInstance.isLoading = true
        adInstance.lastLoadTime = System.currentTimeMillis()
        adInstance.listener = listener
        adInstance.customData = customData
        adInstance.rewardVideoAd.setLocalExtra(customData)

        adInstance.rewardVideoAd.setAdListener(RetryingAdListener(adInstance, placementId, context))
        Logger.debug(TAG, "Loading ad for placementId=$placementId")
        adInstance.rewardVideoAd.load()
    }

    /**
     * Same as loadAd without a listener: during a running load the stored listener is kept,
     * otherwise it is cleared.
     */
    fun preloadAd(context: Context, placementId: String, customData: Map<String, Any>?) {
        Logger.debug(TAG, "Preloading ad for placementId=$placementId")
        loadAd(context, placementId, null, customData)
    }

    /**
     * Used when an instance exists but is not ready: it becomes the instance listener, forwards
     * only load results to the caller's listener and calls showAd once loaded; other events hit
     * the empty defaults.
     */
    private class ShowWhenReadyListener(
        private val listener: AdListener?,
        activity: Activity,
        private val placementId: String,
        private val scenarioId: String?
    ) : AdListener {
        private val activityRef = WeakReference(activity)
        override fun onLoaded() {
            adInstances[placementId]?.listener = listener
            listener?.onLoaded()
            activityRef.get()?.let { showAd(it, placementId, scenarioId, listener) }
        }
        override fun onLoadFailed(error: AdError) {
            listener?.onLoadFailed(error)
        }
    }

    /**
     * Same behaviour as ShowWhenReadyListener, used when showAd finds no instance for the
     * placement at all.
     */
    private class ShowWhenLoadedListener(
        private val listener: AdListener?,
        activity: Activity,
        private val placementId: String,
        private val scenarioId: String?
    ) : AdListener {
        private val activityRef = WeakReference(activity)
        override fun onLoaded() {
            adInstances[placementId]?.listener = listener
            listener?.onLoaded()
            activityRef.get()?.let { showAd(it, placementId, scenarioId, listener) }
        }
        override fun onLoadFailed(error: AdError) {
            listener?.onLoadFailed(error)
        }
    }

    /**
     * Every early return leaves the ad unshown without calling the listener.
     */
    fun showAd(activity: Activity, placementId: String, scenarioId: String? = null, listener: AdListener? = null) {
        if (activity.isFinishing || activity.isDestroyed) {
            Logger.warn(TAG, "showAd: Activity is finishing or destroyed, cannot show ad")
            return
        }

        if (!AppSwitches.isAdEnabled()) {
            Logger.warn(TAG, "showAd: Activity is finishing or destroyed, cannot show ad")
            return
        }

        // Without focus the call comes back after 300 ms through showAdAfterFocus, which calls
        // showAd again; if focus is still missing the cycle repeats every 300 ms until the
        // Activity has focus or is finishing or destroyed.
        if (!activity.hasWindowFocus()) {
            Logger.warn(TAG, "showAd: Activity does not have window focus, requesting focus")
            activity.window?.decorView?.requestFocus()
            // 等待窗口获取焦点后再显示广告
            Handler(Looper.getMainLooper()).postDelayed({
                showAdAfterFocus(activity, placementId, scenarioId, listener)
            }, 300)
            return
        }

        val adInstance = adInstances[placementId]
        if (adInstance == null) {
            Logger.warn(TAG, "showAd: No ad instance found for placementId=$placementId, loading first...")
            // The application context is passed, so it becomes the context of the new SDK ad
            // object and of its RetryingAdListener.
            loadAd(activity.applicationContext, placementId, ShowWhenLoadedListener(listener, activity, placementId, scenarioId))
            return
        }

        // 确保窗口状态正确
        adInstance.currentActivity = WeakReference(activity)
        // The decor view is made clickable and focusable and the background set white before
        // either showing or loading.
        activity.window?.decorView?.apply {
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
        }
        activity.window?.setBackgroundDrawableResource(android.R.color.white)

        // If a load is already running, loadAd only swaps in the wrapper listener, so that running
        // load triggers the show when it finishes.
        if (!adInstance.rewardVideoAd.isAdReady()) {
            Logger.warn(TAG, "showAd: Ad not ready for placementId=$placementId, loading...")
            loadAd(activity.applicationContext, placementId, ShowWhenReadyListener(listener, activity, placementId, scenarioId))
            return
        }

        // 记录广告使用场景
        if (scenarioId != null) {
            Logger.debug(TAG, "Entering ad scenario: placementId=$placementId, scenarioId=$scenarioId")
            ATRewardVideoAd.entryAdScenario(placementId, scenarioId)
        }

        // The scenario goes on the show config only when given; a null scenarioId yields a default
        // config.
        val config = ATShowConfig.Builder()
            .apply { scenarioId?.let { scenarioId(it) } }
            .build()

        listener?.let { adInstance.listener = it }
        Logger.debug(TAG, "Showing ad for placementId=$placementId")
        // Playback events then arrive at the RetryingAdListener attached by the last real load.
        adInstance.rewardVideoAd.show(activity, config)
    }

    /**
     * Rechecks the Activity because it may have finished during the 300 ms delay.
     */
    private fun showAdAfterFocus(activity: Activity, placementId: String, scenarioId: String?, listener: AdListener?) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        showAd(activity, placementId, scenarioId, listener)
    }

}
