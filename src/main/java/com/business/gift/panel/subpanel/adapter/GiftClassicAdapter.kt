/*
 * Classic gift adapter that binds each gift cell with its icon, name, price and an optional tag
 * text using server-given colors. For avatar-category gifts, the cell plays an SVGA effect from a
 * local file once the SVGA cache reports the gift as downloaded. Otherwise the static icon shows
 * and a download is requested. Binding stores the file path in the effect view's tag, so the
 * attach and detach callbacks can restart or stop the effect as cells scroll in and out. Blank
 * cells hide their content and drop their click listeners.
 */
package com.business.gift.panel.subpanel.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import v4.StringUtils
import com.business.gift.common.widget.GiftRepeatClickView
import com.business.gift.panel.R
import com.business.gift.panel.databinding.GiftItemViewBinding
import com.core.common.bean.gift.Gift
import com.core.uikit.view.effect.EffectView
import com.core.uikit.view.stateview.StateTextView
import java.io.File
import logging.LoggerProvider as AppLogger
import app.imageload.ImageLoader
import svga.SvgaCacheManager
import files.FileUtils

class GiftClassicAdapter : GiftBaseAdapter<GiftClassicAdapter.GiftHolder>() {
    private val adapterTag = this::class.java.simpleName

    /**
     * One flag shared by every cell that switches the name and price text colors. Cells that are
     * already bound keep their old colors until they are bound again.
     */
    private var selected = false

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }


    fun bindGift(holder: GiftHolder, gift: Gift) {
        holder.image.visibility = View.VISIBLE
        // Falls back to the rose icon drawable while the image loads or when it cannot be loaded.
        ImageLoader.loadImage(holder.image, gift.icon_url, R.drawable.gift_img_reward_roses_icon)

        holder.descView.visibility = View.VISIBLE
        holder.descView.text = gift.name

        if (selected) {
            getContext()?.let { context ->
                val descTextColor =
                    ContextCompat.getColor(
                        context,
                        R.color.gift_white_translucent_CC_color
                    )
                holder.descView.setTextColor(descTextColor)

                val contextColor = ContextCompat.getColor(context, R.color.gift_gray_text_color)
                holder.numberView.setTextColor(contextColor)
            }

        } else {
            getContext()?.let { context ->
                val descTextColor =
                    ContextCompat.getColor(context, R.color.gift_color_text_call_seleted)
                holder.descView.setTextColor(descTextColor)

                val contextColor = ContextCompat.getColor(context, R.color.gift_color_text_number)
                holder.numberView.setTextColor(contextColor)
            }
        }


        holder.numberView.visibility = View.VISIBLE
        // The price is shown as its plain string form, with no formatting.
        holder.numberView.text = gift.price.toString()

        holder.exclusiveDescView.visibility =
            if (StringUtils.isEmpty(gift.desc)) View.GONE else View.VISIBLE
        holder.exclusiveDescView.text =
            if (StringUtils.isEmpty(gift.desc)) "" else gift.desc

        // The tag view's background in the item layout must be a GradientDrawable, otherwise this
        // cast throws a ClassCastException.
        val bgDrawable = holder.exclusiveDescView.background as GradientDrawable
        // Server colors are used only when both the background string and the text color string
        // are present.
        if (!TextUtils.isEmpty(gift.desc_bg) && !TextUtils.isEmpty(gift.desc_color)) {
            try {
                // Color.parseColor throws IllegalArgumentException on a malformed string. The
                // exception is caught and printed, and the view keeps the colors it had before.
                holder.exclusiveDescView.setTextColor(Color.parseColor(gift.desc_color))
                bgDrawable.setColor(Color.parseColor(gift.desc_bg))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Without server colors, the tag falls back to a yellow background and white text. The
            // background stays unchanged if no context has been set.
            getContext()?.resources?.let {
                bgDrawable.setColor(it.getColor(R.color.gift_color_tag_bg_yellow))
            }
            holder.exclusiveDescView.setTextColor(Color.WHITE)
        }
        holder.exclusiveDescView.setBackground(bgDrawable)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftHolder {
        AppLogger.getLogger().d(adapterTag, "onCreateViewHolder:: ")

        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil
            .inflate<GiftItemViewBinding>(
                LayoutInflater.from(parent.getContext()),
                R.layout.gift_item_view, parent, false
            )
        val holder = GiftHolder(binding)
        holder.layout.setBackgroundResource(R.drawable.gift_selector_item_black)
        return holder
    }

    override fun onViewAttachedToWindow(holder: GiftHolder) {
        // When a cell with a visible effect view comes back on screen, restarts the avatar effect
        // from the file path that bindSvga stored in the tag.
        if (holder.effectView.getVisibility() == View.VISIBLE) {
            holder.effectView.setMLoopCount(0)
            val svgaFilePath = holder.effectView.getTag() as? String
            AppLogger.getLogger().i(adapterTag, "onViewAttachedToWindow:: svgaFilePath=$svgaFilePath")
            if (!StringUtils.isEmpty(svgaFilePath)) {
                holder.effectView.showEffectWithFile(File(svgaFilePath))
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: GiftHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops the effect when the cell leaves the screen; onViewAttachedToWindow starts it again
        // from the same tag.
        if (holder.effectView.getVisibility() == View.VISIBLE) {
            val svgaFilePath = holder.effectView.getTag() as? String
            AppLogger.getLogger().i(adapterTag, "onViewDetachedFromWindow:: svgaFilePath=$svgaFilePath")
            holder.effectView.stopEffect()
        }
    }

    override fun onBindBlankItem(holder: GiftHolder) {
        holder.descView.text = ""
        // INVISIBLE rather than GONE keeps an empty cell the same size as a filled one, so the
        // grid stays aligned.
        holder.image.visibility = View.INVISIBLE
        holder.numberView.text = ""
        holder.numberView.visibility = View.INVISIBLE
        holder.repeatClickView.visibility = View.INVISIBLE

        // Blank cells must not respond to clicks, so the listeners left from a previous gift
        // binding are removed from the recycled holder.
        holder.layout.setOnClickListener(null)
        holder.repeatClickView.setOnClickListener(null)

        holder.exclusiveDescView.visibility = View.INVISIBLE
        holder.effectView.setVisibility(View.GONE)
        holder.nameplateTag.setVisibility(View.GONE)
    }

    override fun onBindGiftItem(holder: GiftHolder, position: Int) {
        // Guards against an empty list; the base class only calls this method for positions inside
        // the list.
        if (getGifts().size == 0)
            return

        val gift = getGifts()[position]
        if (gift != null) {
            bindGift(holder, gift)

            //是否显示svga
            bindSvga(holder, gift, position)

        }

        // A new listener on each bind ties the repeat-click view to this holder; the view itself
        // starts hidden.
        holder.repeatClickView.setListener(HolderRepeatListener(holder))
        holder.repeatClickView.setVisibility(View.GONE)
        holder.layout.setOnClickListener {
            // Reports the gift and the adapter position captured at bind time.
            this.getItemClickListener()?.onItemClick(gift, position)
        }
    }

    fun bindSvga(holder: GiftHolder, gift: Gift, position: Int) {
        // Only avatar-category gifts get an effect; other gifts show the static icon and hide both
        // the effect and the nameplate tag.
        if (gift.category == Gift.avatarCategory()) {
            // Builds the relative path from the gift id. Id 42 gives
            // "svga_res/avatar_gift_id_42.svga", which FileUtils.getFilePath resolves against the
            // context.
            val svgaName =
                "avatar_gift_id_" + gift.id + ".svga"
            val svgaRes =
                StringBuilder("svga_res").append(File.separator)
                    .append(svgaName)
                    .toString()
            val svgaFilePath = FileUtils.getFilePath(getContext(), svgaRes)
            // Downloads are tracked by the gift id as a string, and the download request below
            // uses the same key.
            val showSvga =
                SvgaCacheManager.getDownloadManager()
                    .isDownloaded(gift.id.toString())

            AppLogger.getLogger().i(
                adapterTag, "showSvga:: showSvga exist = ${showSvga} , gift_id = ${gift.id}" +
                        " svgaName=$svgaName position=$position"
            )
            if (showSvga) {
                holder.image.setVisibility(View.GONE)
                holder.effectView.setVisibility(View.VISIBLE)
                holder.effectView.setMLoopCount(0)
                // The attach callback replays the path stored here in the tag.
                holder.effectView.setTag(svgaFilePath)
                holder.effectView.showEffectWithFile(File(svgaFilePath))
            } else {
                holder.image.setVisibility(View.VISIBLE)
                holder.effectView.setVisibility(View.GONE)

                // Until the download finishes, the cell keeps the static icon. A later bind shows
                // the effect once the manager reports the id as downloaded.
                SvgaCacheManager.getDownloadManager().download(
                    gift.id.toString(), true
                )
            }

        } else {
            holder.image.setVisibility(View.VISIBLE)
            holder.effectView.setVisibility(View.GONE)
            holder.nameplateTag.setVisibility(View.GONE)
        }
    }

    /**
     * Holds the views of one gift cell, taken from its binding, so binding code avoids repeated
     * lookups.
     */
    class GiftHolder(item: GiftItemViewBinding) : ViewHolder(
        item.getRoot()
    ) {
        val layout: LinearLayout = item.giftItemLayout
        val image: ImageView = item.giftImg
        val effectView: EffectView = item.giftEffectView
        val descView: TextView = item.giftItemDesc
        val numberView: TextView = item.giftItemNumber
        val exclusiveDescView: TextView = item.giftItemExclusiveDesc
        var repeatClickView: GiftRepeatClickView = item.giftRepeatClickView
        var nameplateTag: StateTextView = item.giftItemNameplateTag


    }

}
