/*
 * Binds an outgoing GIF message by loading image.content into gifImage through a lazily created
 * binding.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import msg.msg_api.databinding.MsgItemGifRightBinding
import app.imageload.ImageLoader

class GifRightViewHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    private val bindingLazy by lazy { MsgItemGifRightBinding.bind(itemView) }

    fun bind(bean: MessageUIBean) {
        getBinding()?.gifImage?.visibility = View.VISIBLE
        val imageUrl: String? = bean.image?.content
        if (imageUrl != null) {
            ImageLoader.loadImage(getBinding()?.gifImage, imageUrl)
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous GIF. The
            // view stays VISIBLE here.
            getBinding()?.gifImage?.setImageDrawable(null)
        }
    }

    fun getBinding(): MsgItemGifRightBinding? {
        return bindingLazy
    }

}
