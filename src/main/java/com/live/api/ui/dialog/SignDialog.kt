/*
 * Shows a seven-day sign-in reward panel built from a list of SignDataItem passed through fragment
 * arguments, styling each day's slot by its status and reward. Rendering also records dialogType
 * from the day whose status is 2, and that value is sent with both the page-show and the click
 * analytics. Tapping the sign-in button calls MemberRepository.signIn. When the call completes,
 * the dialog dismisses itself and runs the callback. On success it also caches today's date as
 * DailyDialogBean JSON and opens DailyRewardRechargeDialog with the response. Started animations
 * are kept in btnAnim and animList so onDestroyView can cancel them before the binding is dropped.
 */
package com.live.api.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.common.util.getAppContext
import app.live.binding.SignDialogBaseBinding
import app.live.binding.SignDialogItemBaseBinding
import app.member4.MemberRepository
import app.storage.StorageManager2
import app.util2.DateUtils
import app.util2.DisplayUtils
import com.core.common.bean.live.DailyDetail
import com.core.common.bean.live.DailyDialogBean
import com.core.common.bean.member.SignDataItem
import com.core.common.listeners.NoDoubleClickListener
import com.google.gson.Gson
import com.live.api.R
import fragment.safepop.FragmentPopHelper
import analytics.Analytics
import navigation2.DefaultNavigator

class SignDialog : DialogFragment() {
    val TAG: String = SignDialog::class.java.simpleName

    companion object {
        /**
         * The title strings and the list go into the arguments bundle, the list as a Serializable;
         * the callback is only set on the field, so the bundle does not carry it.
         */
        fun create(
            title: String,
            titleCn: String,
            list: ArrayList<SignDataItem>,
            callback: (() -> Unit)
        ): SignDialog {
            val fragment = SignDialog()

            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("titleCn", titleCn)
            bundle.putSerializable("list", list)
            fragment.arguments = bundle
            fragment.callback = callback

            return fragment
        }
    }

    private var mContext: Context? = null
    /**
     * Runs after every signIn completion, whether it succeeded or not.
     */
    internal var callback: (() -> Unit)? = null
    /**
     * Null until a rendered item has status 2; with several such items the last one in list order
     * sets it, e.g. day_num 3 gives daily_rewards_pop_day3.
     */
    internal var dialogType: String? = null

    internal var title: String? = null
    internal var titleCn: String? = null
    private var list: ArrayList<SignDataItem> = ArrayList()
    private var animList: ArrayList<Animation> = ArrayList()

    private var mBinding: SignDialogBaseBinding? = null
    private var btnAnim: AnimatorSet? = null

    /**
     * Pulses the sign-in button: X and Y scale from 1 to 0.9 and back forever, starting together
     * because play is called separately for each; the set's 800 ms duration is applied to each
     * child, so one shrink takes 800 ms and a full pulse 1600 ms.
     */
    private fun btnAnim() {
        mBinding?.run {
            tvSignIn.visibility = View.VISIBLE
            val scaleX = ObjectAnimator.ofFloat(tvSignIn, "scaleX", 1f, 0.9f)
            scaleX.repeatMode = ValueAnimator.REVERSE
            scaleX.repeatCount = ValueAnimator.INFINITE
            val scaleY = ObjectAnimator.ofFloat(tvSignIn, "scaleY", 1f, 0.90f)
            scaleY.repeatMode = ValueAnimator.REVERSE
            scaleY.repeatCount = ValueAnimator.INFINITE
            val animSet = AnimatorSet()
            animSet.duration = 800
            animSet.play(scaleX)
            animSet.play(scaleY)
            btnAnim = animSet
            animSet.start()
        }
    }

