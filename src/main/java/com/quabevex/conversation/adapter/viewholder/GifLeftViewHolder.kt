/*
 * Binds an incoming GIF message. It loads image.content into gifImage and, when the image carries
 * additional data, shows a state label whose text colour, background and start icon the adapter
 * picks by coin_status. The binding is created lazily on the first getBinding call and then
 * reused.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import msg.msg_api.databinding.MsgItemGifLeftBinding
import app.imageload.ImageLoader

class GifLeftViewHolder(
    itemView: View,
    private val adapter: MessageAdapter,
) : RecyclerView.ViewHolder(itemView) {

    private val bindingLazy by lazy { MsgItemGifLeftBinding.bind(itemView) }

    fun bind(bean: MessageUIBean) {
        // The view is reset to VISIBLE first because a recycled holder may still be INVISIBLE from
        // an earlier message with no URL.
        getBinding()?.gifImage?.visibility = View.VISIBLE
        val image = bean.image
        val imageUrl: String? = image?.content
        if (imageUrl != null) {
            ImageLoader.loadImage(getBinding()?.gifImage, imageUrl)
        } else {
            // INVISIBLE keeps the image's space in the layout.
            getBinding()?.gifImage?.visibility = View.INVISIBLE
        }

        // The label is hidden by default and shown only when additional is non-null.
        getBinding()?.stateText?.visibility = View.GONE
        image?.additional?.also { data ->
            getBinding()?.stateText?.also { text ->
                text.visibility = View.VISIBLE
                text.text = data.text
                text.setTextColor(adapter.getCoinColor(text.context, data.coin_status));
                text.setNormalBackgroundColor(
                    adapter.getCoinTextColor(
                        text.context,
                        data.coin_status
                    )
                )
                // Only the start drawable is set; null clears the other three sides.
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    adapter.getCoinIcon(text.context, data.coin_status), null, null, null
                )

            }
        }
    }

    fun getBinding(): MsgItemGifLeftBinding? {
        return bindingLazy
    }

}
