/*
 * Counts down the anchor's online reward time and shows it on a LoveVideoBottomView. The timer
 * fires every 16 ms, and each callback posts its view work through ThreadUtils.post before it
 * touches the view's binding.
 */
package com.live.api.view

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.live.api.R
import threading.ThreadUtils

/**
 * 主播奖励计时器
 * 用于显示主播在线奖励的倒计时进度
 */
class AnchorBoxTimer(
  private val countdown: Long,
  private val startCountdown: Long,
  private val view: LoveVideoBottomView,
  millisInFuture: Long
) : CountDownTimer(millisInFuture, 16) { // 16ms 约等于 60fps
  
  /**
   * 计时完成回调
   * 检查是否已发完所有奖励，如果没有则显示可领取状态
   */
  override fun onFinish() {
    // The check reads anchor_award and rewardIndex when the posted block runs. If the sizes match,
    // the box is hidden; otherwise the bar is set to full and the icon to enabled.
    ThreadUtils.post {
      // 检查是否已经发完了所有奖励（列表为空时按 -1 比较）
      if ((view.anchor_award?.size ?: -1) == view.rewardIndex) {
        // 已发完
        view.setAnchorBox(false)
      } else {
        // 没有发完
        view.binding?.videoTimeProgressBar?.progress = 100
        view.binding?.videoTimeImage?.setImageResource(R.drawable.live_icon_live_time_reward_enable)
      }
    }
  }

  /**
   * 计时进度更新回调
   * 计算从开始倒计时到结束倒计时的进度百分比
   * 
   * @param millisUntilFinished 剩余的毫秒数
   */
  @SuppressLint("SetTextI18n")
  override fun onTick(millisUntilFinished: Long) {
    ThreadUtils.post {
      // Ticks are skipped unless countdown is positive. Example: countdown 60000, startCountdown
      // 20000 and 10000 ms left give 30000*100/40000 = 75, and results below 4 are shown as 4.
      countdown.takeIf { it > 0 }?.also {
        // 计算进度：从开始倒计时到结束倒计时的已过去时间占比（最小显示4%）
        val progress = ((it - startCountdown - millisUntilFinished) * 100 / (it - startCountdown)).toInt()
            .let { curr -> if (curr < 4) 4 else curr }
        view.binding?.videoTimeProgressBar?.progress = progress
      }
    }
  }
}
