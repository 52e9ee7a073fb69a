/*
 * Shows a bottom dialog that collects a comment and an email for a report and sends it with the
 * ReportParams passed to create. create stores the params in the arguments. onCreateView then
 * inflates the layout once, reads the params back, and wires the buttons and the length counters.
 * On submit, reportApi adjusts the report source, shows loading and starts the request. Each of
 * the three callbacks later calls hideLoading to turn the submit button back on.
 */
package com.member.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.network2.request
import com.core.common.bean.member.ReportParams
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import network.ApiClient
import member.binding.ReportInputDetailBinding
import member.data.ReportApi

class ReportInputDetailDialog : BaseBottomDialogFragment() {
    companion object {
        @JvmStatic
        fun create(params: ReportParams?): ReportInputDetailDialog {
            val dialog = ReportInputDetailDialog()
            // create is the only place the "report_params" key is written; initData reads the
            // same key back.
            val bundle = Bundle().apply { putSerializable("report_params", params) }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Filled by initData. If create got null params, it stays null, and every params field sent in
     * reportApi is null too.
     */
    private var reportParams: ReportParams? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses ?. so a callback
     * that arrives after teardown changes nothing in the view.
     */
    private var binding: ReportInputDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating and wiring happen once per view lifetime. onDestroyView resets binding, so a
        // recreated view is inflated again.
        if (binding == null) {
            binding = ReportInputDetailBinding.inflate(inflater, container, false)
            // Resize mode shrinks the window above the soft keyboard, which keeps the two input
            // fields visible.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // initData must run before initView, because initView reads reportParams for the two
            // type titles.
            initData()
            initView()
        }

        return binding?.root
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        reportParams = arguments?.getSerializable("report_params") as ReportParams?
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding?.apply {
            tvTypeFirst.text = reportParams?.typeFirstTitle
            tvTypeSecond.text = reportParams?.typeSecondTitle

            ivBack.setOnClickListener {
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            // NoDoubleClickListener filters rapid repeat taps. showLoading also disables the
            // button until a callback calls hideLoading.
            btnSubmit.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    val comment = binding?.etComment?.text.toString()
                    val email = binding?.etEmail?.text.toString()
                    reportApi(comment, email)
                }

            })
            etComment.addTextChangedListener(object : TextWatcher{
                @SuppressLint("SetTextI18n")
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // The counter shows the full text length against 200. For example, 37
                    // characters display as "37/200".
                    binding?.tvCommentLength?.text = "${binding?.etComment?.text.toString().length}/200"
                }

                override fun afterTextChanged(editable: Editable) {
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }
            })
            etEmail.addTextChangedListener(object : TextWatcher{
                @SuppressLint("SetTextI18n")
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // Same counter for the email field against 50. For example, 12 characters
                    // display as "12/50".
                    binding?.tvEmailLength?.text = "${binding?.etEmail?.text.toString().length}/50"
                }

                override fun afterTextChanged(editable: Editable) {
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }
            })
        }
    }


    /**
     * Changes reportParams in place before sending. An empty or null source becomes "", "6"
     * becomes "4", and any other source is sent unchanged.
     */
    private fun reportApi(comment: String, email: String) {
        if (!TextUtils.isEmpty(reportParams?.reportSource)) {
            // Source "6" is reported as "4"
            if (reportParams?.reportSource.equals("6")) {
                reportParams?.reportSource = "4"
            }
        } else {
            // If reportParams itself is null, this assignment is skipped and null is sent as the
            // source.
            reportParams?.reportSource = ""
        }
        // The submit button stays disabled from here until one of the three callbacks runs.
        showLoading()
        val retrofit = ApiClient.instance.create(ReportApi::class.java)
        // The arguments are positional. The literals "1", "0", "" and "1" are the same for every
        // report; only the params, the comment and the email vary.
        val r = retrofit.reportMember(
            reportParams?.targetId,
            comment,
            "1",
            "0",
            reportParams?.typeFirstId,
            reportParams?.typeSecondId,
            "",
            "1",
            reportParams?.reportSource,
            if (!TextUtils.isEmpty(reportParams?.reportSourceId)) reportParams?.reportSourceId else "",
            email
        )
        // The three callbacks handle errors themselves.
        r.request(handleError = false) {
            successCallback = ReportSuccessCallback(this@ReportInputDetailDialog)
            errorCallback = ReportResultCallback(this@ReportInputDetailDialog)
            failureCallback = ReportFailureCallback(this@ReportInputDetailDialog)
        }
    }



    /**
     * Public because the three callback classes call it to undo showLoading.
     */
    fun hideLoading(){
        binding?.reportCenterLoading?.hide()
        binding?.btnSubmit?.isEnabled = true
    }

    private fun showLoading() {
        binding?.reportCenterLoading?.show()
        binding?.btnSubmit?.isEnabled = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy and lets onCreateView inflate again
        // next time.
        binding = null
    }

}
