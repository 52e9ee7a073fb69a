/*
 * Shows a full-screen dialog listing the new-user rewards (diamonds, cards, match cards) carried
 * by a NewUserExposure, then reports which combination was shown to Analytics. newInstance puts
 * the exposure and both titles into the arguments Bundle, and onCreate reads them back.
 * onCreateView inflates the binding, and onViewCreated then sizes the root, fills the views and
 * wires the clicks, in that order. Both the background and the accept button close the dialog
 * through safeDismiss. The overridden dismissAllowingStateLoss is where the caller's callback
 * fires.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.util.CommonUtils2
import app.databinding.DialogNewUserExposureBinding
import app.util2.DisplayUtils
import app.util2.dpToPx
import com.core.common.bean.member.NewUserExposure
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.evbero.view.publicscreen.adapter.ChatMessageFormatter
import com.iweetalk.R
import fragment.safepop.FragmentPopHelper
import analytics.Analytics
import screen.getScreenWidth

class NewUserExposureDialog : BaseDialogFragment() {

    companion object {
        /**
         * exposure may be null; every count then reads as 0, all reward tiles are hidden and the
         * "nothing" pop type is reported.
         */
        fun newInstance(title: String, titleCn: String, exposure: NewUserExposure?, callback: (Int) -> Unit): NewUserExposureDialog {
            val dialog = NewUserExposureDialog()
            val bundle = Bundle()
            bundle.putSerializable("new_user_exposure", exposure)
            bundle.putString("title", title)
            bundle.putString("titleCn", titleCn)
            dialog.arguments = bundle
            // The callback is kept only as a field, not in the arguments Bundle.
            dialog.callback = callback
            return dialog
        }
    }

    private var newUserExposure: NewUserExposure? = null
    private var title: String? = null
    private var titleCn: String? = null
    private var dialogType: String? = null
    private var callback: ((Int) -> Unit)? = null
    private var mBinding: DialogNewUserExposureBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key or a null value gives null here, which initView handles like zero rewards.
        newUserExposure = arguments?.getSerializable("new_user_exposure") as NewUserExposure?
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is reused while it exists; onDestroyView clears it, so the next view
        // creation inflates a fresh layout.
        if (mBinding == null) {
            val binding = DialogNewUserExposureBinding.inflate(inflater, container, false)
            mBinding = binding
        }
        return mBinding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * The binding must already be set by onCreateView, because each of the three init steps works
     * only through mBinding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
        initListener()
    }

    private fun initListener(){
        mBinding?.run {
            // The root fills the screen, so a tap anywhere outside dialogMain lands here and
            // closes the dialog.
            root.setOnClickListener {
                safeDismiss()
            }
            // Swallow clicks on the dialog body so they don't reach the dismissing background
            dialogMain.setOnClickListener {
            }
            agreeText.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    safeDismiss()
                }
            })
        }
    }

    private fun safeDismiss(){
        // The dialog closes only when it is attached and FragmentPopHelper.isOperational allows
        // it; otherwise the tap does nothing and the callback is not invoked.
        if (isAdded && FragmentPopHelper.isOperational(this)){
            dismissAllowingStateLoss()
        }
    }

    /**
     * Every call to this method, including the one from safeDismiss, invokes the callback with 0
     * after the dismissal is requested.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        callback?.invoke(0)
    }

    private fun initTheme() {
        // The root is stretched to the full screen width and height so that the background catches
        // taps across the whole screen.
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.getScreenHeight()

        mBinding?.getRoot()?.run {
            layoutParams?.width = width
        }
        mBinding?.getRoot()?.run {
            layoutParams?.height = height
        }
    }

    private fun initView() {
        mBinding?.run {
            agreeText.text = CommonUtils2.getAppContext().getString(R.string.accept)
            // These 0/1 flags record which rewards are shown and are combined below to choose
            // dialogType.
            var isDiamond = 0
            var isDiamondCard = 0
            var isMatch = 0
            // A null exposure or a null count counts as 0, and a negative count also hides the
            // tile.
            if ((newUserExposure?.diamond_count ?: 0) > 0) {
                freeCoinText.text = "x${newUserExposure?.diamond_count}"
                freeCoin.visibility = View.VISIBLE
                isDiamond = 1
            } else {
                freeCoin.visibility = View.GONE
            }
            if ((newUserExposure?.card_count ?: 0) > 0) {
                freeCardText.text = "x${newUserExposure?.card_count}"
                freeCard.visibility = View.VISIBLE
                isDiamondCard = 1
            } else {
                freeCard.visibility = View.GONE
            }

            if ((newUserExposure?.match_card_count ?: 0) > 0) {
                matchCardText.text = "x${newUserExposure?.match_card_count}"
                matchCard.visibility = View.VISIBLE
                isMatch = 1
            } else {
                matchCard.visibility = View.GONE
            }

            // With all three rewards shown, split the remaining screen width evenly between them
            if (freeCoin.visibility == View.VISIBLE && freeCard.visibility == View.VISIBLE && matchCard.visibility == View.VISIBLE){
                // Integer division truncates; for example, a 1080 px screen at 3 px per dp gives
                // (1080 - 216 - 120 - 90) / 3 = 218 px per tile.
                val widthOne = (CommonUtils2.getAppContext().getScreenWidth() - dpToPx(72) - dpToPx(40) - dpToPx(30))/3
                freeCoin.layoutParams?.run {
                    width = widthOne
                }
                freeCard.layoutParams?.run {
                    width = widthOne
                }
                matchCard.layoutParams?.run {
                    width = widthOne
                }
            }

            // The all-zero case is handled first, so the final else branch can only be reached
            // when match cards alone are present; for example, diamonds 5, cards 0 and match 2
            // select "novice_benefits_diamonds_match_pop".
            if (isDiamondCard == 0 && isDiamond == 0 && isMatch == 0) {
                cardCoin.visibility = View.GONE
                dialogType = "novice_benefits_nothing_pop"
            } else {
                cardCoin.visibility = View.VISIBLE
                dialogType = if (isDiamondCard != 0 && isDiamond != 0 && isMatch != 0){
                    "novice_benefits_card_diamonds_match_pop"
                }else if (isDiamondCard != 0 && isDiamond != 0 && isMatch == 0){
                    "novice_benefits_card_diamond_pop"
                }else if (isDiamondCard != 0 && isDiamond == 0 && isMatch != 0){
                    "novice_benefits_card_match_pop"
                }else if (isDiamondCard != 0 && isDiamond == 0 && isMatch == 0){
                    "novice_benefits_card_pop"
                }else if (isDiamondCard == 0 && isDiamond != 0 && isMatch != 0){
                    "novice_benefits_diamonds_match_pop"
                }else if (isDiamondCard == 0 && isDiamond != 0 && isMatch == 0){
                    "novice_benefits_diamonds_pop"
                }else{
                    "novice_benefits_match_pop"
                }
            }

            // Without an attached context the content text is left as the layout defines it.
            context?.run {
                val ssb = SpannableStringBuilder()
                // If the drawable resolves, a 16 by 16 icon span is placed ahead of the message
                // text.
                ContextCompat.getDrawable(this, R.drawable.new_user_exposure_icon)?.run {
                    ssb.append(ChatMessageFormatter.buildDrawableSpan(this, 16, 16))
                }
                ssb.append(CommonUtils2.getAppContext().getString(R.string.main_user_exposure))
                // LinkMovementMethod lets any clickable spans in the text respond to taps.
                dialogContentText.movementMethod = LinkMovementMethod.getInstance()
                dialogContentText.setText(ssb,TextView.BufferType.SPANNABLE)
            }
            // This is reported each time initView runs, which is once per view creation.
            Analytics.analyticPop(title, titleCn, "center", dialogType, null)
        }
    }
}
