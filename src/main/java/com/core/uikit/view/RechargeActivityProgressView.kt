/*
 * Shows a recharge-activity banner that slides in and then shows one of two things: a progress bar
 * with "current/total" text, or a reward icon with "x count" once current equals total. It hides
 * itself after ten seconds. initView drives the whole flow: it starts the slide-in, saves the
 * current value to preferences, launches the countdown in the caller's scope, and wires the tap
 * and close handlers. The timer job is the only shared state; startTimer replaces any running job,
 * and stopTimer hides the view and clears the job.
 */
package com.core.uikit.view

import databinding.RechargeActivityProgressBinding
import logging.LoggerProvider as AppLog
import com.core.uikit.R
import app.link.type.AppUrlType as ActionType
import app.common.util.CommonUtils2
import stack.ActivityStack
import prefs.Prefs
import com.garsavo.msg.bean.MsgContent
import com.core.common.utils.hide
import com.core.common.utils.setOnClick
import com.core.common.utils.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.imageload.ImageLoader
import java.util.Locale

class RechargeActivityProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val TAG = "RechargeActivityProgressView"
    }

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child
     * during construction.
     */
    val binding: RechargeActivityProgressBinding =
        RechargeActivityProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private var slideInAnim: Animation? = null
    private var timerJob: Job? = null

    /**
     * Wraps the optional lambdas in an AnimationCallbacks listener; nothing is attached when the
     * animation is null.
     */
    private fun Animation?.animationListenerAndCallBack(
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onRepeat: (() -> Unit)? = null
    ) {
        this?.setAnimationListener(
            AnimationCallbacks(
                onStart,
                onEnd,
                onRepeat
            )
        )
    }

    fun initView(msgContent: MsgContent?, coroutineScope: CoroutineScope) {
        msgContent ?: return
        // A message that arrives while the banner is already visible is dropped, and the running
        // animation and timer are not restarted.
        if (this.visibility == View.VISIBLE) return
        try {
            slideInAnim = AnimationUtils.loadAnimation(context, R.anim.msg_slide_in_top).apply {
                // Only onStart is given, so show() runs as soon as the slide-in begins rather than
                // after it ends.
                animationListenerAndCallBack({
                    show()
                })
            }
            slideInAnim?.reset()
            startAnimation(slideInAnim)
            // Saves current, or 0 when it is null, under the fixed preference key before any
            // content is bound.
            Prefs.get().putInt("PREF_KEY_RECHARGE_ACTIVITY_PROGRESS", msgContent.current ?: 0)
            startTimer(coroutineScope)

            // 设置内容
            binding.tvContent.text = msgContent.content

            // 设置奖励图标
            if (msgContent.current == msgContent.total) {
                // 已完成，显示奖励
                binding.ivRewardIcon.show()
                // This branch is taken when current equals total, which also holds when both are
                // null; for example, 5 of 5 shows the reward instead of the bar.
                binding.tvRewardCount.show()
                binding.progressRecharge.hide()
                binding.tvProgress.hide()
                ImageLoader.load(binding.ivRewardIcon, msgContent.award_icon)
                // A null award_count is shown as "x0".
                binding.tvRewardCount.text = String.format(Locale.getDefault(), "x%d", msgContent.award_count ?: 0)
            } else {
                // 进行中，显示进度
                binding.ivRewardIcon.hide()
                binding.tvRewardCount.hide()

                binding.progressRecharge.show()
                binding.tvProgress.show()
                // 设置进度条
                // A null total falls back to 100 here and in the text, so current 30 with no total
                // reads "30/100".
                binding.progressRecharge.max = msgContent.total ?: 100
                binding.progressRecharge.progress = msgContent.current ?: 0

                // 设置进度文本
                binding.tvProgress.text = String.format(
                    Locale.getDefault(),
                    "%d/%d",
                    msgContent.current ?: 0,
                    msgContent.total ?: 100
                )
            }

            // 设置点击事件
            binding.root.setOnClick {
                // A tap does nothing when h5_url is null; otherwise it opens that URL with the
                // APP_URL action type in the current context.
                msgContent.h5_url?.run {
                    CommonUtils2.openUrl(
                        ActivityStack.topActivity(),
                        ActionType.APP_URL.type,
                        this,
                        null
                    )
                }
            }


            // 关闭按钮
            binding.ivClose.setOnClick {
                // Closing takes the same path as the timeout: the view is hidden and the countdown
                // is cancelled.
                stopTimer()
            }

        } catch (e: Exception) {
            // Any exception during setup is logged and swallowed, so the view may be left only
            // partly bound.
            AppLog.get().e(TAG, "Error initializing view: ${e.message}")
        }
    }

    fun startTimer(coroutineScope: CoroutineScope) {
        // 停止之前的计时任务（如果有）
        timerJob?.cancel()

        // The job runs in the caller's scope, so cancelling that scope also ends the countdown.
        // The loop runs ten ticks of one second each before calling stopTimer.
        timerJob = coroutineScope.launch {
            // 初始化剩余时间
            var secondsLeft = 10

            // 循环直到时间结束
            while (secondsLeft > 0) {
                AppLog.get().d(TAG, "剩余: $secondsLeft 秒")
                delay(1000) // 每秒暂停
                secondsLeft -= 1
            }

            AppLog.get().d(TAG, "倒计时结束")
            // This cancels timerJob, which is the coroutine running this line; no code follows it,
            // so nothing more runs.
            stopTimer()
        }
    }

    // 停止倒计时
    fun stopTimer() {
        // With no running job, this call only hides the view.
        hide()
        timerJob?.cancel()
        timerJob = null // 清理Job引用
    }
}
