/*
 * Shows a bottom-sheet view of one wish: the owner's avatar, the top three patrons, the gift, a
 * fulfilment progress bar, a countdown to the wish's end, and a rules page that can be opened
 * instead. newInstance puts the inputs into the arguments Bundle and keeps the callback in a
 * field. The first onCreateView inflates the binding, then initView reads the arguments and wires
 * the clicks, and then initData fills the views. A refresh event on the bus replaces the wish data
 * and runs initData again, which also restarts the countdown.
 */
package com.zaldanor.evbero.dialog

import adapters.WishAnswersAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean
import com.zaldanor.evbero.data.event.NorviTraWishRefreshEvent
import app.event.EventPoster
import app.imageload.loadImage
import collection.safeGet
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.evbero.binding.WishDetailsDialogBinding
import router.Router
import fragment.safepop.FragmentPopHelper
import app.evbero.live.EvbeRoHelper

class NorviTraWishDetailsDialog : LiveBaseBottomDialogFragment() {

    private var isOwner: Boolean? = false
    private var ownerMember: Member? = null
    private var wishInfoBean: NorviTraWishInfoBean? = null
    private var liveId: Int? = null
    private var mode: Int? = null
    private var binding: WishDetailsDialogBinding? = null
    private var countDownTimer: CountDownTimer? = null
    private var isSet: Boolean = false
    private var callback: ((Gift?) -> Unit)? = null

