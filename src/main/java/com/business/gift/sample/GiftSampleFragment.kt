/*
 * A sample screen for triggering a gift send. onCreateView inflates the binding once and calls
 * initGift, which wires the show-panel button. On the first tap, the button builds a GiftParams
 * holding the typed conversation id and wraps it in a FilterItem together with
 * childFragmentManager. On every tap, it sends an IWEE gift to a Member whose id is the typed
 * target id.
 */
package com.business.gift.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.business.gift.sample.databinding.GiftSampleFragmentBinding
import com.core.common.bean.member.Member
import com.core.uikit.containers.BaseFragment
import giftpanel.FilterItem
import giftparams.GiftParams
import gifttype.GiftType

class GiftSampleFragment : BaseFragment() {

    private var binding: GiftSampleFragmentBinding? = null
    private var controller: FilterItem? = null

    private fun initGift() {
        binding?.showPanel?.setOnClickListener {
            // The controller is built only on the first tap, so a conversation id edited after
            // that tap is never read.
            if (controller == null) {
                val giftParams = GiftParams()
                giftParams.conversationId = binding?.conversationId?.text?.toString()
                controller = FilterItem(giftParams, childFragmentManager)
            }
            controller?.sender?.send(Member().apply { id = binding?.targetId?.text.toString() }, type = GiftType.IWEE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so later calls return the same root and do
        // not register the listener a second time.
        if (binding == null) {
            binding = GiftSampleFragmentBinding.inflate(layoutInflater, container, false)
            initGift()
        }
         return binding?.root
    }
}
