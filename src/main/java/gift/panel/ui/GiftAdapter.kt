/*
 * Binds gift entries from the base adapter's list into grid cells. Each cell shows the gift's
 * name, its icon, its price or owned count, and an optional tag. Avatar-category gifts can also
 * play an SVGA animation. bindGiftViewHolder drives each bind: bindGift fills text, colors and
 * selection state, and loadSvga chooses between the static icon and the effect view. Taps on the
 * cell and on its repeat-click overlay both end in the listener's onGiftSelected. The effect
 * view's tag carries the animation file path from loadSvga to the attach and detach hooks, which
 * restart or stop playback as cells scroll in and out.
 */
package gift.panel.ui

import android.annotation.SuppressLint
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
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.gift.download.GiftDownloadManager
import svga.SvgaPathResolver
import app.imageload.ImageLoader
import com.business.gift.common.widget.GiftRepeatClickView
import com.business.gift.panel.R
import com.core.common.bean.gift.Gift
import com.core.uikit.view.effect.EffectView
import com.core.uikit.view.stateview.StateTextView
import gift.GiftPanelLog
import gift.panel.binding.GiftItemBaseBinding
import v4.StringUtils
import java.io.File

/**
 * gift adapter
 */
class GiftAdapter : BaseGiftAdapter<GiftAdapter.ViewHolder>() {

    class ViewHolder(item: GiftItemBaseBinding) : RecyclerView.ViewHolder(item.root) {
        val itemLayout: LinearLayout = item.giftItemLayout

        val giftImage: ImageView = item.giftImg

        val effectView: EffectView = item.giftEffectView

        val descText: TextView = item.giftItemDesc

        val numberText: TextView = item.giftItemNumber

        val leftTopNumber: TextView = item.giftLeftTopNum

        val exclusiveDesc: TextView = item.giftItemExclusiveDesc

        var repeatClickView: GiftRepeatClickView = item.giftRepeatClickView

        var nameplateTag: StateTextView = item.giftItemNameplateTag

        var boxImage: ImageView = item.giftIvBox

    }

    private fun onGiftClick(gift: Gift?, position: Int, view : View) {
        getOnGiftClickListener()?.onGiftSelected(gift, position)
    }

    /**
     * Read by bindGift on every bind, so a change made through setMemberMode only shows once cells
     * are bound again.
     */
    private var isMember = false

    override fun setMemberMode(enable: Boolean) {
        isMember = enable
    }

    private val logTag = GiftAdapter::class.java.simpleName

