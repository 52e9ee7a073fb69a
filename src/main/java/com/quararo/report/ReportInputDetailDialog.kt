/*
 * Bottom sheet where the user adds a comment and an email to a report whose target and type come
 * from a serialized ReportParams. onCreateView inflates the binding once, makes the window resize
 * for the keyboard, reads the params and wires the listeners. Submit calls reportApi, which
 * normalizes the source, shows loading and hands the request to RequestExecutor.
 * ReportRequestConfig then attaches three callbacks, and each of them calls hideLoading on this
 * dialog.
 */
package com.quararo.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quararo.report.bean.ReportParams
import com.quararo.report.databinding.ReportDialogInputDetailBinding
import d7.RequestExecutor
import service.ServiceLocator
import ud.ReportApi

/**
 * 举报的输入详情页
 */
class ReportInputDetailDialog : BaseBottomDialogFragment() {
    /**
     * Instances are built here so that each one carries "report_params" in
     * its arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(reportParams: ReportParams?): ReportInputDetailDialog {
            val dialog = ReportInputDetailDialog()
            val args = Bundle()
            args.putSerializable("report_params", reportParams)
            dialog.arguments = args
            return dialog
        }
    }

    private var binding: ReportDialogInputDetailBinding? = null
    /**
     * Read from the arguments in initData; if it is null, the labels stay empty and the request is
     * sent with null ids.
     */
    private var reportParams: ReportParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetEdit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = ReportDialogInputDetailBinding.inflate(inflater, container, false)
            // Resize mode keeps the input fields above the soft keyboard instead of letting it
            // cover them.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initData() {
        reportParams = arguments?.getSerializable("report_params") as ReportParams?
    }

    private fun initView() {
        binding?.emailLabel?.text = reportParams?.typeFirstTitle
        binding?.emailLength?.text = reportParams?.typeSecondTitle
        binding?.backIcon?.setOnClickListener {
            dismiss()
        }
        binding?.closeIcon?.setOnClickListener {
            dismiss()
        }
        // NoDoubleClickListener filters out rapid repeat taps, and showLoading also disables the
        // button until a callback re-enables it.
        binding?.submitButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                val comment = binding?.commentInput?.text.toString()
                val email = binding?.emailInput?.text.toString()
                reportApi(comment, email)
            }
        })
        binding?.commentInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Shows only a counter, for example 37 typed characters shows "37/200"; nothing
                // here stops longer input.
                val length = binding?.commentInput?.text.toString().length
                binding?.commentLabel?.text = "$length/200"
            }
        })
        binding?.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val length = binding?.emailInput?.text.toString().length
                binding?.commentLength?.text = "$length/50"
            }
        })
    }

    private fun reportApi(comment: String, email: String) {
        // Rewrites the shared params: a source of "6" becomes "4", and a null or empty source
        // becomes "". Because reportParams itself changes, a later submit sends the rewritten
        // value.
        if (!TextUtils.isEmpty(reportParams?.reportSource)) {
            if (reportParams?.reportSource.equals("6")) {
                reportParams?.reportSource = "4"
            }
        } else {
            reportParams?.reportSource = ""
        }
        showLoading()
        val api = ServiceLocator.getService<ReportApi>(ReportApi::class.java)
        val targetId: String? = reportParams?.targetId
        val typeFirstId: String? = reportParams?.typeFirstId
        val typeSecondId: String? = reportParams?.typeSecondId
        val reportSource: String? = reportParams?.reportSource
        // A null or empty source id is sent as "".
        val reportSourceId: String? = if (TextUtils.isEmpty(reportParams?.reportSourceId)) "" else reportParams?.reportSourceId
        // The fixed strings are passed by position, so their order must match the parameter order
        // of ReportApi.report.
        RequestExecutor.request(api.report(
                targetId, comment, "1", "0", typeFirstId, typeSecondId, "", "1", reportSource, reportSourceId, email), false, ReportRequestConfig(this))
    }

    /**
     * Internal so that the callback classes can end loading; it also re-enables submit so the user
     * can retry.
     */
    internal fun hideLoading() {
        binding?.loadingView?.hide()
        binding?.submitButton?.isEnabled = true
    }

    private fun showLoading() {
        binding?.loadingView?.show()
        binding?.submitButton?.isEnabled = false
    }
}
