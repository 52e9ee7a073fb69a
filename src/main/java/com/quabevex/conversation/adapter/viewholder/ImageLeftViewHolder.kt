/*
 * Shows an incoming image message. When the bean has image content, that URL is loaded into
 * messageImage over a placeholder while a progress bar shows, and a tap on the image opens the
 * photo browser route. With no content, only the placeholder drawable is set. A status label is
 * then reset and filled from image.additional using the adapter's coin_status helpers.
 */
package com.quabevex.conversation.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.member.MessageAdapter
import app.msg.ui.ImageMessageItemBinding
import com.core.common.listeners.NoDoubleClickListener
import logging.LoggerProvider
import router.Router
import com.quabevex.conversation.bean.MessageUIBean
import msg.msg_api.R

class ImageLeftViewHolder(itemView: View, private val adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {
    companion object {
        val TAG: String = ImageLeftViewHolder::class.java.simpleName
    }

    private val binding by lazy {
        ImageMessageItemBinding.bind(itemView)
    }

    fun bindData(bean: MessageUIBean) {
        binding.messageImage?.visibility = View.VISIBLE
        // Uses plain let rather than ?.let, so the block also runs when image or content is null,
        // and the empty check below sends that case to the placeholder branch.
        bean.image?.content.let {
            if (!TextUtils.isEmpty(it)) {
                LoggerProvider.get().i(TAG, "image type :: image_url :$it")
                binding.progressBar?.visibility = View.VISIBLE
                // Smart-casts it to a non-null String for loadImageWithCallback and the route
                // arguments, although isEmpty has already excluded null.
                if (null != it) {
                    // The progress bar stays visible until the loader invokes this callback.
                    ImageLoader.loadImageWithCallback(binding.messageImage, it, R.drawable.msg_shape_image_bg, callback = {
                        binding.progressBar?.visibility = View.GONE
                    })
                    binding.messageImage?.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            // Passes a one-element list with pos 0 and the view's size at click
                            // time, after layout, so the sizes are measured; a missing
                            // messageImage gives 0 for both.
                            Router.navigate(
                                "/member/photoBrowse",
                                "img_list" to arrayListOf(it),
                                "pos" to 0,
                                "width" to (binding.messageImage?.width
                                    ?: 0),
                                "height" to (binding.messageImage?.height
                                    ?: 0)
                            )
                        }
                    })
                }
            } else {
                // For empty or null content, the placeholder drawable is shown and nothing is
                // loaded.
                binding.messageImage?.setImageResource(R.drawable.msg_shape_image_bg)
            }
        }

        // Hidden first so a recycled row does not keep an earlier message's status; it is shown
        // again only when additional exists.
        binding.stateText?.visibility = View.GONE
        bean.image?.additional?.let { status ->
            binding.stateText?.apply {
                visibility = View.VISIBLE
                text = status.text
                // Each colour and the icon are looked up from the same coin_status, so one status
                // value decides the whole label style.
                setTextColor(adapter.getStatusBackgroundColor(context, status.coin_status))
                setNormalBackgroundColor(
                    adapter.getStatusTextColor(
                        context,
                        status.coin_status
                    )
                )
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    adapter.getStatusDrawable(context, status.coin_status), null, null, null
                )
            }
        }
    }
}
