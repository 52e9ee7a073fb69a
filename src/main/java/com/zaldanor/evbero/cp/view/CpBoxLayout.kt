package com.zaldanor.evbero.cp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.evbero.binding.PartyCpRewardBoxBinding
import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.PartyDurationRewardBean

/**
 * The CP room's mic-time reward box: how long the member has spoken on the mic against the time a
 * reward needs (seconds). While speaking (state 1) the time counts up each second; any other state
 * stops it and reports the time (report_wheat_duration), whose answer sets the box again.
 */
class CpBoxLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = PartyCpRewardBoxBinding.inflate(LayoutInflater.from(context), this, true)
    private var liveId: Int? = null
    private var reward: PartyDurationRewardBean? = null

    private val ticker = object : Runnable {
        override fun run() {
            reward?.let { it.current_duration = (it.current_duration ?: 0L) + 1 }
            render()
            postDelayed(this, 1000L)
        }
    }

    init {
        visibility = GONE
    }

    fun showLiveTimeReward(liveId: Int?, reward: PartyDurationRewardBean) {
        this.liveId = liveId
        this.reward = reward
        visibility = VISIBLE
        render()
    }

    fun updateSpeakTime(state: Int) {
        removeCallbacks(ticker)
        if (state == 1) {
            postDelayed(ticker, 1000L)
            return
        }
        val current = reward?.current_duration ?: return
        EvbeRoApi.updateDuration(liveId, current) { success, data ->
            if (success && data != null) {
                reward = data
                render()
            }
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private fun render() {
        binding.tvBoxTime.text = "${clock(reward?.current_duration)}/${clock(reward?.total_duration)}"
        binding.progressLinking.maxProgress = reward?.total_duration ?: 0L
        binding.progressLinking.progress = reward?.current_duration ?: 0L
    }

    private fun clock(seconds: Long?): String {
        val s = seconds ?: 0L
        return String.format("%02d:%02d", s / 60, s % 60)
    }
}
