/*
 * A RelativeLayout that inflates uikit_emoji_list and sets up its RecyclerView once, in init. It
 * becomes either a seven-column grid of emoji keys through HorizontalEmojiListAdapter or a
 * four-column grid of GIF URLs through the nested GifAdapter. The layout creates one ArrayList for
 * the chosen type and hands that same object to the adapter, so setList and setGifList refill it
 * in place and notify. The setter for the other type finds a null list and adapter and does
 * nothing. Taps go to the EmojiClickListener given at construction.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.ui.views.EmojiItemGifBinding
import app.ui.views.EmojiPanelBinding
import com.core.uikit.R
import com.core.uikit.emoji.adapter.HorizontalEmojiListAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HorizontalEmojiLayout : RelativeLayout {

    enum class EmojiType {
        GIF, NORMAL
    }

    private var list: ArrayList<String>? = null
    private var gifList: ArrayList<String>? = null

    /**
     * Inflating here attaches uikit_emoji_list as a child of this view; the first access happens
     * inside init.
     */
    private val binding by lazy {
        EmojiPanelBinding.bind(inflate(context, R.layout.uikit_emoji_list, this))
    }
    private var gifAdapter: GifAdapter? = null
    private var adapter: HorizontalEmojiListAdapter? = null

    constructor(
        context: Context,
        emojiType: EmojiType,
        listener: HorizontalEmojiNormalView.EmojiClickListener?
    ) : super(context) {
        init(emojiType, listener)
    }

    /**
     * Inflation from XML always builds the NORMAL grid with a null listener.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(EmojiType.NORMAL, null)
    }

    private fun init(type: EmojiType, listener: HorizontalEmojiNormalView.EmojiClickListener?) {
        when (type) {
            EmojiType.NORMAL -> {
                list = ArrayList()
                this.list?.let {
                    // The adapter keeps a reference to this same list object, which setList later
                    // refills.
                    adapter = HorizontalEmojiListAdapter(
                        context,
                        it, listener
                    )
                }
                binding?.recyclerView?.adapter = adapter
                // Seven columns match the rows * 7 cells per page that HorizontalEmojiNormalView
                // fills.
                binding?.recyclerView?.layoutManager = GridLayoutManager(context, 7)
            }

            EmojiType.GIF -> {
                gifList = ArrayList()
                this.gifList?.let { gifAdapter = GifAdapter(context, it, listener) }
                binding?.recyclerView?.adapter = gifAdapter
                binding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
            }
        }
    }

    /**
     * The list is cleared and copied rather than reassigned, because the adapter still holds the
     * original object; notifyDataSetChanged then redraws every cell.
     */
    fun setList(list: ArrayList<String>) {
        this.list?.clear()
        this.list?.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    fun setGifList(list: ArrayList<String>) {
        this.gifList?.clear()
        this.gifList?.addAll(list)
        gifAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows each URL in list as an image through ImageLoader and reports a tap with that URL
     * through clickEmojiGif.
     */
    class GifAdapter(
        context: Context?,
        var list: ArrayList<String>,
        var listener: HorizontalEmojiNormalView.EmojiClickListener?
    ) : RecyclerView.Adapter<GifAdapter.GifViewHolder>() {
        inner class GifViewHolder(val binding: EmojiItemGifBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder {
            return GifViewHolder(
                EmojiItemGifBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
            )
        }

        override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
            holder.apply {
                val url = list[position]
                ImageLoader.loadImage(binding.gifImage, url)
                // The click listener is replaced on every bind, so a recycled view always reports
                // the URL of the item now bound to it.
                binding.gifImage.setOnClickListener {
                    listener?.clickEmojiGif(url)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }
}
