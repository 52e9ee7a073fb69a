/*
 * Shows a bottom sheet of first-level report categories fetched from ReportApi, then routes the
 * picked category to the next step of the report flow. onCreate has Router inject the target id,
 * source, source id and nickname, and registers for events. onCreateView inflates the binding
 * once, starts the fetch and wires the list. A tapped category with subs opens
 * ReportSelectTypeSecondDialog, otherwise ReportInputDetailDialog, each given a ReportParams built
 * from the injected fields.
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
import com.member.R
import member.binding.ReportSelectTypeFirstBinding
import app.event.EventPoster
import navigation2.DefaultNavigator
import network.ApiClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.network2.ApiErrorHandler
import app.network2.enqueueWithResult
import router.Router
import member.data.ReportApi

class ReportSelectTypeFirstDialog : BaseBottomDialogFragment() {
    private var binding: ReportSelectTypeFirstBinding? = null
    private var adapter: ReportTypeAdapter? = null

    var mTargetId: String? = null
    var report_source: String? = null
    var report_source_id: String? = null
    var nickName: String? = null
    var mReportList = ArrayList<ReportData>()

    init {
        setDraggable(true)
        setHideable(true)
    }

    /**
     * toFetch comes from report_source: "7" or "8" gives 1, "10" gives 10, and null or any other
     * value gives 0. Each of the three callbacks hides the loading view. On success a non-null
     * list is appended to mReportList rather than replacing it, and notifyData then pushes it to
     * the adapter. Errors and failures go to ApiErrorHandler; only the failure path passes
     * report_request_error as its message.
     */
    private fun initData(memberId: String?) {
        binding?.loadingView?.show()
        var toFetch = 0
        when (report_source) {
            "7", "8" ->
                toFetch = 1
            "10" ->
                toFetch = 10
        }
        val api = ApiClient.create(ReportApi::class.java)
        api.getReportCategories(memberId, toFetch).enqueueWithResult {
            onSuccess { _, data ->
                binding?.loadingView?.hide()
                data?.let {
                    mReportList.addAll(data)
                }
                notifyData()
            }

            onError { _, error ->
                binding?.loadingView?.hide()
                ApiErrorHandler.handleApiError(
                    context, error
                )
            }

            onFailure { _, throwable ->
                binding?.loadingView?.hide()
                ApiErrorHandler.handleException(
                    context,
                    throwable,
                    context?.getString(R.string.report_request_error)
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.tvTitleSecond?.setText(nickName)
        // The adapter stays null when there is no context, and every later use is null-safe, so
        // the list then stays empty.
        adapter = context?.let {
            ReportTypeAdapter(it) { position: Int ->
                val reportData: ReportData? = mReportList[position]
                val params = ReportParams(
                    mTargetId,
                    report_source,
                    report_source_id,
                    reportData?.title,
                    reportData?.cid,
                )

                // A non-null subs list means a second-level choice is needed. Without it, the
                // report goes straight to detail input with only the first-level title and cid
                // set.
                if (reportData?.subs != null) {
                    DefaultNavigator.showDialog(
                        ReportSelectTypeSecondDialog.newInstance(
                            params,
                            reportData.subs
                        )
                    )
                } else {
                    DefaultNavigator.showDialog(
                        ReportInputDetailDialog.create(params)
                    )
                }
            }
        }
        val layoutManager = LinearLayoutManager(context)
        binding?.rvSelectTypeFirst?.adapter = adapter
        binding?.rvSelectTypeFirst?.layoutManager = layoutManager
        // Back and close both dismiss only while the fragment is added. The state-loss variant
        // does not throw if state was already saved.
        binding?.ivBack?.setOnClickListener {
            if (isAdded) dismissAllowingStateLoss()
        }
        binding?.ivClose?.setOnClickListener {
            if (isAdded) dismissAllowingStateLoss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun notifyData() {
        adapter?.updateData(mReportList)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView, because initData and initView read
        // mTargetId, report_source and nickName.
        Router.inject(this)
        EventPoster.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The null check runs the fetch and wiring only once per view. onDestroyView clears
        // binding, so a recreated view repeats both.
        if (binding == null) {
            binding = ReportSelectTypeFirstBinding.inflate(inflater, container, false)
            initData(mTargetId)
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Pairs with registration in onCreate, so events keep arriving until the fragment itself
        // is destroyed, not merely its view.
        EventPoster.unregister(this)
        super.onDestroy()
    }

    /**
     * Any ReportCloseDialogEvent, handled on the main thread, closes this sheet too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: ReportCloseDialogEvent) {
        dismiss()
    }

}
