/*
 * Fills a LoveVideoBottomView progress bar over countdown milliseconds. The timer fires every 16
 * ms, and each callback posts its view update through ThreadUtils.post.
 */
package com.live.api.view

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.live.api.R
import threading.ThreadUtils

/**
 * 奖励计时器
 * 用于显示可以领取奖励的倒计时进度
 */
class RewardTimer(
    private val countdown: Long,
    private val view: LoveVideoBottomView
) : CountDownTimer(countdown, 16) { // 16ms 约等于 60fps
    
    /**
     * 计时完成回调
     * 进度条显示100%，并设置为可领取状态图片
     */
    override fun onFinish() {
        // On finish the bar is set to 100 and the enabled reward image is shown, whatever the last
        // tick left.
        ThreadUtils.post {
            view.binding?.videoTimeProgressBar?.progress = 100
            view.binding?.videoTimeImage?.setImageResource(R.drawable.live_icon_live_time_reward_enable)
        }
    }

    /**
     * 计时进度更新回调
     * 将剩余时间转换为已过去的进度百分比（最小显示4%）
     * 
     * @param millisUntilFinished 剩余的毫秒数
     */
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        ThreadUtils.post {
            // Shows the elapsed share of countdown, with a floor of 4. Example: countdown 30000
            // with 27000 ms left gives 3000*100/30000 = 10. A non-positive countdown skips the
            // update.
            countdown.takeIf { it > 0 }?.also {
                // 将剩余时间转换为已过去的进度（最小显示4%）
                val progress = ((it - millisUntilFinished) * 100 / it).toInt().let { curr -> if (curr < 4) 4 else curr }
                view.binding?.videoTimeProgressBar?.progress = progress
            }
        }
    }
}
