/*
 * Renders one banner entry. setData stores the entry and shows a plain-text preview, and a single
 * initView pass builds the layout. Gift and game entries show a win badge, a background chosen by
 * type and digit images for show_num; other types load their own background and game icon.
 * bindMessage swaps bracketed placeholders for images once the icons load, and a tap opens the
 * entry's link or the live room.
 */
package com.core.common.norvitra

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.common.R
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.norvitra.bean.NorviTraBannerGameDesc
import com.core.common.utils.GiftNumberToImageUtils
import app.common.binding.GiftLayoutBinding
import app.util2.dpToPx
import app.imageload.ImageLoader
import logging.LoggerProvider as LoggerManager
import router.Router
import v4.StringUtils
import app.common.util.CommonUtils2
import app.common.util.ImageSpanHelper

class EvbeRoGameBannerViewItem : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var binding: GiftLayoutBinding? = GiftLayoutBinding.bind(ViewGroup.inflate(context, R.layout.party_live_banner_game_item, this))
    private var mBanner: NorviTraBannerGameDesc? = null

    /**
     * Called when the flipper shows this item. The layout work in initView happens only once,
     * while the message is reselected on every show.
     */
    fun setBannerView() {
        initView()
        binding?.message?.isSelected = true
    }


    private fun bindMessage(banner: NorviTraBannerGameDesc, giftBitmap: Bitmap? = null, specialEmojiBitmap: Bitmap? = null) {
        // new_msg takes precedence over msg; if both are null, the method returns and the preview
        // from setData stays.
        val msg = banner.new_msg ?: banner.msg ?: return
        try {
            val ssb = SpannableStringBuilder()
            ssb.append(msg)

            giftBitmap?.apply {
                // Either placeholder is filled with the same loaded bitmap, and the message gets
                // an 8dp bottom margin.
                if (msg.contains("(game icon)") || msg.contains("(gift icon)")) {
                    ImageSpanHelper.setBitmapSpan(CommonUtils2.getAppContext(), ssb, msg, "(gift icon)", giftBitmap, 22, 22)
                    ImageSpanHelper.setBitmapSpan(CommonUtils2.getAppContext(), ssb, msg, "(game icon)", giftBitmap, 22, 22)

                    (binding?.message?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        bottomMargin = 8.dpToPx()
                    }
                }
            }
            // The diamond placeholder needs no download, so it is filled from a bundled drawable
            // on every call.
            ImageSpanHelper.setDrawableSpan(CommonUtils2.getAppContext(), ssb, msg, "(diamond icon)", R.drawable.common_icon_diamond_42, 14, 14)

            specialEmojiBitmap?.apply {
                // The fish icon gets a larger span and a 26dp bottom margin, which overrides the
                // 8dp set above when both icons appear.
                if (msg.contains("(fish icon)")) {
                    ImageSpanHelper.setBitmapSpan(CommonUtils2.getAppContext(), ssb, msg, "(fish icon)", specialEmojiBitmap, 50, 40)
                    (binding?.message?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        bottomMargin = 26.dpToPx()
                    }
                }
            }
            binding?.message?.text = ssb
        } catch (e: Exception) {
            binding?.message?.text = msg
        }
    }

    private var hasInitView : Boolean = false
    fun initView() {
        // setData must come first: the flag is set even when mBanner is null, so an entry set
        // later is never laid out here.
        if (hasInitView){
            return
        }
        hasInitView = true
        LoggerManager.getLogger().i(TAG, "initView :: ")
        mBanner?.apply {
            // Both gift and game use the win-badge layout; any other item_type, including null,
            // takes the plain branch.
            val isGift : Boolean = when(item_type){
                "gift" -> true
                "game" -> true
                else ->false
            }
            if (isGift) {
                binding?.winGroup?.visibility = View.VISIBLE
                binding?.gameIcon?.visibility = View.INVISIBLE
                (binding?.message?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginEnd = 66.dpToPx()
                }
                if (item_type == "game") {
                    binding?.bannerBg?.setImageResource(R.drawable.common_banner_bg_game)
                    binding?.winIcon?.setImageResource(R.drawable.common_banner_win_game)
                } else {
                    binding?.bannerBg?.setImageResource(R.drawable.common_banner_bg_gift)
                    binding?.winIcon?.setImageResource(R.drawable.common_banner_win_gift)
                }
                if (!StringUtils.isEmpty(icon_url)) {
                    // The loads are nested, so bindMessage runs once with both bitmaps. With an
                    // empty icon_url, the fish icon is never loaded.
                    ImageLoader.customLoad2(context, icon_url) { bitmapGift ->
                        if (!StringUtils.isEmpty(fish_icon)) {
                            ImageLoader.customLoad2(context, fish_icon) { bitmapEmoji ->
                                bindMessage(this@apply, bitmapGift, bitmapEmoji)
                            }
                        } else {
                            bindMessage(this@apply, bitmapGift)
                        }
                    }
                } else {
                    bindMessage(this@apply)
                }
                // A null show_num is drawn as 0, and the old digit views are cleared before the
                // new ones are added.
                var list = GiftNumberToImageUtils.buildGiftNumberViews(show_num ?: 0, context, GiftNumberToImageUtils.NumberImageType.GOLD, 15, false, 1.7f)
                binding?.giftLayout?.removeAllViews()
                for (i in list.indices) {
                    binding?.giftLayout?.addView(list[i])
                }
            } else {
                binding?.winGroup?.visibility = View.GONE
                binding?.gameIcon?.visibility = View.VISIBLE
                (binding?.message?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginEnd = 53.dpToPx()
                }
                ImageLoader.loadImage(binding?.bannerBg, bg_url)
                ImageLoader.loadImage(binding?.gameIcon, icon_url)
                bindMessage(this@apply)
            }
            ImageLoader.loadImage(binding?.avatar, avatar_url)
            binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // If the entry has a banner object, the tap opens its jump URL. Otherwise it
                    // routes to the live page with the entry's live and room ids.
                    this@apply.banner?.apply {
                        CommonUtils2.openUrl(context, jump_type, jump_url, half_or_full)
                    } ?: run {
                        Router.navigate("/evbeRo/live", "live_id" to live_id,
                                "room_id" to room_id,
                                "source" to 4,
                                "mode" to mode,
                                "page" to "anchor_list_page_banner")
                    }
                }

            })
        }
    }


    fun setData(item: NorviTraBannerGameDesc?) {
        mBanner = item
        // The preview drops the fish placeholder and turns the others into localized words, so the
        // text reads before any icon loads. Unlike bindMessage, it uses only new_msg.
        val spannableStr = mBanner?.new_msg?.replace("(fish icon)", "")
                ?.replace("(game icon)", CommonUtils2.getAppContext().getString(R.string.common_game))
                ?.replace("(gift icon)", CommonUtils2.getAppContext().getString(R.string.common_gift))
                ?.replace("(diamond icon)", CommonUtils2.getAppContext().getString(R.string.common_diamonds) + " ")
        binding?.message?.text = spannableStr

    }
    companion object{
        const val TAG = "EvbeRoGameBannerView"
    }
}
