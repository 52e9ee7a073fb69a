/*
 * Shows at most one full-width banner image above a conversation list, driven entirely by
 * payConfig: the setter inserts, refreshes or removes the single item at position 0, and
 * getItemCount mirrors that with 0 or 1. Binding loads the config's conversation image and
 * attaches a click handler. A click reports an event, fetches a fresh config for "conversation"
 * and opens its custom URL either through an in-app route or an external browser intent, then
 * reports whether that succeeded.
 */
package com.quabevex.conversation.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.PayUtil
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.config.bean.TargetPayConfig
import screen.ScreenUtils as DimenUtils
import router.Router as RouteBuilder
import msg.msg_api.R
import app.imageload.ImageLoader
import app.common.util.ToastUtils as ToastUtil
import vp.EventReporter
import yo.LogProvider

class ConversationHeaderAdapter(val context: Context?) :
    RecyclerView.Adapter<ConversationHeaderAdapter.HeaderViewHolder>() {
    companion object {
        @JvmStatic
        val TAG = ConversationHeaderAdapter::class.java.simpleName
    }

    // The first config inserts the header; a later one refreshes it, and null removes it.
    var payConfig: TargetPayConfig? = null
        set(value) {
            // A non-null previous config means the header row already exists, so the change is
            // either a refresh or a removal of position 0.
            field?.let {
                field = value
                if (value != null) notifyItemChanged(0) else notifyItemRemoved(0)
            } ?: kotlin.run {
                field = value
                notifyItemInserted(0)
            }

        }

    class HeaderViewHolder(view: AppCompatImageView?) : RecyclerView.ViewHolder(view!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view: AppCompatImageView? = context?.let {
            AppCompatImageView(it).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                // Width fills the list and the height is a fixed 80 dp converted to pixels.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dp2px(80)
                )
                setBackgroundColor(ContextCompat.getColor(context, R.color.msg_image_bg))
            }
        }
        return HeaderViewHolder(view)
    }

    /**
     * Must stay in step with the setter's notify calls, since RecyclerView checks the count
     * against the insert and remove events.
     */
    override fun getItemCount() = if (payConfig == null) 0 else 1

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val imageView: AppCompatImageView = holder.itemView as AppCompatImageView
        // The image comes from the config held by the adapter, while a click acts on a newly
        // fetched one, so the two can differ.
        ImageLoader.loadImage(imageView, payConfig?.enter_images?.conversation_image)

        holder.itemView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                EventReporter.reportEvent("AppClickEvent")
                // A null result from the fetch is ignored, so the click then does nothing further.
                PayUtil.fetchTargetPayConfig("conversation", true) {
                    it?.apply {
                        openCustomUrl(this)
                    }
                }
            }
        })
    }

    private fun openCustomUrl(payConfig: TargetPayConfig) {
        try {
            val url = payConfig.custom_url
            // With a null URL nothing is opened, yet execution still reaches the success report
            // below.
            if (url != null) {
                // custom_type is compared with each enum constant's type value; any other value is
                // only logged.
                when (payConfig.custom_type) {
                    TargetPayConfig.CustomType.INAPP.type -> {
                        RouteBuilder.navigate(
                            "/webview", "title_color" to R.color.bg_gray_light,
                            "url" to url
                        )
                    }
                    TargetPayConfig.CustomType.BROWER.type -> {
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                            addCategory(Intent.CATEGORY_BROWSABLE)
                        }
                        context?.startActivity(intent)
                    }
                    else -> {
                        LogProvider.getLogger().i(TAG, "pay error")
                    }
                }
            }
            EventReporter.reportPageResult("other_acquire_coins_page", "", true)
        } catch (ex: Exception) {
            ToastUtil.showToast(context?.getString(R.string.common_msg_not_browser))
            EventReporter.reportPageResult("other_acquire_coins_page", "", false)
        }
    }
}
