/*
 * Shows a cancelable dialog whose title highlights a price, whose SVGA animation can swap in nine
 * avatars, and whose match layout dismisses the dialog and runs a callback when tapped. Callers
 * build it with create, which puts the price and avatars in the arguments bundle. The callback is
 * kept only in a field, so only instances built by create have one. onCreateView inflates the
 * layout once, reads the arguments, logs an exposure event and then wires the listener, the title
 * and the animation.
 */
package com.quararo.iwee.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.binding2.LiveDialogDayMatchBinding
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.core.uikit.view.UiKitSVGAImageView
import com.quararo.iwee.live.live.R
import fragment.safepop.FragmentPopHelper
import service.ServiceLocator
import track.TrackEvent
import analytics.AnalyticsService

class LiveEveryDayMatchDialog : BaseDialogFragment() {

    companion object {
        private const val PARAMS_PRICE = "params_price"
        private const val PARAMS_AVATARS = "params_avatars"

        /**
         * Because avatars is a HashSet, duplicate URLs collapse, and the set's iteration order
         * later decides which nine avatars are shown.
         */
        fun create(price: String?, avatars: HashSet<String?>?, action: (() -> Unit)?): LiveEveryDayMatchDialog {
            val dialog = LiveEveryDayMatchDialog()
            val args = Bundle()
            args.putString(PARAMS_PRICE, price)
            args.putSerializable(PARAMS_AVATARS, avatars)
            dialog.arguments = args
            dialog.action = action
            return dialog
        }
    }

    private var binding: LiveDialogDayMatchBinding? = null

    private var price: String? = ""

    private var avatars: HashSet<String?>? = null

    private var action: (() -> Unit)? = null

    private fun initData() {
        // If the arguments are missing, price becomes null; if only the key is missing, it becomes
        // "".
        price = arguments?.getString(PARAMS_PRICE, "")
        avatars = arguments?.getSerializable(PARAMS_AVATARS) as HashSet<String?>?
    }

    private fun initDescView() {
        val priceUnit = getString(R.string.live_give_coin_desc_v1, price)
        val targetText = getString(R.string.live_give_coin_desc_find_v1, price)
        // The fragment is compiled as a regular expression, so characters in the price such as .
        // act as pattern syntax.
        val descTargetText = Regex(targetText)
        val descSpannableStringBuilder = SpannableStringBuilder(priceUnit)
        val matchValue = descTargetText.find(descSpannableStringBuilder)
        val highlightPriceSpan = ForegroundColorSpan(Color.parseColor("#FF7537"))
        // If nothing matches, the span runs from 0 to 1, so only the first character is colored.
        descSpannableStringBuilder.setSpan(
            highlightPriceSpan,
            matchValue?.range?.first ?: 0,
            (matchValue?.range?.last ?: 0) + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.matchTitle?.text = descSpannableStringBuilder
    }

    private fun initListener() {
        binding?.matchLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The dialog is dismissed only while it is attached and the helper allows it, but
                // the action runs either way.
                if (isAdded && FragmentPopHelper.isOperational(this@LiveEveryDayMatchDialog)) {
                    dismissAllowingStateLoss()
                }
                action?.invoke()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initPriceView() {
        binding?.matchAvatars?.run {
            stopEffect()
            post {
                visibility = View.VISIBLE
                setmLoops(-1)
                // With no avatars or fewer than nine, the animation plays without any image
                // replacement.
                if (avatars == null || (avatars?.size ?: 0) < 9) {
                    showEffectTo("day_match_avatars.svga", null, null, null)
                    return@post
                }

                // Image keys in the SVGA that are replaced by the first nine avatars
                var placeholder = mutableListOf<String?>()
                placeholder = mutableListOf<String?>("img_236", "img_240", "img_244", "img_254", "img_262", "img_266", "img_270", "img_274", "img_278")

                val nineAvatar = mutableListOf<String?>()
                // Indices 0 to 8 are kept, which gives exactly nine avatars whenever the set holds
                // at least nine.
                avatars?.forEachIndexed { index, image ->
                    if (index <= 8) {
                        nineAvatar.add(image)
                    }
                }

                // Placeholder keys and avatars are paired by position. A null avatar becomes "".
                showEffectTo("day_match_avatars.svga", placeholder.filterNotNull().toTypedArray(), nineAvatar.map { it.orEmpty() }.toTypedArray(), true, AvatarEffectListener())
            }
        }
    }

    private fun initView(){
        ServiceLocator.get(AnalyticsService::class.java)?.apply {
            track(TrackEvent("common_popup_expose")
                .put("\$title", "video_list_page")
                .put("title_cn", "视频列表页")
                .put("common_popup_position", "center")
                .put("common_popup_type", "random_match")
            )
        }
        isCancelable = true
        initListener()
        initDescView()
        initPriceView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding is cleared only in onDestroy, so a later onCreateView returns the same root
        // without reading the arguments again or logging again.
        if (binding == null) {
            binding = LiveDialogDayMatchBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }



    override fun onDestroy() {
        super.onDestroy()
        // The animation is stopped before the binding reference is dropped.
        binding?.matchAvatars?.run {
            stopEffect()
        }
        binding = null
    }

    /**
     * Both callbacks are empty, so finishing or failing playback triggers nothing.
     */
    class AvatarEffectListener : UiKitSVGAImageView.SvgaAnimationCallback {

        override fun onFinished(view: UiKitSVGAImageView) {

        }

        override fun onError() {
        }
    }

}
