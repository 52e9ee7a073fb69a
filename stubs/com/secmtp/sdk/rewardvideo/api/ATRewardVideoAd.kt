// Stand-in for the ad SDK's rewarded video (com.secmtp.sdk.rewardvideo.api), which is not rebuilt
// here: no ad is ever served, so every load ends in onRewardedVideoAdFailed and no ad is ready.
package com.secmtp.sdk.rewardvideo.api

import android.app.Activity
import android.content.Context
import com.secmtp.sdk.core.api.ATAdInfo
import com.secmtp.sdk.core.api.ATShowConfig
import com.secmtp.sdk.core.api.AdError

interface ATRewardVideoListener {
    fun onRewardedVideoAdLoaded()
    fun onRewardedVideoAdFailed(adError: AdError)
    fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo)
    fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo)
    fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo)
    fun onRewardedVideoAdClosed(adInfo: ATAdInfo)
    fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo)
    fun onReward(adInfo: ATAdInfo)
}

class ATRewardVideoAd(context: Context, val placementId: String) {
    private var listener: ATRewardVideoListener? = null

    fun setLocalExtra(extra: Map<String, Any>?) {}

    fun setAdListener(listener: ATRewardVideoListener?) {
        this.listener = listener
    }

    fun load() {
        listener?.onRewardedVideoAdFailed(AdError(NO_FILL, "no ad available"))
    }

    fun isAdReady(): Boolean = false

    fun show(activity: Activity, config: ATShowConfig?) {
        listener?.onRewardedVideoAdPlayFailed(AdError(NO_FILL, "no ad available"), ATAdInfo())
    }

    companion object {
        const val NO_FILL = "4001"

        @JvmStatic
        fun entryAdScenario(placementId: String, scenarioId: String?) {}
    }
}
