/*
 * Compound view for the auto-match switch, which inflates its layout into itself and takes its
 * starting state from FilterItem.getAutoCallPlaceOrder(). The checkbox only shows the state: the
 * user toggles it by tapping a separate check zone, which flips the box, refreshes the texts and
 * reports the new value through callback. Callers can set the state with setChecked without firing
 * callback, and can turn the check zone's clicks on or off with setCheckedEnable.
 */
package com.quararo.iwee.live.view

import logging.LoggerProvider as LogHelper
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.live.databinding.LiveLayoutAutoMatchBinding
import filter.FilterItem

class MatchStatusView : ConstraintLayout {
    companion object {
        const val TAG = "MatchStatusView"
    }

    /**
     * Set once in init and never cleared, so the safe calls below only matter before inflation has
     * finished.
     */
    private var mBinding: LiveLayoutAutoMatchBinding? = null

    /**
     * Fired only from a tap on the check zone, with the state after the flip; setChecked does not
     * fire it.
     */
    var callback: ((Boolean) -> Unit)? = null


    constructor(context: Context) : super(context) {
        this.init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.init()
    }


    /**
     * All three constructors come here. Passing this with attachToParent true makes this
     * ConstraintLayout the parent of the inflated views.
     */
    private fun init() {
        mBinding = LiveLayoutAutoMatchBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        mBinding?.let { binding ->

            binding.cbAutoMatch.isClickable = false
            // With the box neither clickable nor enabled, taps reach the state only through
            // vAutoMatchCheckZone.
            binding.cbAutoMatch.isEnabled = false
            //匹配通话的初始选中状态
            binding.cbAutoMatch.isChecked = FilterItem.getAutoCallPlaceOrder()
            // Applies the tip and status texts for the starting state, so they match the box
            // before any tap.
            setCheckShow(binding.cbAutoMatch.isChecked)
            LogHelper.get().d(TAG, "initView :: cbAutoMatch.isClickable = " + binding.cbAutoMatch.isClickable)
            binding.vAutoMatchCheckZone.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    LogHelper.get().d(TAG, "initView :: vAutoMatchCheckZone :: onClick :: ")
                    // Order matters: flip first, then redraw from the new value, then report that
                    // same value. For example, unchecked becomes checked, the online texts are
                    // shown, and callback gets true.
                    binding.cbAutoMatch.setChecked(!binding.cbAutoMatch.isChecked)
                    setCheckShow(binding.cbAutoMatch.isChecked)
                    callback?.invoke(binding.cbAutoMatch.isChecked)
                }
            })
        }
    }


    /**
     * Both branches show the tip and the divider, so only the two texts differ. True pairs the
     * tips_off tip with the online status, and false pairs the tips_on tip with the offline
     * status.
     */
    internal fun setCheckShow(flag: Boolean) {
        if (flag) {
            mBinding?.run {
                this.tvAutoMatchTips.setVisibility(VISIBLE)
                this.vHorizontalLine.setVisibility(VISIBLE)
                tvAutoMatchTips.setText(R.string.live_auto_match_tips_off)
                tvAutoMatchStatus.setText(R.string.tv_auto_match_online)
            }
        } else {
            mBinding?.run {
                this.tvAutoMatchTips.setVisibility(VISIBLE)
                this.vHorizontalLine.setVisibility(VISIBLE)
                tvAutoMatchTips.setText(R.string.live_auto_match_tips_on)
                tvAutoMatchStatus.setText(R.string.tv_auto_match_offline)
            }
        }
    }

    /**
     * Used for state pushed in from outside. It updates the box and texts but leaves callback
     * untouched, so there is no echo back to the caller.
     */
    fun setChecked(flag: Boolean) {
        LogHelper.get().d(TAG, "setChecked :: flag = $flag")
        mBinding?.cbAutoMatch?.isChecked = flag
        setCheckShow(flag)

    }

    /**
     * Affects only the check zone. When it is not clickable, its click listener is not run on
     * touch and the state can change only through setChecked.
     */
    fun setCheckedEnable(enable:Boolean) {
        mBinding?.vAutoMatchCheckZone?.isClickable = enable
    }
}
