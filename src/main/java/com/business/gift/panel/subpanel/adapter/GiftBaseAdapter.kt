/*
 * Base RecyclerView adapter for gift grids. setData stores the context, the orientation and its
 * own copy of the gift list, and the click listener is kept alongside them. For each position,
 * onBindViewHolder first sizes horizontal items. It then decides whether the subclass binds a real
 * gift or a blank slot. setMaxItemCount can pad or cap the item count so the grid shows a fixed
 * number of cells.
 */
package com.business.gift.panel.subpanel.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import v4.StringUtils
import com.business.gift.common.panel.IGiftSubPanel.IAdapter
import com.business.gift.common.panel.IGiftSubPanel.ItemClickListener
import com.business.gift.common.panel.IGiftSubPanel.Orientation
import com.core.common.bean.gift.Gift
import logging.LoggerProvider as AppLogger
import gifttype.GiftRoomType

/**
 * 礼物适配器基类
 */
abstract class GiftBaseAdapter<T : ViewHolder> : IAdapter<T>() {
    private val logTag = GiftBaseAdapter::class.java.simpleName

    private var context: Context? = null
    private var itemClickListener: ItemClickListener? = null
    private var mMaxItemCount = 0
    /**
     * The adapter owns this list and setData refills it. getGifts returns this same list, so edits
     * made through it change what the adapter binds.
     */
    private val giftList: MutableList<Gift?> = mutableListOf()

    private var orientation =
        Orientation.HORIZONTAL

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so horizontal items fill the parent width
     * until setItemWidth is called.
     */
    private var itemWidth = -1

    override fun setData(
        context: Context?,
        giftList: List<Gift?>?,
        roomType: GiftRoomType?,
        orientation: Orientation
    ) {
        AppLogger.getLogger().i(
            logTag,
            ("setData::orientation=${orientation.name} size=${giftList?.size} ")
        )
        this.context = context
        // Clears the list before copying so old gifts never survive a new call; a null list leaves
        // the adapter empty.
        this.giftList.clear()
        this.orientation = orientation
        if (giftList != null) {
            this.giftList.addAll(giftList)
        }
    }


    override fun setItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    fun getContext(): Context? {
        return context
    }

    fun getItemClickListener(): ItemClickListener? {
        return itemClickListener
    }

    fun getGifts(): MutableList<Gift?> {
        return giftList
    }

    fun setMaxItemCount(maxItemCount: Int) {
        this.mMaxItemCount = maxItemCount
    }

    override fun getItemCount(): Int {
        // A positive maximum wins over the list size. With max 8 and 5 gifts, positions 5 to 7
        // become blank cells; with max 3, only the first 3 gifts show.
        if (mMaxItemCount > 0) {
            return mMaxItemCount
        }
        return giftList.size
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun applyItemWidth(containerView: View) {
        val layoutParams = containerView.layoutParams
        layoutParams.width = itemWidth
        containerView.layoutParams = layoutParams
        AppLogger.getLogger().d(logTag, "onBindViewHolder :: itemWidth = $itemWidth")
    }

    abstract fun onBindGiftItem(holder: T, position: Int)
    abstract fun onBindBlankItem(holder: T)

    override fun onBindViewHolder(holder: T, position: Int) {
        if (orientation == Orientation.HORIZONTAL || orientation == Orientation.HORIZONTAL_LINE) {
            applyItemWidth(holder.itemView)
        }

        // A position gets a gift item only when it lies inside the list and holds a non-null gift
        // with an id above 0 and a non-empty name. For example, a gift with id 0, or a position
        // past the end of the list, is bound as blank.
        if (position < giftList.size && giftList[position] != null && (giftList[position]?.id
                ?: 0) > 0 && !StringUtils.isEmpty(
                giftList[position]?.name
            )
        ) {
            AppLogger.getLogger().d(logTag, "onBindViewHolder:: position=$position showItem")
            onBindGiftItem(holder, position)
        } else {
            AppLogger.getLogger().d(logTag, "onBindViewHolder:: position=$position showBlankItem")
            onBindBlankItem(holder)
        }
    }
}