    private fun initListener() {
        mBinding?.let {
            // 消费面板点击事件
            it.clSignMain.setOnClickListener { }
            it.tvSignIn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The loading view stays shown until the signIn callback hides it.
                    it.loading.show()
                    val memberRepository = MemberRepository

                    memberRepository.signIn { isSuccess, response ->
                        it.loading.hide()
                        // Dismiss and callback come before the success check, so a failed sign-in
                        // also closes the dialog and notifies the caller.
                        safeDismiss()
                        callback?.invoke()
                        if (isSuccess && response != null) {
                            // On success, today's date is stored as JSON under
                            // PREF_KEY_DAILY_DIALOG in the default cache before the reward dialog
                            // opens.
                            val dailyRewardDialog = DailyDialogBean(
                                DailyDetail(DateUtils.getToday())
                            )
                            val json = Gson().toJson(dailyRewardDialog)
                            StorageManager2.getDefaultCache()
                                .put("PREF_KEY_DAILY_DIALOG", json)
                            // 签到领取成功后弹出 DailyRewardRechargeDialog
                            DefaultNavigator.showDialog(
                                DailyRewardRechargeDialog.create(
                                    title,
                                    titleCn,
                                    response
                                ) { }
                            )
                        }
                    }
                    // Tracked as soon as signIn is started, without waiting for its result;
                    // dialogType is whatever initView left.
                    Analytics.trackClick(
                            title,
                            titleCn,
                            "receive",
                            "领取",
                            dialogType,
                        )

                }
            })
        }
    }

    /**
     * Stretches the root to the screen size; the ?. chain skips sizing when the root has no layout
     * params.
     */
    private fun initTheme() {
        val app_width = DisplayUtils.screenWidth
        val app_height = DisplayUtils.screenHeight
        if (mBinding != null) {
            mBinding?.root?.layoutParams?.width = app_width
            mBinding?.root?.layoutParams?.height = app_height
        }
    }

    /**
     * Each item is routed by day_num to a fixed slot: days 1 to 6 go through setItemUI, and day 7
     * is styled inline. A day_num outside 1 to 7 is ignored, and a repeated day_num restyles the
     * same slot, so the later item wins.
     */
    private fun initView() {
        mBinding?.let { binding ->
            list.forEach { item ->
                when (item.day_num) {
                    1 -> {
                        setItemUI(
                            item,
                            binding.itemDay1,
                            getAppContext().getString(R.string.live_sign_day_one)
                        )
                    }
                    2 -> {
                        setItemUI(
                            item,
                            binding.itemDay2,
                            getAppContext().getString(R.string.live_sign_day_two)
                        )
                    }
                    3 -> {
                        setItemUI(
                            item,
                            binding.itemDay3,
                            getAppContext().getString(R.string.live_sign_day_three)
                        )
                    }
                    4 -> {
                        setItemUI(
                            item,
                            binding.itemFour,
                            getAppContext().getString(R.string.live_sign_day_four)
                        )
                    }
                    5 -> {
                        setItemUI(
                            item,
                            binding.itemFive,
                            getAppContext().getString(R.string.live_sign_day_five)
                        )
                    }
                    6 -> {
                        setItemUI(
                            item,
                            binding.itemSix,
                            getAppContext().getString(R.string.live_sign_day_six)
                        )
                    }
                    7 -> {
                        // In this slot the day label goes into tvSignCoin and the reward text into
                        // tvSignDay, the reverse of setItemUI.
                        binding.itemDay7.run {
                            tvSignCoin.text =
                                getAppContext().getString(R.string.live_sign_day_seven)
                            tvSignDay.text = "+" + item.coins
                            // The icon is chosen on coins being non-null, not positive as in
                            // setItemUI: coins 0 gives the coin icon and +0 here, while days 1 to
                            // 6 would show the card and private_call_exp_card.
                            if (item.coins != null) {
                                ivSign.setImageResource(R.drawable.live_ic_sign_coin_more)
                                tvSignDay.text = "+" + item.coins
                            } else {
                                ivSign.setImageResource(R.drawable.live_ic_sign_card)
                                tvSignDay.text = "+" + item.private_call_exp_card
                            }
                            // Status changes nothing in this slot's look; it only sets dialogType,
                            // replacing any value set by items earlier in the list.
                            if (item.status == 2) {
                                dialogType = "daily_rewards_pop_day7"
                            }
                        }
                    }
                }
            }
            // The button pulse starts once, after every slot is filled, and only when a binding
            // exists.
            btnAnim()
        }
        // This call sits outside the let, but initListener checks mBinding itself.
        initListener()

        // dialogType is null here when no item had status 2.
        Analytics.trackPageShow(title, titleCn, "center", dialogType, null)
    }

    internal fun safeDismiss() {
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Fills one day slot. A reward with coins above zero shows a coin icon (one variant for status
     * 1 or 2, another otherwise) and +coins. Null or zero coins fall through to the card icon and
     * +private_call_exp_card, e.g. coins null and card 1 give +1.
     */
    private fun setItemUI(item: SignDataItem, binding: SignDialogItemBaseBinding, day: String) {
        binding.tvSignDay.text = day
        if ((item.coins ?: 0) > 0) {
            when (item.status) {
                1, 2 -> {
                    binding.ivSignCoin.setImageResource(R.drawable.live_ic_sign_coin)
                }
                else -> {
                    binding.ivSignCoin.setImageResource(R.drawable.live_ic_unsign_coin)
                }
            }
            binding.tvSignCoin.text = "+" + item.coins
        } else {
            binding.ivSignCoin.setImageResource(R.drawable.live_ic_sign_card)
            binding.tvSignCoin.text = "+" + item.private_call_exp_card
        }
        // Status 1 shows ivSigned over a half-transparent icon (alpha 128 of 255). Status 2 shows
        // a rotating ivSignLight and sets dialogType. Any other status gets the future background
        // with neither overlay.
        when (item.status) {
            1 -> {
                binding.ivSignLight.visibility = View.GONE
                binding.ivSigned.visibility = View.VISIBLE
                binding.ivSignCoin.imageAlpha = 128
                binding.tvSignCoin.setTextColor(Color.parseColor("#CEA8E1"))
                binding.tvSignDay.setTextColor(Color.parseColor("#CEA8E1"))
                binding.clItem.background = ContextCompat.getDrawable(getAppContext(), R.drawable.live_sign_dialog_item_bg)
            }
            2 -> {
                dialogType = "daily_rewards_pop_day" + item.day_num
                binding.ivSignLight.visibility = View.VISIBLE
                // Loaded with the activity as context, given a linear interpolator for constant
                // speed, and kept in animList so onDestroyView can cancel it.
                val loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.live_sign_light_revolve)
                val linearInterpolator = LinearInterpolator()
                loadAnimation.interpolator = linearInterpolator
                binding.ivSignLight.startAnimation(loadAnimation)
                animList.add(loadAnimation)

                binding.ivSigned.visibility = View.GONE
                binding.ivSignCoin.imageAlpha = 255
                binding.tvSignCoin.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvSignDay.setTextColor(Color.parseColor("#FFFFFF"));
                binding.clItem.background = ContextCompat.getDrawable(getAppContext(), R.drawable.live_ic_unsign_item_bg)
            }
            else -> {
                binding.ivSignLight.visibility = View.GONE
                binding.ivSigned.visibility = View.GONE
                binding.ivSignCoin.imageAlpha = 255
                binding.tvSignCoin.setTextColor(Color.parseColor("#FF7537"));
                binding.tvSignDay.setTextColor(Color.parseColor("#B478CE"));
                binding.clItem.background = ContextCompat.getDrawable(getAppContext(), R.drawable.live_ic_sign_future)
            }
        }
    }


    /**
     * Reads back what create stored; list replaces the empty default, and title and titleCn are
     * what the analytics and the reward dialog receive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
        list = arguments?.getSerializable("list") as ArrayList<SignDataItem>
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The root fills the screen (initTheme) and dims it itself, so the window lays no frame
        // of its own around it.
        return object : Dialog(requireActivity(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuses the binding only while one exists; onDestroyView clears it, so a recreated view
        // inflates afresh.
        if (mBinding == null) {
            mBinding = SignDialogBaseBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The light rotations and the infinite button pulse are cancelled before the binding they
        // animate is released.
        animList.forEach { it.cancel() }
        btnAnim?.cancel()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initTheme sizes the root before initView fills the slots, wires the listener and starts
        // the animations.
        initTheme()
        initView()
    }

}
