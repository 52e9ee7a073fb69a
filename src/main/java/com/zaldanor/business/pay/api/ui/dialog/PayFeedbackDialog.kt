/*
 * Shows a dialog that loads feedback categories, lets the user pick one and submits it through the
 * repository. onCreateView inflates the view once, reads the titles from the arguments, wires the
 * list and buttons, then requests the category config, whose callback fills the shared list and
 * adapter. Choosing an item stores the category and enables commit. A successful submit dismisses
 * the dialog, then either toasts the category's message or, when next_step is set, fetches a pay
 * config and opens its URL in-app or in a browser. Tracking records each resume and each submit
 * result.
 */
package com.zaldanor.business.pay.api.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.bean.member.Category
import com.core.common.event.home.EventClosePayDialog
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.quararo.config.bean.TargetPayConfig
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.databinding.PayDialogFeedbackBinding
import com.zaldanor.business.pay.api.ui.dialog.adapter.PayFeedbackAdapter
import data.FeedbackRepository
import data.FeedbackRepositoryImpl
import app.event.EventPoster as EventBusManager
import live.member.FeedbackConfigManager
import app.util2.AppUtils as FragmentChecker
import logging.LoggerProvider as PayModule
import app.payconfig.PayConfigLoader as TargetPayConfigManager
import router.Router as RouteBuilder
import sensors.PaySensorsApi
import app.common.util.ToastUtils as ToastUtil

class PayFeedbackDialog : BaseDialogFragment() {

    /**
     * Set to null in onDestroyView, and every access uses a safe call, so callbacks that arrive
     * after the view is gone change no UI.
     */
    private var binding: PayDialogFeedbackBinding? = null
    private var adapter: PayFeedbackAdapter? = null
    /**
     * The whole list is replaced by initData, and the click listener reads it by index, so the
     * bounds check below guards positions left over from an older list.
     */
    private var mList = arrayListOf<Category>()
    private var selectedCategory: Category? = null

    internal var title: String? = null
    internal var titleCn: String? = null
    private val repository: FeedbackRepository? by lazy { FeedbackRepositoryImpl() }

    private fun getIntentData() {
        // Bundle returns the default "" both when the key is missing and when newInstance stored
        // null; title stays null only when there are no arguments at all.
        title = arguments?.getString(PARAMS_TITLE, "")
        titleCn = arguments?.getString(PARAMS_TITLE_CN, "")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        FeedbackConfigManager.getFeedbackConfig { isSuc, data ->
            if (isSuc) {
                // On failure the previous list is kept; a successful result with null data clears
                // the list.
                mList = data?.categories ?: arrayListOf()
                adapter?.categories = mList
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initView() {
        adapter = context?.let {
            PayFeedbackAdapter(it, object : PayFeedbackAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // For example, with 3 categories a position of 3 is ignored and the selection
                    // is left as it was.
                    if (mList.size > position && position >= 0) {
                        selectedCategory = mList[position]
                        // Commit stays disabled until a valid item is chosen, and nothing disables
                        // it again.
                        binding?.btnCommit?.isEnabled = true
                    }
                }
            })
        }
        binding?.list?.layoutManager = LinearLayoutManager(context)
        binding?.list?.adapter = adapter

        binding?.ivClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (isAdded && FragmentChecker.isFragmentAlive(this@PayFeedbackDialog)) {
                    dismissAllowingStateLoss()
                }
            }
        })

        binding?.btnCommit?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                selectedCategory?.let {
                    // Inside this block, `it` is the category captured at tap time, so a later
                    // selection does not change what is submitted, shown or tracked.
                    repository?.submitFeedback(it.id) { isSuc ->
                        if (isSuc) {
                            if (isAdded && FragmentChecker.isFragmentAlive(this@PayFeedbackDialog)) {
                                dismissAllowingStateLoss()
                            }
                            val nextStepValue = it.next_step
                            if (nextStepValue.isNullOrEmpty()) {
                                ToastUtil.showText(it.toast)
                            } else {
                                nextStep(it.toast)
                            }
                        }
                        // Runs for both outcomes, so failed submits are tracked too.
                        PaySensorsApi.trackFeedbackSubmit(title, titleCn, isSuc, it.title)
                    }
                }
            }
        })
    }

    // Opens the configured pay page either in the in-app webview or in the browser
    private fun nextStep(toast: String?) {
        // Taken before the config arrives, since the dialog may be detached by then.
        val appContext = context?.applicationContext
        TargetPayConfigManager.getTargetPayConfig { isSuc, it ->
            if (!isSuc) {
                ToastUtil.show(toast)
                return@getTargetPayConfig
            }
            if (it != null) {
                try {
                    val url = it.custom_url
                    if (url != null) {
                        // Only the two known custom types act; any other value just logs, and a
                        // null URL does nothing.
                        if (it.custom_type == TargetPayConfig.CustomType.INAPP.type) {
                            // The close event is posted before the webview route is opened.
                            EventBusManager.post(EventClosePayDialog())
                            RouteBuilder.navigate("/webview", "title_color" to R.color.bg_gray_light, "url" to url)
                        } else if (it.custom_type == TargetPayConfig.CustomType.BROWER.type) {
                            val action = Intent()
                            action.action = Intent.ACTION_VIEW
                            action.data = Uri.parse(url)
                            action.addCategory(Intent.CATEGORY_BROWSABLE)
                            action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // NEW_TASK is needed because the activity is started from the
                            // application context; without a context the toast is shown instead.
                            appContext?.startActivity(action) ?: ToastUtil.show(toast)
                        } else {
                            PayModule.getLogger().i(TAG, "pay error")
                        }
                    }
                } catch (e: Exception) {
                    ToastUtil.show(toast)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup runs only while no view exists; because onDestroyView clears binding, a recreated
        // view gets set up again.
        if (binding == null) {
            binding = PayDialogFeedbackBinding.inflate(inflater)
            getIntentData()
            initView()
            initData()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not only on the first show.
        PaySensorsApi.trackFeedbackView(titleCn)
    }

    companion object {
        internal val TAG = PayFeedbackDialog::class.java.simpleName
        private const val PARAMS_TITLE = "params_title"
        private const val PARAMS_TITLE_CN = "params_title_cn"

        /**
         * Stores the titles in the arguments so that they survive fragment recreation.
         */
        fun newInstance(title: String?, titleCn: String?): PayFeedbackDialog {
            return PayFeedbackDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAMS_TITLE, title)
                    putString(PARAMS_TITLE_CN, titleCn)
                }
            }
        }

    }

}
