/*
 * Shows a bottom sheet with a room's weekly ranking, loaded through PartyWeeklyViewModel for the
 * fixed source "party_room". onCreate injects roomId and then reports a popup exposure with it.
 * onCreateView injects again and inflates the layout on its first call only. On that first call
 * initView sets up the list adapter and observes the weekly data and error LiveData, and initData
 * starts the load. Each result switches the view from loading to either the list or the empty
 * group. onStart applies the bottom, full-width, undimmed window settings once per instance.
 */
package com.zaldanor.evbero.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.data.bean.Weekly
import com.zaldanor.evbero.data.event.NorviTraOpenUserEvent
import com.zaldanor.evbero.dialog.adapter.EvbeRoRequestWeeklyAdapter
import app.evbero.binding.NorviTraRequestWeeklyBinding
import app.evbero.viewmodel.PartyWeeklyViewModel
import app.event.EventPoster
import app.evbero.live.EvbeRoHelper
import router.Router

/**
 * Bottom sheet showing the weekly ranking for roomId. Tapping an avatar closes it and posts
 * NorviTraOpenUserEvent instead of calling a callback.
 */
class NorviTraWeeklyDialog : LiveBaseBottomDialogFragment() {

    private var adapter: EvbeRoRequestWeeklyAdapter? = null
    private var binding: NorviTraRequestWeeklyBinding? = null
    /**
     * Flips to true in the first onStart, which keeps later starts from repeating the window
     * setup.
     */
    private var isSet: Boolean = false
    /**
     * Holds the items from the latest weekly response; null or empty means the empty group is
     * shown.
     */
    private var mList: List<Weekly>? = null

    /**
     * Filled in by Router.inject through NorviTraWeeklyDialogInjection, or assigned directly by
     * the caller.
     */
    var roomId: String? = null

    /**
     * Created lazily with this fragment as owner, on first use inside initView.
     */
    private val mEvbeRoViewModel: PartyWeeklyViewModel by lazy { ViewModelProvider(this).get(
        PartyWeeklyViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected here as well, so the roomId is available to this tracking call.
        Router.inject(this)
        // Runs on every onCreate; roomId is null here if neither injection nor the caller supplied
        // it.
        EvbeRoHelper.trackCommonPopupExpose("weekly_ranking", null, roomId, position = "bottom")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on each onCreateView, before the binding check; injection only writes a non-null
        // room_id, so a roomId set directly by the caller survives.
        Router.inject(this)
        if (binding == null) {
            this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = NorviTraRequestWeeklyBinding.inflate(inflater, container, false)
            initView()
            initData()
        }
        return binding?.root
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // A null context skips the adapter and layout manager, but the observers are still
        // attached.
        context?.let { context ->
            binding?.loadingView?.show()
            binding?.emptyGroup?.visibility = View.GONE
            binding?.listView?.layoutManager = LinearLayoutManager(context)
            // Only index AVATAR (0) reacts: the sheet is dismissed first, then the row's bean is
            // posted as is.
            adapter = EvbeRoRequestWeeklyAdapter(context, itemClickListener = { index, bean ->
                if (index == AVATAR) {
                    dismissAllowingStateLoss()
                    EventPoster.post(NorviTraOpenUserEvent(bean))
                }
            })
            binding?.listView?.adapter = adapter
        }
        // The fragment is the lifecycle owner; a null weeklyData means no observer is registered.
        mEvbeRoViewModel.weeklyData?.observe(this,
            Observer {
                binding?.loadingView?.hide()
                mList = it?.items
                // For example, a response with no items shows the empty group and leaves
                // listView's visibility unchanged.
                if (!mList.isNullOrEmpty()) {
                    adapter?.setWeeklyList(mList!!)
                    adapter?.notifyDataSetChanged()
                    binding?.emptyGroup?.visibility = View.GONE
                    binding?.listView?.visibility = View.VISIBLE
                } else {
                    binding?.emptyGroup?.visibility = View.VISIBLE
                }
            })
        // Any error value ends loading and shows the empty group; the message itself is not
        // displayed.
        mEvbeRoViewModel.errorMessage?.observe(this, Observer {
            binding?.loadingView?.hide()
            binding?.emptyGroup?.visibility = View.VISIBLE
        })
    }

    private fun initData() {
        // roomId may be null here; the source string is always "party_room".
        mEvbeRoViewModel.loadWeekly(roomId, "party_room")
    }

    override fun onStart() {
        if (!isSet) {
            isSet = true
            // Bottom-anchored, full-width window without background or dimming
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            dialog?.window?.setBackgroundDrawable(null)

            val lp = dialog?.window?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT

            dialog?.window?.setDimAmount(0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }

    companion object {
        const val AVATAR = 0
        const val TAG = "NorviTraWeeklyDialog"
    }
}
