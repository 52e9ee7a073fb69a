/*
 * A full-screen confirm dialog fragment with a title, content, a negative and a positive button,
 * an optional warning view and an optional countdown that closes it on its own. newInstance writes
 * the settings into the arguments Bundle, onCreate reads them back into fields, and onViewCreated
 * sizes the root, fills the views and wires the listeners, in that order. Every close goes through
 * safeDismiss. The callback gets true from the positive button and false from the negative;
 * closing by back, outside tap or countdown does not invoke it.
 */
package com.core.uikit.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import databinding.ConfirmQuitBinding
import app.util2.AppUtils
import app.util2.DisplayUtils
import kotlin.math.roundToInt

class ConfirmQuitDialog : DialogFragment() {
    /**
     * Kept only in this field; unlike the texts, it is not put into the arguments Bundle.
     */
    private var callback: ((Boolean) -> Unit)? = null
    private var mBinding: ConfirmQuitBinding? = null
    private var contentText: String? = null
    private var negativeText: String? = null
    private var positiveText: String? = null
    private var titleText: String? = null
    /**
     * These setting fields are nullable because arguments?.getX yields null when the fragment has
     * no arguments.
     */
    private var hideNegativeText: Boolean? = false
    /**
     * Countdown length in seconds; the countdown view and timer appear only when it is above 0.
     */
    private var countdown: Int? = 0
    /**
     * Remaining seconds at or below which a running countdown dismisses the dialog early.
     */
    private var showTime: Int? = 0
    private var showWarn: Boolean? = false
    private var outsideDismiss: Boolean? = true
    private var countDownTimer: CountDownTimer? = null
    /**
     * Copy of countdown that startTime turns into the timer length.
     */
    private var endTime: Int = 0

