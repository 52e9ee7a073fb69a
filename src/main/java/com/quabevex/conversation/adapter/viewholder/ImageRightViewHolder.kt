/*
 * Binds a sent image message into its row, showing the picture, a loading spinner, an optional
 * status badge and a penalty mark. The image loader's callback hides the spinner once loading
 * finishes, and a tap opens the photo browser with that single URL. When the message has no URL,
 * the spinner stays visible over the placeholder background. The badge and mark are first hidden
 * or decided on each bind, because recycled holders keep the state of earlier rows.
 */
package com.quabevex.conversation.adapter.viewholder

import user.UserManager
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.member.MessageAdapter
import app.msg.ui.PunishImageItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.bean.MessageUIBean
import logging.LoggerProvider
import msg.msg_api.R
import router.Router

class ImageRightViewHolder(
    itemView: View,
    private val adapter: MessageAdapter
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound lazily from itemView on first access, so the child views are looked up once per
     * holder.
     */
    private val binding: PunishImageItemBinding? by lazy {
        PunishImageItemBinding.bind(itemView)
    }

    fun bindData(bean: MessageUIBean) {
        binding?.messageImage?.visibility = View.VISIBLE
        val image = bean.image
        val imageUrl = image?.content
        // A null or empty URL goes to the else branch and no click listener is set there.
        if (!TextUtils.isEmpty(imageUrl)) {
            LoggerProvider.getLogger().i(TAG, "image type :: image_url :" + imageUrl)
            ImageLoader.loadImageWithCallback(
                binding?.messageImage,
                imageUrl,
                R.drawable.msg_shape_image_bg,
                callback = {
                binding?.progressBar?.visibility = View.GONE
            })
            binding?.messageImage?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Size is read at click time from the laid-out view, falling back to 0 when
                    // the binding or view is absent.
                    val width = binding?.messageImage?.width ?: 0
                    val height = binding?.messageImage?.height ?: 0
                    Router.navigate(
                        "/member/photoBrowse",
                        "img_list" to arrayListOf(imageUrl),
                        "pos" to 0,
                        "width" to width,
                        "height" to height
                    )
                }
            })
        } else {
            binding?.progressBar?.visibility = View.VISIBLE
            binding?.messageImage?.setImageResource(R.drawable.msg_shape_image_bg)
        }
        // Hidden first so a recycled row never keeps a badge; it only reappears for an anchor
        // viewing an image with additional data.
        binding?.stateText?.visibility = View.GONE
        if (UserManager.getInstance().member?.isAnchor() == true && image != null) {
            image?.additional?.let {
                binding?.stateText?.let { v ->
                    v.visibility = View.VISIBLE
                    v.text = it.text
                    v.setTextColor(
                        adapter.getStatusBackgroundColor(v.context, it.coin_status)
                    )
                    v.setNormalBackgroundColor(
                        adapter.getStatusTextColor(v.context, it.coin_status)
                    )
                    v.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

                }

            }

        }
        // Visible only when risk_check_type equals 1; a null image or additional gives null, which
        // is not 1, so the mark is hidden.
        binding?.punishMark?.visibility =
            if (image?.additional?.risk_check_type !=1 ) View.GONE else View.VISIBLE
    }

    private companion object {
        val TAG: String = ImageRightViewHolder::class.java.simpleName
    }
}
