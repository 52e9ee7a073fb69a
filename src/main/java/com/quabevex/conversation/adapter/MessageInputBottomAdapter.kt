/*
 * Shows a row of action items under a message input and turns a tap on an item into a call on a
 * listener, chosen by the item's type. onCreateViewHolder inflates one binding per row, and
 * onBindViewHolder binds the item and attaches its click handler. Type 0 calls onClose. Type 1
 * first asks for the camera permission through the fragment's context, then calls onTakePhoto if
 * the permission is granted or shows a toast if it is denied.
 */
package com.quabevex.conversation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.ConversationFragment
import com.quabevex.conversation.adapter.viewholder.MessageInputBottomViewHolder
import com.quabevex.view.MessageInputView
import com.garsavo.bean.MessageInputBottom
import d8.FilterItem
import app.common.util.ToastUtils as ToastUtil
import msg.msg_api.R
import msg.msg_api.databinding.MsgViewItemMessageInputBottomBinding

class MessageInputBottomAdapter(
    private val fragment: ConversationFragment,
    private val bottoms: List<MessageInputBottom>
) :
    RecyclerView.Adapter<MessageInputBottomViewHolder>() {

    /**
     * Set from outside and may be null. Each click handler reads this property when the tap
     * happens, so assigning it after rows are bound still takes effect.
     */
    var listener: MessageInputView.MessageInputListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageInputBottomViewHolder {
        val binding = MsgViewItemMessageInputBottomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MessageInputBottomViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MessageInputBottomViewHolder,
        position: Int
    ) {
        val bottom = bottoms[position]
        holder.bind(bottom)
        holder.binding.root.setOnClickListener {
            // Types other than 0 and 1 have no branch, so tapping such an item does nothing.
            when (bottom.type) {
                0 -> {
                    listener?.onClose()
                }

                1 -> {
                    // If the fragment has no context at tap time, no permission request is made
                    // and the tap is dropped.
                    fragment.context?.let {
                        FilterItem.getInstance().requestPermission(
                            it,
                            arrayOf("android.permission.CAMERA")
                        ) {
                            // onTakePhoto runs only from the granted callback, so the listener is
                            // never asked to take a photo without the camera permission.
                            onGranted { listener?.onTakePhoto() }
                            onDenied {
                                ToastUtil.showToastRes(R.string.upload_avatar_denied_camera_permission)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return bottoms.size
    }
}
