/*
 * Shows a dialog whose title names a number of days, above a paging banner of VIP rights. Both
 * values are read back from the arguments bundle that createInstance fills. On the first view
 * creation the layout is inflated, then the arguments are read, and only then are the banner and
 * click handlers set up, since the title and setRightBanner use those fields. The banner's
 * auto-play follows the fragment lifecycle: it starts on resume, stops on pause and is destroyed
 * with the fragment.
 */
package com.zaldanor.business.pay.api.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.bean.commom.VipRightBean
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.business.pay.api.R
import fragment.safepop.FragmentPopHelper
import java.io.Serializable
import app.pay.binding.VipExperienceDialogBinding

/**
 * vip权益提示对话框
 */
class PayVipExperienceDialog : BaseDialogFragment() {
    /**
     * Kept across onCreateView calls; once it is set, later calls skip inflating and setup and
     * return the same root.
     */
    private var binding: VipExperienceDialogBinding? = null

    private var lists: List<VipRightBean>? = null
    private var day: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = VipExperienceDialogBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    private fun closeDialog() {
        // Dismisses only while the fragment is added and the helper allows it; the state-loss
        // variant does not throw if the state was already saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    private fun initData() {
        lists = arguments?.getSerializable(PARAMS_RIGHTS) as List<VipRightBean>?
        day = arguments?.getInt(PARAMS_VIP_DAY)
    }

    private fun initView() {
        setRightBanner()
        binding?.apply {
            textTitle.text = getString(R.string.pay_congratulations, day)

            imageClose.setOnClickListener {
                closeDialog()
            }

            buttonBuy.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    closeDialog()
                }
            })
        }
    }

    private fun setRightBanner() {
        // An empty list hides the banner row and skips the adapter; a null list changes no
        // visibility but still gets an adapter.
        if (lists?.size == 0) {
            binding?.llRightBanner?.visibility = View.GONE
            return
        } else if (lists != null) {
            binding?.llRightBanner?.visibility = View.VISIBLE
        }

        /**
         * Banner
         * Adapter
         * Data
         * Listener
         */
        binding?.rightBanner?.let {
            it.setAdapter(BannerAdapter(lists)).setIndicator(binding?.rightIndicator, false).setOnBannerListener { data: Any?, position: Int ->

            }
        }
    }

    companion object {
        private const val PARAMS_RIGHTS = "params_rights"
        private const val PARAMS_VIP_DAY = "params_vip_day"

        fun createInstance(lists: List<VipRightBean>?, day: Int?): PayVipExperienceDialog {
            val dialog = PayVipExperienceDialog()
            val bundle = Bundle()
            bundle.putSerializable(PARAMS_RIGHTS, lists as Serializable?)
            // A null day is stored as 3, so the title then reads with 3.
            bundle.putInt(PARAMS_VIP_DAY, day ?: 3)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.rightBanner?.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.rightBanner?.stop()
    }

    override fun onResume() {
        super.onResume()
        binding?.rightBanner?.start()
    }
}
