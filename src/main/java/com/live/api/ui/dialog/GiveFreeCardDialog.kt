/*
 * Shows a full-screen reward dialog for either coins or free cards, built from a Bundle filled by
 * create and read back in onCreate. onCreateView inflates the binding once, and onViewCreated then
 * sizes the root before initView fills the texts and picks the coin or card layout. Every call to
 * dismissAllowingStateLoss, including the confirm button's, reports true to the callback. The
 * callback is kept on the instance rather than in the Bundle.
 */
package com.live.api.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.GiveFreeCardDialogBinding
import app.util2.DisplayUtils
import com.core.common.event.EventFreeCardChanged
import com.core.uikit.containers.BaseDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import fragment.safepop.FragmentPopHelper
import v4.StringUtils

class GiveFreeCardDialog : BaseDialogFragment() {
    companion object {
        private const val PARAMS_NEXT_TIP = "nextTip"
        private const val PARAMS_TITLE = "title"
        private const val PARAMS_CONTENT = "content"
        private const val PARAMS_IS_COIN = "is_coin"
        private const val PARAMS_CARD_EVENT = "card_event"
        private const val PARAMS_COIN_NUM = "coin_num"
        const val TAG: String = "GiveFreeCardDialog"
        /**
         * A null coinNum is stored as 0, so onCreate reads 0 back and the dialog shows "x0" in
         * coin mode.
         */
        fun create(
            nextTip: String?,
            title: String?,
            content: String?,
            isCoin: Boolean = false,
            cardEvent: EventFreeCardChanged?=null,
            coinNum:Int?=null,
            callback: (onSelect: Boolean) -> Unit,
        ): GiveFreeCardDialog {
            val fragment = GiveFreeCardDialog()
            val bundle = Bundle()
            bundle.putString(PARAMS_NEXT_TIP, nextTip)
            bundle.putString(PARAMS_TITLE, title)
            bundle.putString(PARAMS_CONTENT, content)
            bundle.putBoolean(PARAMS_IS_COIN, isCoin)
            bundle.putSerializable(PARAMS_CARD_EVENT, cardEvent)
            bundle.putInt(PARAMS_COIN_NUM, coinNum ?: 0)
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * Inflated only once in onCreateView and reused on later calls.
     */
    private var _binding: GiveFreeCardDialogBinding? = null

    private var nextTip: String? = ""
    private var title: String? = ""
    private var content:String?=""
    private var isCoin = false
    private var cardEvent:EventFreeCardChanged?=null
    private var coinNum:Int?=null

    /**
     * Set only by create, so an instance built another way has no listener and dismissal reports
     * nothing.
     */
    private var callback: ((onSelect: Boolean) -> Unit)? = null

    // Stretch the dialog's root view over the whole screen
    private fun initTheme() {
        // The safe calls make these assignments do nothing while the root has no layout params.
        val w = DisplayUtils.screenWidth
        val h = DisplayUtils.screenHeight
        _binding?.root?.layoutParams?.width = w
        _binding?.root?.layoutParams?.height = h
    }

    private fun initView() {
        _binding?.tvTitle?.text = title
        _binding?.tvContent?.text = content
        // NoDoubleClickListener stands between the tap and onNoDoubleClick, and the dismiss below
        // only runs once the fragment is added and FragmentPopHelper allows it.
        _binding?.btnConfirm?.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                if (isAdded && FragmentPopHelper.isOperational(this@GiveFreeCardDialog)){
                    this@GiveFreeCardDialog.dismissAllowingStateLoss()
                }
            }
        })
        // The tip view is only switched to visible here; for an empty tip its visibility is
        // whatever the layout sets.
        if (!StringUtils.isEmpty(nextTip)){
            _binding?.tvNextTip?.visibility = View.VISIBLE
            _binding?.tvNextTip?.text = nextTip
        }
        // The coin and card sections exclude each other, so exactly one of llCoin and llCard is
        // shown.
        if (isCoin){
            _binding?.llCoin?.visibility = View.VISIBLE
            _binding?.llCard?.visibility = View.GONE
            coinNum?.let { _binding?.tvCoinNum?.text = "x${it}" }
        }else{
            _binding?.llCoin?.visibility = View.GONE
            _binding?.llCard?.visibility = View.VISIBLE
            // Each card row appears only when its count is non-null, and the count goes through
            // toInt before being shown as "x<count>".
            cardEvent?.exp_card_change_num?.let {
                _binding?.llExpCard?.visibility = View.VISIBLE
                _binding?.tvExpNum?.text = "x${it.toInt()}"
            }
            cardEvent?.match_card_change_num?.let {
                _binding?.llMatchCard?.visibility = View.VISIBLE
                _binding?.tvMatchNum?.text = "x${it.toInt()}"
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // The callback fires after the dismiss call on every path through this override.
        callback?.invoke(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nextTip = arguments?.getString(PARAMS_NEXT_TIP) ?: ""
        title = arguments?.getString(PARAMS_TITLE) ?: ""
        content = arguments?.getString(PARAMS_CONTENT) ?: ""
        isCoin = arguments?.getBoolean(PARAMS_IS_COIN) ?: false
        cardEvent = arguments?.getSerializable(PARAMS_CARD_EVENT) as EventFreeCardChanged?
        coinNum = arguments?.getInt(PARAMS_COIN_NUM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            _binding = GiveFreeCardDialogBinding.inflate(inflater, container, false)
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
    }
}
