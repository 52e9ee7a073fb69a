/*
 * Shows the second-level report categories under a first-level choice and forwards the pick to
 * ReportInputDetailDialog. newInstance stores the ReportParams and sub-list in arguments. On first
 * inflation, onCreateView reads them back, shows the first-level title as the header, wires the
 * list and fills the adapter. Tapping an item writes its title and cid into that ReportParams as
 * the second-level type and then opens the detail dialog.
 */
package com.member.ui.dialog

import adapters.ReportTypeAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.bean.member.ReportData
import com.core.common.bean.member.ReportParams
import com.core.common.event.member.ReportCloseDialogEvent
import com.core.uikit.containers.BaseBottomDialogFragment
import member.binding.ReportSecondTypeBinding
import app.event.EventPoster
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportSelectTypeSecondDialog : BaseBottomDialogFragment() {
    private var binding: ReportSecondTypeBinding? = null
    private var adapter: ReportTypeAdapter? = null
    private var reportParams: ReportParams? = null
    private var subReportList: ArrayList<ReportData>? = null

    init {
        setDraggable(true)
        setHideable(true)
    }

    /**
     * Without arguments, both fields stay null.
     */
    private fun initData() {
        arguments?.let { bundle ->
            reportParams = bundle.getSerializable("report_params") as ReportParams?
            subReportList = bundle.getSerializable("report_list") as ArrayList<ReportData>?
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.tvTypeFirst?.text = reportParams?.typeFirstTitle
        adapter = context?.let {
            ReportTypeAdapter(it) { position: Int ->
                reportParams?.apply {
                    typeSecondTitle = subReportList?.get(position)?.title
                }
                reportParams?.apply {
                    typeSecondId =  subReportList?.get(position)?.cid
                }
                // reportParams is passed as-is and may be null if arguments lacked it.
                DefaultNavigator.showDialog(
                    ReportInputDetailDialog.create(reportParams)
                )
            }
        }
        val layoutManager = LinearLayoutManager(context)
        binding?.rvReportSecond?.adapter = adapter
        binding?.rvReportSecond?.layoutManager = layoutManager
        // Unlike the first-level sheet, back and close call dismiss with no isAdded check.
        binding?.ivBack?.setOnClickListener{
            dismiss()
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyData() {
        adapter?.updateData(subReportList)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (binding == null) {
            binding = ReportSecondTypeBinding.inflate(inflater, container, false)
            // initData must run first, because initView and notifyData both read reportParams and
            // subReportList.
            initData()
            initView()
            notifyData()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        EventPoster.unregister(this)
        super.onDestroy()
    }

    /**
     * A ReportCloseDialogEvent closes this sheet as well, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: ReportCloseDialogEvent) {
        dismiss()
    }

    companion object {
        /**
         * Both values go through putSerializable, so ReportParams must be Serializable. The list
         * may be null, which leaves subReportList null after initData.
         */
        @JvmStatic
        fun newInstance(
            reportParams: ReportParams,
            list: ArrayList<ReportData>?
        ): ReportSelectTypeSecondDialog {
            val dialog = ReportSelectTypeSecondDialog()
            val bundle = Bundle()
            bundle.putSerializable("report_params", reportParams)
            bundle.putSerializable("report_list", list)
            dialog.arguments = bundle
            return dialog
        }

    }
}