    /**
     * An outside tap dismisses only when outsideDismiss is exactly true. Each button dismisses
     * first and then reports its choice through the callback.
     */
    private fun initListener() {
        mBinding?.apply {
            layoutOutside.setOnClickListener {
                if (outsideDismiss == true) {
                    safeDismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            layoutContent.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
            tvNegative.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    safeDismiss()
                    callback?.invoke(false)
                }
            })
            tvPositive.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    safeDismiss()
                    callback?.invoke(true)
                }
            })
        }
    }

    /**
     * The root takes the screen size from DisplayUtils; if the root has no layout params yet, the
     * safe calls leave it unchanged.
     */
    private fun initTheme() {
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.screenHeight
        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private fun initView() {
        mBinding?.apply {
            // The header and positive-button backgrounds depend on the host package name; any
            // other package keeps the layout's own backgrounds.
            if (context?.packageName == "com.example.alpha") {
                layoutHeader.setBackgroundResource(R.drawable.common_bg_color_cfeaff_top_10)
                tvPositive.setBackgroundResource(R.drawable.common_bg_color_ff9871)
            } else if (context?.packageName == "com.example.beta") {
                layoutHeader.setBackgroundResource(R.drawable.common_bg_color_e4ffe3_top_10)
                tvPositive.setBackgroundResource(R.drawable.common_bg_color_71ca6b)
            }
            // A null or empty text keeps whatever the layout already shows.
            if (!contentText.isNullOrEmpty()) {
                tvContent.text = contentText
            }
            if (!negativeText.isNullOrEmpty()) {
                tvNegative.text = negativeText
            }
            if (!positiveText.isNullOrEmpty()) {
                tvPositive.text = positiveText
            }
            // The title is made visible only when title text is given.
            if (!titleText.isNullOrEmpty()) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = titleText
            }
            if (hideNegativeText == true) {
                tvNegative.visibility = View.GONE
            }
            // The countdown starts here, each time the view is created.
            if (countdown != null && countdown!! > 0) {
                endTime = countdown!!
                tvCountdown.visibility = View.VISIBLE
                startTime()
            }
            if (showWarn == true) {
                viewWarn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 判断fragment是否还活着或有效的, true 是活着, false 是死了
     */
    private fun isOperationalState(): Boolean {
        val isAlive = AppUtils.isFragmentAlive(this)
        // Besides being alive, the parent FragmentManager must neither have saved its state nor be destroyed.
        return isAlive && !parentFragmentManager.isStateSaved && !parentFragmentManager.isDestroyed
    }

    /**
     * isAdded is checked first, because parentFragmentManager throws when the fragment is not
     * attached to a manager. Dismissing allows state loss, so it works even after the activity has
     * begun saving state.
     */
    private fun safeDismiss() {
        if (isAdded && isOperationalState()) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The timer runs endTime × 1000 ms and ticks each second. For example, countdown 3725 gives a
     * first tick near 3725000 ms, so 3725 s becomes 01:02:05. With countdown 60 and showTime 10,
     * the dialog dismisses on the tick that rounds to 10.
     */
    private fun startTime() {
        countDownTimer = object : CountDownTimer(endTime * 1000L, 1000) {
            override fun onTick(mss: Long) {
                // Ticks can arrive a little off whole seconds, so rounding maps something like
                // 58997 ms to 59 rather than 58.
                var totalSeconds: Int = (mss.toDouble() / 1000).roundToInt()
                if (totalSeconds > (showTime ?: 0)) {
                    val second = totalSeconds % 60
                    val minute = totalSeconds % 3600 / 60
                    // From here on, totalSeconds holds the hours.
                    totalSeconds /= 3600
                    mBinding?.tvCountdown?.text = String.format("%02d:%02d:%02d", totalSeconds, minute, second)
                } else {
                    safeDismiss()
                }
            }

            // Ends the dialog when the time runs out, which covers showTime 0, where no tick falls
            // at or below the threshold before the finish.
            override fun onFinish() {
                safeDismiss()
            }
        }
        (countDownTimer as? CountDownTimer)?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field becomes null. initView then treats each option as off, and
        // outsideDismiss null means an outside tap does not close the dialog.
        contentText = arguments?.getString("contentText")
        negativeText = arguments?.getString("negativeText")
        positiveText = arguments?.getString("positiveText")
        titleText = arguments?.getString("titleText")
        hideNegativeText = arguments?.getBoolean("hideNegativeText")
        countdown = arguments?.getInt("countdown")
        showTime = arguments?.getInt("showTime")
        showWarn = arguments?.getBoolean("showWarn")
        outsideDismiss = arguments?.getBoolean("outsideDismiss")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the fragment's theme, and the transparent window background leaves only
        // the inflated layout visible.
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Back closes the dialog only while it is cancelable; otherwise the press is ignored.
            // The callback is not invoked either way.
            override fun onBackPressed() {
                if (this@ConfirmQuitDialog.isCancelable) {
                    safeDismiss()
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused instead of inflating again.
        if (mBinding == null) {
            mBinding = ConfirmQuitBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further ticks once the fragment is destroyed.
        countDownTimer?.cancel()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later timer ticks find no binding and their safe calls do nothing.
        mBinding = null
    }

    /**
     * This and the lifecycle overrides below call super and then pass the event to the analytics
     * FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
        initListener()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        /**
         * Null booleans and ints are stored as their defaults (false, 0, 0, false, true), while
         * null strings are stored as given; initView treats null and empty text alike.
         */
        fun newInstance(
            titleText: String? = "",
            contentText: String? = "",
            negativeText: String? = "",
            positiveText: String? = "",
            hideNegativeText: Boolean? = false,
            countdown: Int? = 0,
            showTime: Int? = 0,
            showWarn: Boolean? = false,
            outsideDismiss: Boolean? = true,
            callback: ((Boolean) -> Unit)
        ): ConfirmQuitDialog {
            return ConfirmQuitDialog().apply {
                arguments = Bundle().apply {
                    putString("contentText", contentText)
                    putString("negativeText", negativeText)
                    putString("positiveText", positiveText)
                    putString("titleText", titleText)
                    putBoolean("hideNegativeText", hideNegativeText ?: false)
                    putInt("countdown", countdown ?: 0)
                    putInt("showTime", showTime ?: 0)
                    putBoolean("showWarn", showWarn ?: false)
                    putBoolean("outsideDismiss", outsideDismiss ?: true)
                }
                this.callback = callback
            }
        }

        /**
         * The form most screens call: cancelText and confirmText label the buttons, singleButton
         * hides the cancel one, cancelable false keeps back from closing the dialog.
         */
        fun newInstance(
            title: String? = "",
            content: String? = "",
            cancelText: String? = "",
            confirmText: String? = "",
            singleButton: Boolean = false,
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true,
            countDown: Int = 0,
            callBack: ((Boolean) -> Unit)
        ): ConfirmQuitDialog = newInstance(
            titleText = title,
            contentText = content,
            negativeText = cancelText,
            positiveText = confirmText,
            hideNegativeText = singleButton,
            countdown = countDown,
            outsideDismiss = canceledOnTouchOutside,
            callback = callBack
        ).apply { isCancelable = cancelable }
    }
}
