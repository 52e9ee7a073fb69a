/*
 * Shows a bottom dialog listing footprint entries for a scene taken from its arguments, and the
 * user can neither drag nor hide it. onCreate reads the arguments, and onCreateView inflates the
 * binding once, then runs initView (list, refresh layout, observers) before initData asks the view
 * model for the first page. The view model's list and error LiveData drive the screen: updateList
 * shows rows or the empty group and sets load-more from is_over, while showError falls back to the
 * empty group. The adapter's callback dismisses the dialog.
 */
package com.zaldanor.evbero.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.norvitra.bean.PartyFootPrint
import com.core.common.norvitra.bean.PartyFootPrintList
import com.core.uikit.containers.BaseBottomDialogFragment
import com.core.uikit.view.UiKitRefreshLayout
import com.zaldanor.evbero.R
import com.zaldanor.evbero.dialog.adapter.EvbeRoRequestFootPrintListAdapter
import app.evbero.binding.NorviTraRequestFootprintListDialogBinding
import app.common.util.CommonUtils2
import app.evbero.viewmodel.PartyFootPrintViewModel

class NorviTraFootPrintDialog : BaseBottomDialogFragment() {
    companion object {
        /**
         * These values match the literal keys that onCreate reads from the arguments.
         */
        const val REQUEST_SCENE = "scene"
        const val TITLE = "title"
        const val CNNAME = "name"
        const val TAG = "NorviTraFootPrintDialog"
    }

    /**
     * Created on first use and scoped to this dialog, so the list and error LiveData survive while
     * the fragment exists.
     */
    private val mEvbeRoViewModel: PartyFootPrintViewModel by lazy {
        ViewModelProvider(this).get(PartyFootPrintViewModel::class.java)
    }

    private var mList: List<PartyFootPrint>? = null
    private var scene: String? = null
    private var title: String? = null
    private var cnName: String? = null
    private var binding: NorviTraRequestFootprintListDialogBinding? = null
    private var adapter: EvbeRoRequestFootPrintListAdapter? = null

    /**
     * Runs at construction, before any lifecycle callback.
     */
    init {
        setDraggable(false)
        setHideable(false)
    }

    private fun initData() {
        // A missing scene falls back to "party", the same default initView passes to the adapter,
        // so requests and rows use one scene.
        mEvbeRoViewModel?.loadFootPrints(scene ?: "party", true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // Views are set up only while a context is attached, but the observers below are
        // registered either way.
        context?.let {
            binding?.loading?.show()
            binding?.tvTitle?.text =
                CommonUtils2.getAppContext().getString(R.string.party_play_them) + "\uD83D\uDE04"
            binding?.group?.visibility = View.GONE
            binding?.rvList?.layoutManager = LinearLayoutManager(getContext())
            adapter = EvbeRoRequestFootPrintListAdapter(
                it,
                scene ?: "party",
                title,
                cnName
            ) {
                dismissAllowingStateLoss()
            }
            binding?.rvList?.adapter = adapter
            // Pull-to-refresh stays off for good, and load-more stays off until updateList
            // receives a page with is_over not true.
            binding?.refreshLayout?.setRefreshEnable(false)
            binding?.refreshLayout?.setLoadMoreEnable(false)
            binding?.refreshLayout?.setOnRefreshListener(object :
                UiKitRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    super.onRefresh()
                }

                override fun onLoadMore() {
                    super.onLoadMore()
                    // The false flag separates these follow-up requests from the first one in
                    // initData, which passes true.
                    mEvbeRoViewModel?.loadFootPrints(scene ?: "party", false)
                }
            })
        }

        // The observers use the dialog itself as lifecycle owner.
        mEvbeRoViewModel?.getFootPrintList()?.observe(this@NorviTraFootPrintDialog) {
            updateList(it)
        }

        mEvbeRoViewModel?.getError()?.observe(this@NorviTraFootPrintDialog) {
            showError(it)
        }
    }

    private fun updateList(list: PartyFootPrintList?) {
        binding?.loading?.hide()
        // Ends any spinner from a load-more before the new data is shown.
        binding?.refreshLayout?.stopRefreshAndLoadMore()
        mList = list?.friends
        // With null or empty friends the empty group is shown and load-more is turned off, and the
        // adapter keeps its earlier rows.
        if (mList == null || mList?.size == 0) {
            binding?.group?.visibility = View.VISIBLE
            binding?.refreshLayout?.setLoadMoreEnable(false)
            return
        }
        // The whole received list replaces the adapter data as a mutable copy, so each result must
        // hold every row, not just the newest page.
        adapter?.setData(mList?.toMutableList())
        adapter?.notifyDataSetChanged()
        binding?.group?.visibility = View.GONE
        binding?.rvList?.visibility = View.VISIBLE
        binding?.refreshLayout?.visibility = View.VISIBLE
        // For example, is_over false turns load-more on, and true turns it off.
        if (list?.is_over == true) {
            binding?.refreshLayout?.setLoadMoreEnable(false)
        } else {
            binding?.refreshLayout?.setLoadMoreEnable(true)
        }
    }

    private fun showError(view: String?) {
        binding?.loading?.hide()
        // Errors reuse the empty-state group and stop further paging.
        binding?.group?.visibility = View.VISIBLE
        binding?.refreshLayout?.setLoadMoreEnable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scene = getArguments()?.getString("scene")
        title = getArguments()?.getString("title")
        cnName = getArguments()?.getString("name")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This guard keeps inflation, view setup and the first load from running again if
        // onCreateView is called a second time.
        if (binding == null) {
            binding = NorviTraRequestFootprintListDialogBinding.inflate(
                inflater,
                container, false
            )
            initView()
            initData()
        }
        return binding?.root
    }

}
