/*
 * Shows a bottom sheet that lists the members loaded for a target id. Tapping an avatar row closes
 * the sheet and passes that member to a callback supplied through newInstance. onCreate reads the
 * target id from the arguments. The first onCreateView inflates the layout, wires the adapter and
 * the LiveData observers, and then calls loadMicList. Results then move the view from loading to
 * either the list or the empty group. onStart configures the window once.
 */
package com.zaldanor.evbero.dialog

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
import com.core.common.bean.member.Member
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.dialog.adapter.EvbeRoRequestCoinListAdapter
import app.evbero.binding.NorviTraRequestCoinListDialogBinding
import app.evbero.viewmodel.PartyMicListViewModel

class NorviTraRequestCoinsListDialog : LiveBaseBottomDialogFragment() {
    private var adapter: EvbeRoRequestCoinListAdapter? = null
    private var binding: NorviTraRequestCoinListDialogBinding? = null
    private var targetId: String? = null
    /**
     * Set by the first onStart so that later onStart calls skip the window setup.
     */
    private var isSet: Boolean = false
    private var mList: List<Member>? = null
    /**
     * Set only by newInstance and never stored in the arguments; while it is null, avatar taps
     * still dismiss the sheet but deliver nothing.
     */
    private var callback: ((Member) -> Unit)? = null
    /**
     * ViewModelProvider(this) scopes the model to this fragment; the lazy delegate creates it when
     * initView first touches it.
     */
    private val mEvbeRoViewModel: PartyMicListViewModel by lazy { ViewModelProvider(this).get(
        PartyMicListViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when newInstance received a null id, because the key is then never put;
        // loadMicList is then called with null.
        targetId = this.arguments?.getString(REQUEST_TARGET_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup, observers and the load run only on the first onCreateView for this instance;
        // later calls return the same root.
        if (binding == null) {
            // The window feature has to be requested before the dialog content is added, so this
            // precedes inflation.
            this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = NorviTraRequestCoinListDialogBinding.inflate(inflater, container, false)
            initView()
            initData()
        }
        return binding?.root
    }

    private fun initView() {
        // Without a context no adapter is created, but the observers below are still registered.
        context?.let { context ->
            binding?.loading?.show()
            binding?.groupEmpty?.visibility = View.GONE
            binding?.rvList?.layoutManager = LinearLayoutManager(context)
            // Only index AVATAR (0) acts; a null bean dismisses without invoking the callback.
            adapter = EvbeRoRequestCoinListAdapter(context, clickListener = { index, bean ->
                if (index == AVATAR) {
                    dismissAllowingStateLoss()
                    bean?.let { callback?.invoke(it) }
                }
            })
            binding?.rvList?.adapter = adapter
        }

        // Registered with the fragment as lifecycle owner; if micListData is null, no observer is
        // added at all.
        mEvbeRoViewModel.micListData?.observe(this,
            Observer {
                binding?.loading?.hide()
                mList = it?.data_list
                // A null response or an empty data_list takes the else branch, which shows the
                // empty group and leaves rvList's visibility unchanged.
                if (!mList.isNullOrEmpty()) {
                    adapter?.setData(mList!!)
                    adapter?.notifyDataSetChanged()
                    binding?.groupEmpty?.visibility = View.GONE
                    binding?.rvList?.visibility = View.VISIBLE
                } else {
                    binding?.groupEmpty?.visibility = View.VISIBLE
                }
            })
        mEvbeRoViewModel.errorMessage?.observe(this, Observer {
            binding?.loading?.hide()
            binding?.groupEmpty?.visibility = View.VISIBLE
        })
    }

    private fun initData() {
        mEvbeRoViewModel.loadMicList(targetId)
    }

    /**
     * The window setup runs before super.onStart, so it is applied before the dialog is shown the
     * first time.
     */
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
        const val REQUEST_TARGET_ID = "request_target_id"
        const val AVATAR = 0
        const val TAG = "NorviTraRequestCoinsListDialog"

        /**
         * The callback is assigned straight to the field, while the target id goes through the
         * arguments bundle.
         */
        fun newInstance(targetId: String?, callback: ((Member) -> Unit)?) =
            NorviTraRequestCoinsListDialog().apply {
                val args = Bundle()
                targetId?.let {
                    args.putString(REQUEST_TARGET_ID, it)
                }
                arguments = args
                this@apply.callback = callback
            }
    }
}