    private fun bindGift(holder: ViewHolder, gift: Gift) {
        holder.itemLayout.isSelected = gift.isSelected
        // The corner badge shows the chosen quantity only for a selected gift whose count is above
        // 1. Its text, for example "x3", is set even while the badge is hidden.
        holder.leftTopNumber.visibility = if (gift.isSelected && gift.count > 1) View.VISIBLE else View.GONE
        holder.leftTopNumber.text = "x%s".format(gift.count.toString())

        holder.giftImage.visibility = View.VISIBLE
        ImageLoader.loadImage(holder.giftImage, gift.icon_url,  R.drawable.gift_img_reward_roses_icon)

        holder.descText.visibility = View.VISIBLE
        holder.descText.text = gift.name
        holder.boxImage.isVisible = gift.gift_type == Gift.getBoxGiftType()

        if (isMember) {
            getContext()?.let {
                holder.descText.setTextColor(ContextCompat.getColor(it, R.color.gift_color_member_title))
                holder.numberText.setTextColor(ContextCompat.getColor(it, R.color.gift_gray_text_color))
            }
        }else{
            getContext()?.let {
                holder.descText.setTextColor(ContextCompat.getColor(it, R.color.gift_color_text_call_seleted))
                holder.numberText.setTextColor(ContextCompat.getColor(it, R.color.gift_color_text_number))
            }
        }

        holder.numberText.visibility = View.VISIBLE
        // Owned stock takes priority over price. With have_count 2 the text is "x2" and has no
        // diamond icon. With none owned, the price is shown next to the diamond, and a selected
        // gift with price 10 and count 3 reads "10x3".
        holder.numberText.text = if (gift.isSelected) {
            if (gift.have_count > 0) {
                // The icon is cleared explicitly because holders are reused and resetViewHolder
                // does not touch compound drawables, so a diamond set by an earlier bind would
                // otherwise remain.
                holder.numberText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                "x${gift.have_count}"
            } else {
                holder.numberText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gift_icon_diamond, 0, 0, 0)
                if (gift.count > 1) "${gift.price}x${gift.count}" else "${gift.price}"
            }
        } else {
            if (gift.have_count > 0) {
                holder.numberText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                "x${gift.have_count}"
            } else {
                holder.numberText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gift_icon_diamond, 0, 0, 0)
                "${gift.price}"
            }
        }

        holder.exclusiveDesc.visibility = if (StringUtils.isEmpty(gift.desc)) View.GONE else View.VISIBLE
        holder.exclusiveDesc.text = if (StringUtils.isEmpty(gift.desc)) "" else gift.desc
        // The cast throws if the layout's background is not a GradientDrawable. The drawable is
        // recolored in place and then assigned back below.
        val drawable = holder.exclusiveDesc.background as GradientDrawable
        if (!TextUtils.isEmpty(gift.desc_bg) && !TextUtils.isEmpty(gift.desc_color)) {
            // An unparsable color string makes Color.parseColor throw, and the exception is caught
            // and printed. With a bad desc_color neither color changes; with a bad desc_bg only
            // the text color has been applied.
            try {
                holder.exclusiveDesc.setTextColor((Color.parseColor(gift.desc_color)))
                drawable.setColor(Color.parseColor(gift.desc_bg))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Unless both custom colors are present, the tag uses a yellow background and white
            // text. The background color is left unchanged when no context is available.
            getContext()?.resources?.let { drawable.setColor(it.getColor(R.color.gift_color_tag_bg_yellow)) }
            holder.exclusiveDesc.setTextColor(Color.WHITE)
        }

        holder.exclusiveDesc.background = drawable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        GiftPanelLog.logger.d(logTag, "onCreateViewHolder:: ")
        val binding = DataBindingUtil.inflate<GiftItemBaseBinding>(LayoutInflater.from(parent.context), R.layout.gift_item_view, parent, false)
        val holder = ViewHolder(binding)
        // The background is set once when the holder is created rather than on each bind. The
        // isSelected flag toggled by bindGift and resetViewHolder then changes the cell's state
        // against it.
        holder.itemLayout.setBackgroundResource(R.drawable.gift_selector_item_black)

        return  holder
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // Only cells whose effect view was made visible by loadSvga replay their animation. The
        // file path comes from the tag written there, and a missing or empty tag skips playback.
        if (holder.effectView.visibility == View.VISIBLE) {
            holder.effectView.setMLoopCount(0)
            val svgaFilePath: String? = holder.effectView.tag as? String
            GiftPanelLog.logger.i(logTag, "onViewAttachedToWindow:: svgaFilePath=$svgaFilePath")
            if (!StringUtils.isEmpty(svgaFilePath)) {
                holder.effectView.showEffectWithFile(File(svgaFilePath!!))
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Playback stops when the cell leaves the window, and onViewAttachedToWindow restarts it
        // from the tagged file.
        if (holder.effectView.isVisible) {
            val svgaFilePath: String? = holder.effectView.tag as? String
            GiftPanelLog.logger.i(logTag, "onViewDetachedFromWindow:: svgaFilePath=$svgaFilePath")
            holder.effectView.stopEffect()
        }
    }

    /**
     * Returns the cell's views to a neutral, hidden state and removes both click listeners. This
     * keeps content from a previous gift from appearing on a recycled cell.
     */
    override fun resetViewHolder(holder: ViewHolder) {
        holder.descText.text = ""

        holder.giftImage.visibility = View.INVISIBLE
        holder.numberText.text = ""
        holder.numberText.visibility = View.INVISIBLE
        holder.repeatClickView.visibility = View.INVISIBLE
        holder.itemLayout.setOnClickListener(null)
        holder.itemLayout.isSelected = false
        holder.leftTopNumber.visibility = View.GONE
        holder.repeatClickView.setOnClickListener(null)
        holder.exclusiveDesc.visibility = View.INVISIBLE
        holder.effectView.visibility = View.GONE
        holder.nameplateTag.visibility = View.GONE
        holder.boxImage.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindGiftViewHolder(holder: ViewHolder, position: Int) {
        // With an empty list the holder is left unbound and keeps whatever state it already had.
        if (getGiftList().isEmpty()) {
            return
        }

        val gift: Gift? = getGiftList()[position]
        // A null entry skips content binding but still receives the click handling below, so a tap
        // reports a null gift together with its position.
        if (gift != null) {
            bindGift(holder, gift)
            loadSvga(holder, gift, position)
        }
        // The repeat-click overlay forwards taps to the cell through performClick, so both tap
        // paths reach the same click listener. The overlay starts hidden on every bind and hides
        // itself again on onHide.
        holder.repeatClickView.setListener(object : GiftRepeatClickView.Listener {
            override fun onHide() {
                holder.repeatClickView.visibility = View.GONE
            }

            override fun onClick() {
                holder.itemLayout.performClick()
            }

        })
        holder.repeatClickView.visibility = View.GONE
        holder.itemLayout.setOnClickListener {
            onGiftClick(gift, position, it)
        }
    }

    private fun loadSvga(holder: ViewHolder, gift: Gift, position: Int) {
        // Only avatar-category gifts can animate. Other gifts get the static icon, with the effect
        // view and nameplate tag hidden.
        if (gift.category == Gift.getAvatarType()) {
            val svgaName = "avatar_gift_id_${gift.id}.svga"
            // The file name is derived from the gift id. For example, gift id 42 gives
            // "svga_res/avatar_gift_id_42.svga", which is then resolved through SvgaPathResolver.
            val path = "svga_res" + File.separator + svgaName
            val svgaFilePath = SvgaPathResolver.getFilePath(getContext(), path)
            val exist = GiftDownloadManager.getDownloaderApi()
                .isGiftResLoading(gift.id.toString())
            GiftPanelLog.logger.i(logTag, "showSvga:: showSvga exist = $exist , gift_id = ${gift.id} svgaName=$svgaName position=$position")
            // When isGiftResLoading returns true for this id, the icon is replaced by the effect
            // view. That view plays the resolved file and stores its path in the tag for the
            // attach hook. Otherwise the icon stays and a download of that gift's resource is
            // requested.
            if (exist) {
                holder.giftImage.visibility = View.GONE
                holder.effectView.visibility = View.VISIBLE
                holder.effectView.setMLoopCount(0)
                holder.effectView.tag = svgaFilePath
                holder.effectView.showEffectWithFile(File(svgaFilePath))
            } else {
                holder.giftImage.visibility = View.VISIBLE
                holder.effectView.visibility = View.GONE
                GiftDownloadManager.getDownloaderApi().downSingleGiftRes(gift.id.toString(), true)
            }
        } else {
            holder.giftImage.visibility = View.VISIBLE
            holder.effectView.visibility = View.GONE
            holder.nameplateTag.visibility = View.GONE
        }
    }
}
