package com.zaldanor.evbero.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.evbero.binding.AdmDialogBinding
import com.core.common.bean.member.Member
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.dialog.adapter.EvbeRoRequestAudienceAdapter

/**
 * The room's admins, opened from the room settings: the room_admin_list of the room it opens for,
 * or the empty group when there is none. A tap on an admin goes to the callback with its tag.
 */
class EvbeRoADMDialog : LiveBaseBottomDialogFragment() {

    private var binding: AdmDialogBinding? = null
    private var callback: ((Int?, Member?) -> Unit)? = null

    companion object {
        private const val REQUEST_ROOM = "request_room"

        fun newInstance(room: NorviTraRoomInfoBean?, callback: ((Int?, Member?) -> Unit)?) =
            EvbeRoADMDialog().apply {
                arguments = Bundle().apply { putSerializable(REQUEST_ROOM, room) }
                this.callback = callback
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AdmDialogBinding.inflate(inflater, container, false)
        val admins = (arguments?.getSerializable(REQUEST_ROOM) as NorviTraRoomInfoBean?)?.room_admin_list
        binding?.loading?.hide()
        binding?.backIcon?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.groupEmpty?.visibility = if (admins.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding?.list?.layoutManager = LinearLayoutManager(inflater.context)
        binding?.list?.adapter = EvbeRoRequestAudienceAdapter(inflater.context, admins, false) { member, tag ->
            callback?.invoke(tag, member)
        }
        return binding?.root
    }
}
