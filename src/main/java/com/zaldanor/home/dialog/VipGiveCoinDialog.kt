/*
 * Shows a VIP daily-coin popup filled from a serialized IMCustomMsg and sends an exposure event
 * when it is created. newInstance puts the message and two title strings in the arguments.
 * onCreate reads them back and sends the tracking event. onCreateView inflates the layout once and
 * calls initView, which fills the texts and wires the only button. The dialog cannot be cancelled,
 * so the button is the only way out, and it opens the match screen.
 */
package com.zaldanor.home.dialog

import analytics.AnalyticsService as Tracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.telridex.databinding.DialogVipGiveCoinLayoutBinding
import com.garsavo.bean.IMCustomMsg
import app.util2.AppUtils
import router.Router as RouteBuilder
import service.ServiceLocator
import track.TrackEvent

class VipGiveCoinDialog:BaseDialogFragment() {

    private var _binding: DialogVipGiveCoinLayoutBinding? = null
    private var imCustomMsg: IMCustomMsg? = null
    private var title: String? = null
    private var titleCn: String? = null

    private fun initView() {
        // Back presses and outside taps are both blocked, so the button is the only way to close
        // it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // With no message, the layout's default texts stay in place.
        imCustomMsg?.let {
            _binding?.tvTitle?.text = it.title
            _binding?.tvContent?.text = it.body
            _binding?.tvSubContent?.text = it.sub_body
            _binding?.btnStart?.text = it.button_content

        }
        _binding?.btnStart?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Dismissing and navigating are skipped when the fragment is no longer attached or
                // alive.
                if(isAdded && AppUtils.isFragmentAlive(this@VipGiveCoinDialog)) {
                    dismissAllowingStateLoss()
                    RouteBuilder.navigate("/live/match","comefrom" to 2)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast gives null when the entry is missing or has another type.
        imCustomMsg = arguments?.getSerializable(PARAMS_MSG) as? IMCustomMsg
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")

        // This runs on every onCreate, so a fragment recreated from saved state sends the event
        // again. The escaped \$ puts a literal dollar sign in the key.
        TrackEvent("common_popup_expose").apply {
            put("\$title", title)
            put("title_cn",titleCn)
            put("\$common_popup_position", "center")
            put("common_popup_type", "vip_daily_coins")

        }.also {
            // If no tracker is registered, nothing is sent.
            ServiceLocator.get(Tracker::class.java)?.track(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated and initView runs only the first time, so listeners are not
        // attached twice.
        if(_binding==null){
            _binding = DialogVipGiveCoinLayoutBinding.inflate(inflater, container, false)
            initView()
        }
        return _binding?.root
    }

    companion object {
        private const val PARAMS_MSG = "params_msg"
        const val TAG = "VipGiveCoinDialog"

        fun newInstance(imCustomMsg: IMCustomMsg, title: String, titleCn: String): VipGiveCoinDialog {
            return VipGiveCoinDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable(PARAMS_MSG, imCustomMsg)
                bundle.putString("title", title)
                bundle.putString("titleCn", titleCn)
                arguments = bundle
            }
        }
    }
}
