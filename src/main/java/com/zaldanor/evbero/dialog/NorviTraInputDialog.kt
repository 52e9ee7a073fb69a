/*
 * A bottom-sheet dialog that takes one line of text and either posts it to the room or uses it as
 * the room's new name, depending on the type argument. createInstance packs the ids, name, type
 * and mode into the arguments bundle, and onCreate reads them back. onCreateView builds the
 * binding once and calls initView, which sets the length limit, the send-button toggle, the focus
 * handling and the two click handlers. Both click handlers close through the overridden
 * dismissAllowingStateLoss, so the soft keyboard is hidden before the dialog goes.
 */
package com.zaldanor.evbero.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.R
import app.party.EvbeRoApi
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.evbero.binding.PartyDialogInputBinding
import app.evbero.live.EvbeRoHelper
import v4.StringUtils
import app.util2.KeyboardUtils

class NorviTraInputDialog : LiveBaseBottomDialogFragment() {

    private var mBinding: PartyDialogInputBinding? = null
    private var isSet = false
    private var liveId: Int? = null
    private var roomId: Int? = null
    private var atName: String? = null
    private var type: Int? = null
    private var mode: Int? = null

    /**
     * The sheet can be neither dragged nor swiped away, so it closes only when dismissed in code.
     */
    init {
        setDraggable(false)
        setHideable(false)
    }

    private fun initView() {
        mBinding?.sendButton?.isEnabled = false
        // Only EDIT_NAME gets the 30-character cap; INPUT_MSG and any other type value, including
        // a missing one, get 100.
        mBinding?.inputField?.filters = arrayOf(
            InputFilter.LengthFilter(
                if (type == EDIT_NAME) {
                    30
                } else {
                    100
                },
            ),
        )
        mBinding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a non-null text that is blank after trimming disables sending
                mBinding?.sendButton?.isEnabled = s?.trim()?.isEmpty() != true
            }
        })
        // This call comes after the watcher is attached, so a prefilled mention or name fires
        // onTextChanged and enables the send button at once.
        showKeyboard()
        // Regaining focus reruns showKeyboard, which also reapplies the hint, and the prefill text
        // only into an empty field.
        mBinding?.inputField?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
            }
        }

        mBinding?.sendButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                val inputText = mBinding?.inputField?.text?.trim().toString()
                // Only INPUT_MSG posts a message; every other type value, including 0 from a
                // missing argument, renames the room.
                if (type == INPUT_MSG) {
                    EvbeRoHelper.trackAppClick(
                        "screen_send_msg",
                        "公屏发消息",
                        liveId,
                        roomId.toString(),
                        mode = mode
                    )
                    EvbeRoApi.sendRoomMessage(roomId, liveId, inputText) { _, msg ->
                        if (msg != null) {
                            ToastUtils.showShort(msg)
                        }
                    }
                } else {
                    EvbeRoApi.renameRoom(roomId, liveId, inputText) { _, msg ->
                        if (msg != null) {
                            ToastUtils.showLong(msg)
                        }
                    }
                }
                // The dialog closes straight after the request is issued and does not wait for the
                // callback, so any error text appears as a toast after it is gone.
                dismissAllowingStateLoss()
            }
        })
        // Tapping the root layout closes the dialog without sending anything.
        mBinding?.root?.setOnClickListener(
            object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    dismissAllowingStateLoss()
                }
            },
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showKeyboard() {
        mBinding?.inputField?.isClickable = true
        mBinding?.inputField?.isFocusable = true
        mBinding?.inputField?.isFocusableInTouchMode = true
        mBinding?.inputField?.requestFocus()

        if (type != EDIT_NAME) {
            mBinding?.inputField?.hint = CommonUtils2.getAppContext().getString(R.string.party_live_send_msg)
            mBinding?.inputField?.maxEms = 100
        } else {
            mBinding?.inputField?.hint = "please input room name"
            mBinding?.inputField?.maxEms = 30
        }
        // Prefill happens only when a name was given and the field is still empty, so refocusing
        // never overwrites typed text. In message mode "Ann" becomes "@Ann " and the cursor is
        // placed at index 5, after the space.
        if (!StringUtils.isEmpty(atName) && mBinding?.inputField?.text.isNullOrEmpty()) {
            if (type != EDIT_NAME) {
                mBinding?.inputField?.setText("@$atName ")
            } else {
                mBinding?.inputField?.setText("$atName")
            }
            mBinding?.inputField?.apply {
                setSelection(this.text?.toString()?.length ?: 0)
            }
        }
    }

    /**
     * The keyboard is hidden before the base dismissal, while the fragment still has its activity.
     */
    override fun dismissAllowingStateLoss() {
        activity?.let {
            KeyboardUtils.hideKeyboard(
                it,
                mBinding?.inputField,
            )
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist, Bundle.getInt returns 0 for a missing key, so these fields are null
        // only when there are no arguments at all.
        roomId = arguments?.getInt(REQUEST_ROOM_ID)
        liveId = arguments?.getInt(REQUEST_LIVE_ID)
        atName = arguments?.getString(REQUEST_AT_NAME)
        type = arguments?.getInt(REQUEST_TYPE)
        mode = arguments?.getInt("mode")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated only once. When the view is created again, the same views are
        // returned with their text kept, and no second set of listeners is added.
        if (mBinding == null) {
            mBinding = PartyDialogInputBinding.inflate(inflater, container, false)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            initView()
        }
        return mBinding?.root
    }

    override fun onStart() {
        // The flag makes the transparent background apply on the first onStart only.
        if (isSet.not()) {
            isSet = true
            dialog?.window?.setDimAmount(0.0f)
        }
        super.onStart()
    }

    companion object {

        const val REQUEST_ROOM_ID = "request_room_id"
        const val REQUEST_LIVE_ID = "request_live_id"
        const val REQUEST_AT_NAME = "request_at_name"
        const val REQUEST_TYPE = "request_type"

        const val EDIT_NAME = 1
        const val INPUT_MSG = 2

        /**
         * Null parameters are skipped, so their keys are absent from the bundle and read back as
         * described in onCreate.
         */
        fun createInstance(
            roomId: Int?,
            liveId: Int?,
            atName: String?,
            type: Int?,
            mode: Int? = null
        ): NorviTraInputDialog = NorviTraInputDialog().apply {
            val data = Bundle()
            roomId?.let { data.putInt(REQUEST_ROOM_ID, it) }
            liveId?.let { data.putInt(REQUEST_LIVE_ID, it) }
            atName?.let { data.putString(REQUEST_AT_NAME, it) }
            type?.let { data.putInt(REQUEST_TYPE, it) }
            mode?.let { data.putInt("mode", it) }
            arguments = data
        }
    }
}
