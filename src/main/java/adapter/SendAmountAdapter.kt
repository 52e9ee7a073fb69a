/*
 * Lists the batch sizes of one gift and keeps the gift's count as the selection. setSelectedGift
 * swaps the gift and redraws. Each bind marks the row whose amount equals gift.count. A tap writes
 * the count, redraws every row and reports the amount. The adapter writes to the Gift object it
 * was handed, so the caller's gift carries the new count.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import com.core.common.bean.gift.Gift
import gift.panel.binding.GiftItemSendAmountBinding

/**
 * The batch sizes of the selected gift (its batch_items) under the gift grid: a tap sets the
 * gift's count to that batch and tells the listener.
 */
class SendAmountAdapter(private val listener: OnAmountChangeListener?) :
    RecyclerView.Adapter<SendAmountAdapter.Holder>() {

    interface OnAmountChangeListener {
        fun onAmountChanged(amount: Int)
    }

    class Holder(val item: GiftItemSendAmountBinding) : RecyclerView.ViewHolder(item.root)

    private var gift: Gift? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedGift(gift: Gift?) {
        this.gift = gift
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = gift?.batch_items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(GiftItemSendAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = gift?.batch_items?.getOrNull(position) ?: return
        // A batch with no num counts as 1. For example, with nums 1, 10 and 99 and a count of 10,
        // the middle row is selected; tapping 99 sets the count to 99.
        val amount = item.num ?: 1
        holder.item.tvAmount.text = amount.toString()
        holder.item.ivAirplane.visibility = if (item.icon_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader.loadImage(holder.item.ivAirplane, item.icon_url)
        holder.item.container.isSelected = gift?.count == amount
        holder.item.root.setOnClickListener {
            // Every row is redrawn because the row selected before must lose its selection, not
            // only the tapped one.
            gift?.count = amount
            notifyDataSetChanged()
            listener?.onAmountChanged(amount)
        }
    }
}
