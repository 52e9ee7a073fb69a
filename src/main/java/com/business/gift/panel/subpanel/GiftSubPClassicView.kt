/*
 * Shows one tab's gifts in a GiftRecyclerViewPager fed by a GiftAdapter, with an empty-state view
 * when there are none. Setting listener passes it to the adapter for gift taps, and the same
 * listener handles the retry tap. Setting mOrientation relays the value to the pager, which swaps
 * its grid layout.
 */
package com.business.gift.panel.subpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.showcase.BagStyle
import app.showcase.RoomPage
import com.core.common.bean.gift.Gift
import contract.GiftSendCallback
import gift.panel.binding.GiftViewSubPanelClassicBinding
import gift.panel.ui.GiftAdapter

/** One tab's gift grid on the gift panel (a box of gifts, or the backpack). */
class GiftSubPClassicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), GiftSendCallback {

    private val binding = GiftViewSubPanelClassicBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = GiftAdapter()

    /**
     * Each new listener, null included, is forwarded to the adapter.
     */
    override var listener: GiftSendCallback.Listener? = null
        set(value) {
            field = value
            adapter.setOnGiftClickListener(value)
        }
    override var mOrientation: GiftSendCallback.Orientation = GiftSendCallback.Orientation.HORIZONTAL
        set(value) {
            field = value
            binding.recyclerPager.setOrientation(value)
        }
    override var mPanelType: RoomPage = RoomPage.PARTY

    init {
        // A property's initial value bypasses its setter, so the default orientation has to be
        // applied to the pager here.
        binding.recyclerPager.setOrientation(mOrientation)
        binding.recyclerPager.adapter = adapter
        // listener is read at tap time, so a listener set after construction still gets the retry.
        binding.classicNoDataTextview.setOnClickListener { listener?.onRetry(it) }
    }

    override fun setData(givingMode: String?, list: MutableList<Gift>?) {
        adapter.setData(context, list)
        val empty = list.isNullOrEmpty()
        // An empty backpack shows packageNoData, and any other empty box shows the retry text. A
        // null list in BACKPACK mode shows only packageNoData.
        val backpack = givingMode == BagStyle.BACKPACK.value
        binding.packageNoData.visibility = if (empty && backpack) View.VISIBLE else View.GONE
        binding.classicNoDataTextview.visibility = if (empty && !backpack) View.VISIBLE else View.GONE
    }

    override fun refreshData() {
        adapter.notifyDataSetChanged()
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    override fun hide() {
        visibility = View.GONE
    }
}
