/*
 * Builds the emoji page: a container holding a recent-emoji panel followed by a full emoji panel,
 * both sized to match the parent. initEmojiDatas takes one of two paths. When RecentEmojiStore
 * reports recent emoji, it uses UiKitEmojiBasePreviewView panels filled with EmojiCustom lists;
 * otherwise it uses UiKitEmojiLayout panels filled with key strings. Only the recent panel from
 * the path that ran is stored, so only the matching setter, setLatelyEmojiList or
 * setLatelyEmojiListCustom, has any effect later. The EmojiClickListener is passed down unchanged
 * to every panel.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ui.views.FlContainerBinding
import com.core.uikit.R
import com.core.uikit.emoji.bean.EmojiCustom
import emoji.data.EmojiData
import emoji.gif.RecentEmojiStore
import java.util.ArrayList

class UiKitEmojiNormalView: RelativeLayout{
    private var latelyLayout: UiKitEmojiLayout? = null
    private var latelyPreviewLayout: UiKitEmojiBasePreviewView? = null
    /**
     * Inflates uikit_emoji_view_normal_view into this view. Its container holds the panels.
     */
    private val binding by lazy { FlContainerBinding.bind(RelativeLayout.inflate(context, R.layout.uikit_emoji_view_normal_view, this)) }
    /**
     * integer stays null here, so the fallback path uses DEFAULT_EMOJI_DATAS and GIF previews stay
     * enabled.
     */
    constructor(context: Context,listener:EmojiClickListener?) : super(context){
        init(listener,4,null)
    }

    /**
     * integer == 1 selects DEFAULT_EMOJI_DATAS2 in the fallback path and is passed to every panel.
     */
    constructor(context: Context,listener:EmojiClickListener?, i: Int, integer: Int? = null) : super(context) {
        init(listener,i,integer)
    }

    /**
     * Used when inflated from XML: builds the panels with no click listener.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        init(null,4,null)
    }
    private fun init(listener:EmojiClickListener?, i: Int, integer: Int? = null){
        initEmojiDatas(i, listener, integer)
    }

    private fun initEmojiDatas(i: Int, listener: EmojiClickListener?, integer: Int? = null) {
        val  layoutParams: LinearLayout.LayoutParams
        // The container's child count is the only record of whether panels were already added.
        val count = binding?.container?.childCount ?: 0
        // Already populated
        if (count > 0) {
            return
        }
        // Picks which kind of panel both the recent and the full sections use.
        if (RecentEmojiStore.hasRecentEmoji()) {
            val latelyList = RecentEmojiStore.getRecentEmojiCustoms()
            latelyPreviewLayout = UiKitEmojiBasePreviewView(
                context,
                UiKitEmojiLayout.EmojiType.LATELY,
                listener,
                integer
            )
            latelyPreviewLayout!!.setList(latelyList)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            latelyPreviewLayout?.layoutParams = layoutParams
            binding?.container?.addView(latelyPreviewLayout)
            // This can be null, in which case the full panel is added with no list set.
            val normal = RecentEmojiStore.defaultStore.emojiCustoms
            val uiKitEmojiLayout = UiKitEmojiBasePreviewView(
                context,
                UiKitEmojiLayout.EmojiType.NORMAL,
                listener,
                integer,
            )
            normal?.let{
                uiKitEmojiLayout.setList(it)
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            uiKitEmojiLayout.layoutParams = layoutParams
            binding?.container?.addView(uiKitEmojiLayout)
        } else {
            // If this list is empty, setList hides the LATELY title.
            val latelyList = RecentEmojiStore.getRecentEmojiKeys()
            latelyLayout = UiKitEmojiLayout(
                context, UiKitEmojiLayout.EmojiType.LATELY, listener, integer
            )
            latelyLayout!!.setList(latelyList)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            latelyLayout?.layoutParams = layoutParams
            binding?.container?.addView(latelyLayout)
            val normal = ArrayList<String>()
            // Only the exact value 1 switches to DEFAULT_EMOJI_DATAS2. For example, null or 2 both
            // use DEFAULT_EMOJI_DATAS.
            if (integer == null || integer != 1) {
                for (index in EmojiData.DEFAULT_EMOJI_DATAS.indices) {
                    normal.add(EmojiData.DEFAULT_EMOJI_DATAS[index])
                }
            } else {
                for (index in EmojiData.DEFAULT_EMOJI_DATAS2.indices) {
                    normal.add(EmojiData.DEFAULT_EMOJI_DATAS2[index])
                }
            }
            val uiKitEmojiLayout = UiKitEmojiLayout(
                context,
                UiKitEmojiLayout.EmojiType.NORMAL,
                listener,
                integer,
            )
            uiKitEmojiLayout.setList(normal)
            val layoutParams2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            uiKitEmojiLayout.layoutParams = layoutParams2
            binding?.container?.addView(uiKitEmojiLayout)
        }
    }

    /**
     * Updates the recent panel only when the fallback path built it. After the preview path it
     * does nothing.
     */
    fun setLatelyEmojiList(list: ArrayList<String>) {
        if (null != latelyLayout) {
            latelyLayout?.setList(list)
        }
    }

    /**
     * Updates the recent panel only when the preview path built it. After the fallback path it
     * does nothing.
     */
    fun setLatelyEmojiListCustom(list: ArrayList<EmojiCustom>) {
        if (null != latelyPreviewLayout) {
            latelyPreviewLayout?.setList(list)
        }
    }

    /**
     * clickEmojiGif receives the URL of the tapped GIF cell from UiKitEmojiLayout. The listener
     * may be null, and the panels then ignore taps.
     */
    interface EmojiClickListener {
        fun onEmojiSelected(emoji: EmojiCustom)
        fun clickEmojiGif(gifUrl: String?)
    }


}
