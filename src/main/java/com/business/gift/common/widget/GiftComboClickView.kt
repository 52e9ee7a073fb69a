package com.business.gift.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.business.gift.common.R

/**
 * The combo button that replaces the send button after a send: each send in the combo adds to
 * giftCounts and restarts the countdown; when the countdown runs out the button hides and the
 * listener is told, so the panel shows its send button again.
 */
class GiftComboClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface ComboClickListener {
        fun onComboClick()
    }

    var giftCounts: Int = 0
        private set
    private var listener: ComboClickListener? = null
    private var timer: CountDownTimer? = null

    init {
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.gift_combo_bg_level0)
    }

    fun setListener(listener: ComboClickListener?) {
        this.listener = listener
    }

    fun showComboClick(count: Int, durationMillis: Long) {
        giftCounts = if (visibility == View.VISIBLE) giftCounts + count else count
        visibility = View.VISIBLE
        timer?.cancel()
        timer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = context.getString(R.string.gift_combo_text, giftCounts, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                hideComboClick()
                listener?.onComboClick()
            }
        }.start()
    }

    fun hideComboClick() {
        timer?.cancel()
        timer = null
        giftCounts = 0
        visibility = View.GONE
    }

    /** A higher vision level (from the server's continuous_info) gives the button a hotter look. */
    fun refreshComboType(level: Int) {
        setBackgroundResource(if (level > 1) R.drawable.gift_combo_bg_level2 else R.drawable.gift_combo_bg_level1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