    // Pulsing animation for the button that fulfils the wish
    private val scaleAnimation: ScaleAnimation by lazy {
        // Scales from 100% to 110% about the view's centre over 500 ms, then back, and repeats
        // until onDestroyView cancels it.
        ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    companion object {
        const val TAG = "NorviTraWeeklyDialog"
        const val PARAM_IS_OWNER = "isOwner"
        const val PARAM_MEMBER = "ownerMember"
        const val PARAM_WISH_INFO = "wishInfoBean"
        const val PARAM_LIVE_ID = "liveId"
        /**
         * A null liveId or mode is stored as 0, so initView reads back 0 and never null. The
         * callback is kept only in the field, outside the Bundle.
         */
        fun newInstance(
            isOwner: Boolean,
            ownerMember: Member?,
            liveId: Int?,
            wishInfoBean: NorviTraWishInfoBean?,
            mode: Int?,
            callback: (Gift?) -> Unit,
        ): NorviTraWishDetailsDialog {
            return NorviTraWishDetailsDialog().apply {
                this.callback = callback
                arguments = Bundle().apply {
                    putBoolean(PARAM_IS_OWNER, isOwner)
                    putSerializable(PARAM_MEMBER, ownerMember)
                    putSerializable(PARAM_WISH_INFO, wishInfoBean)
                    putInt(PARAM_LIVE_ID, liveId ?: 0)
                    putInt("mode", mode ?: 0)
                }
            }
        }
    }

    /**
     * Inflation and setup run only while binding is null, so a later call returns the same root
     * without reading the arguments again. Registration happens on every call and pairs with the
     * unregister in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Router.inject(this)
        EventPoster.register(this)
        if (binding == null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = WishDetailsDialogBinding.inflate(inflater, container, false)
            initView()
            initData()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventPoster.unregister(this)
        scaleAnimation.cancel()
    }

    /**
     * The countdown is cancelled here, not in onDestroyView, and binding is never cleared, so
     * ticks can still write to tvTime in between.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * A null event sets wishInfoBean to null, and initData then reloads only the owner avatar and
     * leaves the other views as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventOpenGiftPanel(event: NorviTraWishRefreshEvent?) {
        wishInfoBean = event?.wishInfoBean
        initData()
    }

    override fun onStart() {
        // The dialog window is configured only once
        if (!isSet) {
            isSet = true
            dialog?.window?.let {
                it.attributes?.gravity = Gravity.BOTTOM
            }
            dialog?.let {
                it.window?.setBackgroundDrawable(null)
                it.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.window?.setDimAmount(0F)
                it.window?.decorView?.setPadding(0, 0, 0, 0)
            }
        }
        super.onStart()
        // Exposure is tracked on every onStart, while the window setup above runs only on the
        // first one.
        EvbeRoHelper.trackCommonPopupExpose(
            "wishlist_pop",
            liveId,
            ownerMember?.member_id,
            mode = mode
        )
    }

    private fun exit() {
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Everything inside the wishInfoBean block is skipped when no wish data is present.
        binding?.apply {
            val image = ownerMember?.avatar
            ivMySelf.loadImage(image)
            wishInfoBean?.apply {
                // Patrons fill the three slots in list order.
                ivNo1.loadImage(
                    wish_patrons?.safeGet(0)?.avatar
                )
                ivNo2.loadImage(
                    wish_patrons?.safeGet(1)?.avatar
                )
                ivNo3.loadImage(
                    wish_patrons?.safeGet(2)?.avatar
                )
                ivGift.loadImage(
                    gift?.icon_url
                )
                tvSchedule.text = "${getString(R.string.party_live_wish_fulfilled_today)}: $today_wish_done_num"
                tvGiftName.text = gift?.name ?: ""
                tvGiftPrice.text = "${gift?.price}"
                tvProgress.text = "$received_num/${wish_num}"
                // The bar's maximum is the wish target, so received_num 3 with wish_num 10 shows 3
                // of 10, matching the "3/10" label.
                progress.apply {
                    max = wish_num
                    progress = received_num
                }
                startTime()
                // A new adapter is built on each refresh, so the rules list always shows the
                // latest wish_answers.
                rvRules.adapter = WishAnswersAdapter(wish_answers).apply {
                    setHasStableIds(true)
                }
            }
        }
    }

    private fun initView() {
        // getBoolean and getInt return false and 0 when a key is missing. These fields must be set
        // before initData runs, because it reads ownerMember and wishInfoBean.
        isOwner = arguments?.getBoolean(PARAM_IS_OWNER)
        ownerMember = arguments?.getSerializable(PARAM_MEMBER) as? Member
        wishInfoBean = arguments?.getSerializable(PARAM_WISH_INFO) as? NorviTraWishInfoBean
        liveId = arguments?.getInt(PARAM_LIVE_ID)
        mode = arguments?.getInt("mode")
        // The rules and details panels share the space: this click shows the rules and the back
        // button restores the details.
        binding?.tvRules?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                binding?.apply {
                    clWishRules.visibility = View.VISIBLE
                    clWishDetails.visibility = View.GONE
                }
                EvbeRoHelper.trackAppClick(
                    "rules",
                    "规则",
                    liveId,
                    ownerMember?.member_id,
                    commonPopupType = "wishlist_pop",
                    mode = mode
                )
            }
        })
        binding?.backButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                binding?.apply {
                    clWishDetails.visibility = View.VISIBLE
                    clWishRules.visibility = View.GONE
                }
            }
        })
        // Visibility is decided once here from isOwner and is not checked again on refresh.
        binding?.clWishFulfillment?.apply {
            setOnClickListener {
                // Passes the gift currently held, which is the one from the latest refresh event,
                // and leaves the dialog open.
                callback?.invoke(wishInfoBean?.gift)
                EvbeRoHelper.trackAppClick(
                    "Fulfill wishes",
                    "满足心愿",
                    liveId,
                    ownerMember?.member_id,
                    commonPopupType = "wishlist_pop",
                    mode = mode
                )
            }
            // The owner cannot fulfil their own wish
            if (isOwner == true) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                startAnimation(scaleAnimation)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun startTime() {
        // wish_end_time is in seconds
        val time = wishInfoBean?.let { it.wish_end_time * 1000 - System.currentTimeMillis() } ?: 0L
        // initData runs again on every refresh event, so the old timer is stopped first; otherwise
        // two timers would write into tvTime.
        countDownTimer?.cancel()
        // Ticks once a second. If the end time has already passed, time is zero or negative, and
        // CountDownTimer then goes straight to onFinish, so tvTime keeps its earlier text.
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms left gives 3725 seconds, which is 1 hour, 2 minutes and 5
                // seconds and shows as "01:02:05". Because hours are not wrapped, 100 hours or
                // more print with three digits.
                val totalSeconds = millisUntilFinished / 1000
                val seconds = totalSeconds % 60
                val minutes = totalSeconds % 3600 / 60
                val hours = totalSeconds / 3600
                binding?.apply {
                    tvTime.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }
            }

            override fun onFinish() {

            }
        }.start()
    }


}
