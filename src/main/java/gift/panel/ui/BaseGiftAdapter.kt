/*
 * Base adapter for the gift grid: it keeps the gift list, the context and the click listener,
 * while subclasses create and fill the view holders. Every bind first clears the holder through
 * resetViewHolder and then fills it through bindGiftViewHolder, so state left in a recycled row
 * does not carry into the new one.
 */
package gift.panel.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.gift.Gift
import contract.GiftSendCallback

/** The gift grid's adapter: holds the gifts of one box and reports the tapped one. */
abstract class BaseGiftAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private var context: Context? = null
    private val giftList: MutableList<Gift?> = mutableListOf()
    private var onGiftClickListener: GiftSendCallback.Listener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(context: Context?, list: List<Gift>?) {
        this.context = context
        giftList.clear()
        list?.let { giftList.addAll(it) }
        notifyDataSetChanged()
    }

    fun getContext(): Context? = context

    /**
     * Returns the backing list itself, so changes made through it show only after the adapter is
     * notified.
     */
    fun getGiftList(): MutableList<Gift?> = giftList

    fun setOnGiftClickListener(listener: GiftSendCallback.Listener?) {
        onGiftClickListener = listener
    }

    fun getOnGiftClickListener(): GiftSendCallback.Listener? = onGiftClickListener

    abstract fun setMemberMode(enable: Boolean)
    abstract fun resetViewHolder(holder: VH)
    abstract fun bindGiftViewHolder(holder: VH, position: Int)

    override fun getItemCount(): Int = giftList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        resetViewHolder(holder)
        bindGiftViewHolder(holder, position)
    }
}
