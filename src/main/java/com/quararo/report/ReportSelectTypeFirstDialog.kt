/*
 * A bottom-sheet dialog that runs the first step of reporting a target. It loads the list of
 * top-level report types from ReportApi and shows them in a list. onCreate injects the caller's
 * values into the public fields and registers for events. onCreateView builds the view once,
 * starts the request and wires the list. Tapping a type packs those fields and the chosen entry
 * into ReportParams and opens, as a child dialog, either the sub-type step or the detail-input
 * step. A posted ReportCloseDialogEvent closes it.
 */
package com.quararo.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quararo.report.adapter.ReportSelectTypeAdapter
import com.quararo.report.bean.ReportCloseDialogEvent
import com.quararo.report.bean.ReportData
import com.quararo.report.bean.ReportParams
import com.quararo.report.databinding.ReportDialogSelectTypeFirstBinding
import navigation2.DefaultNavigator as DialogStyle
import app.event.EventPoster as EventBusHelper
import http.ErrorToaster
import app.network2.request
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import reportapi.ReportApi
import retrofit2.Call
import router.Router

class ReportSelectTypeFirstDialog : BaseBottomDialogFragment() {

    /**
     * Set to null in onDestroyView, so request callbacks that arrive after the view is gone reach
     * nothing through the ?. calls.
     */
    private var binding: ReportDialogSelectTypeFirstBinding? = null
    private var adapter: ReportSelectTypeAdapter? = null

    var mTargetId: String? = null

    var report_source: String? = null

    var report_source_id: String? = null

    var nickName: String? = null

    /**
     * Filled only by a successful request. The click handler looks up entries by adapter position,
     * so the adapter must be given this same list in this same order.
     */
    private var mReportList: ArrayList<ReportData>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, which reads mTargetId, report_source and nickName.
        Router.inject(this)
        EventBusHelper.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The view, the request and the list wiring run only while no binding exists. The binding
        // is cleared in onDestroyView, so a recreated view runs all three again, and the new
        // result is added to the same mReportList.
        if (binding == null) {
            binding = ReportDialogSelectTypeFirstBinding.inflate(inflater, container, false)
            initData(mTargetId)
            initView()
        }
        return binding?.root
    }

    @Suppress("SameParameterValue")
    private fun initData(targetId: String?) {
        binding?.loadingView?.show()
        // For example, report_source "7" or "8" gives 1, and any other value, null included, gives
        // 0. This value is passed as the second argument of getReportTypeList.
        val type = if (report_source == "7" || report_source == "8") {
            1
        } else {
            0
        }
        val apiReportType = ServiceLocator.instance.getService(ReportApi::class.java)
            .getReportTypeList(
                targetId,
                type
            )
        // Each of the three outcomes hides the loading view. On success with a null body,
        // notifyData still runs and the adapter gets the list as it already stands.
        apiReportType.request {
            onSuccess { _: Call<ResponseBaseBean<List<ReportData>>>, apiResult: List<ReportData>? ->
                binding?.loadingView?.hide()
                if (apiResult != null) {
                    mReportList?.addAll(apiResult)
                }
                notifyData()
            }
            onFailure { _: Call<ResponseBaseBean<List<ReportData>>>, apiResult: ApiResult? ->
                binding?.loadingView?.hide()
                ErrorToaster.showFailure(
                    context, apiResult
                )
            }
            onError { _: Call<ResponseBaseBean<List<ReportData>>>, error: Throwable? ->
                binding?.loadingView?.hide()
                ErrorToaster.showError(
                    context, error, context?.getString(R.string.report_request_error)
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.subtitleView?.text = nickName

        // If the fragment has no context yet, adapter stays null and the RecyclerView gets no
        // adapter.
        adapter = context?.let { context ->
            ReportSelectTypeAdapter(context) { position: Int ->
                val reportParams = ReportParams(
                    mTargetId,
                    report_source,
                    report_source_id,
                    mReportList?.get(position)?.title,
                    mReportList?.get(position)?.cid
                )
                // If the tapped entry has a non-null subs list, even an empty one, the second-type
                // dialog opens. If subs is null, the detail dialog opens directly. Because
                // childFragmentManager is used, the new dialog is nested under this one.
                DialogStyle.showDialog(
                    mReportList?.get(position)?.subs?.let { list ->
                        ReportSelectTypeSecondDialog.newInstance(
                            reportParams, list
                        )
                    }
                        ?: ReportInputDetailDialog.newInstance(reportParams),
                    childFragmentManager
                )
            }
        }
        val layoutManager = LinearLayoutManager(context)

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = layoutManager

        binding?.backButton?.setOnClickListener {
            // The isAdded check skips dismissal when the fragment is detached.
            // dismissAllowingStateLoss still works after the state has been saved.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

        binding?.closeButton?.setOnClickListener {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyData() {
        // The whole list is handed over each time, followed by a full refresh.
        adapter?.setItems(mReportList)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // This undoes the register call in onCreate, so the event bus stops holding this fragment.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: ReportCloseDialogEvent) {
        // ReportSelectTypeSecondDialog subscribes to the same event, so a single post closes both
        // steps.
        dismiss()
    }
}
