/*
 * Restores the ReportParams and the sub-type list from the arguments bundle, shows the first-type
 * title and lists the sub-types. A tap writes the chosen sub-type's title and cid into the held
 * ReportParams. It then opens the detail-input dialog as a child of this one. The dialog registers
 * for ReportCloseDialogEvent in onCreate and unregisters in onDestroy, so a single event closes it
 * together with the first step.
 */
package com.quararo.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quararo.report.adapter.ReportSelectTypeAdapter
import com.quararo.report.bean.ReportCloseDialogEvent
import com.quararo.report.bean.ReportData
import com.quararo.report.bean.ReportParams
import com.quararo.report.databinding.ReportDialogSelectTypSecondBinding
import navigation2.DefaultNavigator as DialogStyle
import app.event.EventPoster as EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Second step: lists the sub-types of the chosen first type. Built through newInstance, so the
 * inputs travel in the arguments bundle.
 */
class ReportSelectTypeSecondDialog : BaseBottomDialogFragment() {

    private var binding: ReportDialogSelectTypSecondBinding? = null
    private var adapter: ReportSelectTypeAdapter? = null
    private var reportParams: ReportParams? = null
    /**
     * This stays null when the arguments carry no list; notifyData then gives the adapter null.
     */
    private var subReportList: ArrayList<ReportData>? = null

    companion object {
        @JvmStatic
        fun newInstance(
            reportParams: ReportParams, subs: ArrayList<ReportData>?,
        ): ReportSelectTypeSecondDialog {
            // The two bundle keys must match the ones read back in initData.
            val fragment = ReportSelectTypeSecondDialog()
            val bundle = Bundle()
            bundle.putSerializable("report_params", reportParams)
            // A null subs value is stored as null, and the second step then shows an empty list.
            bundle.putSerializable("report_list", subs)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (binding == null) {
            binding = ReportDialogSelectTypSecondBinding.inflate(inflater, container, false)
            // The order matters here. initData must fill reportParams and subReportList before
            // initView reads the title. notifyData must run after initView creates the adapter;
            // otherwise adapter?. skips the update.
            initData()
            initView()
            notifyData()
        }
        return binding?.root
    }

    private fun initData() {
        // A missing key yields null, but a value of another type would make the cast throw.
        reportParams = arguments?.getSerializable("report_params") as ReportParams?
        subReportList = arguments?.getSerializable("report_list") as ArrayList<ReportData>?
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.typeFirstText?.text = reportParams?.typeFirstTitle

        adapter = context?.let { context ->
            ReportSelectTypeAdapter(context) { position: Int ->
                reportParams?.let { it.typeSecondTitle = subReportList?.get(position)?.title }
                reportParams?.let { it.typeSecondId = subReportList?.get(position)?.cid }
                // The params may be null here, and they are passed on as they are.
                DialogStyle.showDialog(
                    ReportInputDetailDialog.newInstance(reportParams),
                    childFragmentManager
                )
            }
        }
        val layoutManager = LinearLayoutManager(context)

        binding?.reportList?.adapter = adapter
        binding?.reportList?.layoutManager = layoutManager

        binding?.backIcon?.setOnClickListener {
            // This closes only this dialog. Nothing here dismisses the first-step dialog.
            dismiss()
        }

        binding?.closeIcon?.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyData() {
        adapter?.setItems(subReportList)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so that later callbacks no longer touch a destroyed view.
        binding = null
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: ReportCloseDialogEvent) {
        // The first-step dialog subscribes to the same event, so one post closes both dialogs.
        dismiss()
    }
}
