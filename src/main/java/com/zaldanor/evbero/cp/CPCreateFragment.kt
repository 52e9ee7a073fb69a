/*
 * Lets the host name and open a CP room in the mode given in the arguments. It shows the host's
 * avatar, fills the name field from the fetched room, and enables the create button only while the
 * field holds text. It then asks the fragment-scoped view model to create the room. When the view
 * model publishes the opened room, three steps run in order: the callback, a
 * PartyRefreshCreateMode event with the room's mode, and navigation to the live page with the
 * room. initView must run before initData, so the name watcher exists when roomInfo fills the
 * field.
 */
package com.zaldanor.evbero.cp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.evbero.binding.PartyCreateCpBinding
import app.imageload.ImageLoader
import app.liveroom.EvbeRoViewModel
import app.util2.KeyboardUtils
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.zaldanor.evbero.data.event.PartyRefreshCreateMode
import app.event.EventPoster
import router.Router
import user.UserManager

/**
 * Start page of a CP room (the create pager's second tab): the host's avatar, the room name, and
 * the create button, which opens a room of the given mode and enters it.
 */
class CPCreateFragment : BaseFragment(true) {
    companion object {
        /** Only the mode goes into the arguments; the callback is held on this instance alone. */
        fun newInstance(mode: Int, callback: (() -> Unit)?): CPCreateFragment {
            val fragment = CPCreateFragment()
            fragment.arguments = Bundle().apply { putInt("mode", mode) }
            fragment.callback = callback
            return fragment
        }
    }

    private var callback: (() -> Unit)? = null
    private var mBinding: PartyCreateCpBinding? = null
    /**
     * Latest text of the name field, written only by the watcher; it is null until the first edit
     * or setText.
     */
    private var mInputName: String? = null

    private val mEvbeRoViewModel by lazy { ViewModelProvider(this)[EvbeRoViewModel::class.java] }

    override fun getName(): String = "start_cp_room_page"

    override fun getCnTitle(): String = "CP房开播页"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so inflation, listeners and observers are set up once per
        // fragment instance, and later calls return the same root.
        if (mBinding == null) {
            mBinding = PartyCreateCpBinding.inflate(inflater, container, false)
            initView()
            initData()
        }
        return mBinding?.root
    }

    private fun initView() {
        val binding = mBinding ?: return
        ImageLoader.loadImage(binding.avatar, UserManager.getInstance().member.avatar)
        binding.etRoomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mInputName = s.toString()
                // Clearing the field to "" disables create. The setText from roomInfo also passes
                // through here, so a fetched name enables the button.
                binding.stvCreateRoom.isEnabled = !mInputName.isNullOrEmpty()
            }
        })
        binding.ibEdit.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                KeyboardUtils.showKeyboard(activity, binding.etRoomName)
            }
        })
        binding.stvCreateRoom.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // The mode falls back to 3 only when there are no arguments; Bundle.getInt gives 0
                // if arguments exist without the key.
                mEvbeRoViewModel.createRoom(arguments?.getInt("mode") ?: 3, roomName = mInputName)
            }
        })
        // Back runs the same callback as a successful opening.
        setOnBackListener { callback?.invoke() }
    }

    private fun initData() {
        // The fetched room arrives through roomInfo below.
        mEvbeRoViewModel.fetchRoom()
        mEvbeRoViewModel.loadingState.observe(this) { loading ->
            if (loading == true) mBinding?.loading?.show() else mBinding?.loading?.hide()
        }
        // A null room or room_name leaves the field as it is.
        mEvbeRoViewModel.roomInfo.observe(this) { data ->
            data?.room_name?.let { mBinding?.etRoomName?.setText(it) }
        }
        mEvbeRoViewModel.openRoomInfo.observe(this) { data ->
            data ?: return@observe
            // A null published room is ignored. A null mode is posted as 0.
            callback?.invoke()
            EventPoster.post(PartyRefreshCreateMode(data.mode ?: 0))
            Router.navigate("/evbeRo/live", "room_info" to data, "page" to "create_room")
        }
    }
}
