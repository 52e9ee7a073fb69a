/*
 * A non-cancelable popup that shows the title, note and button text of a PopInfoBean and reports
 * an exposure event when built. newInstance packs the bean and two tracking strings into the
 * arguments; the first onCreateView reads them back, fills the views, sets the listeners and sends
 * the event. Confirm dismisses and opens the configured new-anchor task page in a title-less
 * webview, while close only dismisses. The binding is unbound and dropped in onDestroy.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsService as Tracker
import app.config2.AppConfigManager
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.bean.PopInfoBean
import com.telridex.databinding.DialogNewAnchorTaskBinding
import app.util2.AppUtils
import router.Router as RouteBuilder
import text.TextFormatter
import service.ServiceLocator
import track.TrackEvent

class NewAnchorTaskDialog : BaseDialogFragment() {
    private var binding: DialogNewAnchorTaskBinding? = null
    private var mPopInfoBean: PopInfoBean? = null
    private var first: String? = null
    private var second: String? = null

    companion object {
        private const val PARAMS_POP = "params_pop_info"
        private const val PARAMS_POP_FIRST = "params_pop_info_first"
        private const val PARAMS_POP_SECOND = "params_pop_info_second"
        /**
         * Values go into the arguments bundle so they survive fragment recreation; first and
         * second become the title fields of the exposure event.
         */
        fun newInstance(popInfoBean: PopInfoBean, first: String, second: String): NewAnchorTaskDialog {
            val dialog = NewAnchorTaskDialog()
            val args = Bundle()
            args.putSerializable(PARAMS_POP, popInfoBean)
            args.putString(PARAMS_POP_FIRST, first)
            args.putString(PARAMS_POP_SECOND, second)
            dialog.arguments = args
            return dialog
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the view only once per binding; onDestroy clears it.
        if (binding == null) {
            binding = DialogNewAnchorTaskBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
        binding = null
    }

    private fun initData() {
        mPopInfoBean = arguments?.getSerializable(PARAMS_POP) as PopInfoBean?
        first = arguments?.getString(PARAMS_POP_FIRST)
        // The bean is cast as nullable, so a missing entry leaves the texts null rather than
        // failing.
        second = arguments?.getString(PARAMS_POP_SECOND)

    }

    private fun initDescView() {
        binding?.tvDesc?.text = TextFormatter.format(mPopInfoBean?.pop_note)
        binding?.tvTitle?.text = mPopInfoBean?.title
        binding?.btnConfirm?.text = mPopInfoBean?.button_content
    }

    private fun initListener() {
        binding?.btnConfirm?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                exit()
                // A base URL without a query gets "?" before the extra parameters; one that
                // already contains "?" gets "&".
                val sign = if (AppConfigManager.currentConfig().getMemberSettingConstant().newAnchorTask.contains("?")) "&" else "?"
                // The current time makes each opened URL unique, and refer marks the popup as the
                // source.
                val url =
                    AppConfigManager.currentConfig().getMemberSettingConstant().newAnchorTask + sign + "__t=" + System.currentTimeMillis() + "&refer=popup"
                RouteBuilder.navigate(
                    "/webview",
                    "no_title" to true,
                    "url" to url
                )
            }
        })
        binding?.imageClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                exit()
            }
        })
    }

    private fun initView() {
        // Back press and outside touches do not dismiss; only the two buttons close it.
        isCancelable = false
        initDescView()
        initListener()
        val tracker = ServiceLocator.get(Tracker::class.java)

        // If no tracker is registered, no event is sent; the "$title" key is escaped to keep the
        // dollar sign literal.
        tracker?.track(
            TrackEvent("common_popup_expose")
                .put("common_popup_type", "new_anchor_guide_pop")
                .put("\$title", first)
                .put("title_cn", second)
        )
    }

    private fun exit() {
        // Dismisses only while the fragment is attached and alive.
        if (isAdded && AppUtils.isFragmentAlive(this)) {
            // dismissAllowingStateLoss此处不调用dismiss() 方法如果一个Activity已经onSaveInstanceState直接去dismiss一个Dialog会抛出异常
            dismissAllowingStateLoss()
        }
    }
}
