/*
 * A RelativeLayout that shows one emoji panel: either a titled grid of emoji keys in seven
 * columns, or an untitled grid of GIF URLs in four columns. The EmojiType given to the constructor
 * decides, in init, which adapter and layout manager are attached to the inflated recycler view.
 * setList and setGifList then refill the backing lists in place and notify the adapter. For GIFs,
 * a touch listener passes taps to the click listener, and on a long press followed by a drag it
 * moves a preview popup over the pressed cell, keeping popupView and mLastPosition between touch
 * events.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.ui.views.EmojiItemGifBinding
import app.ui.views.EmojiPanelBinding
import com.core.uikit.R
import com.core.uikit.emoji.adapter.EmojiGridLayoutManager
import com.core.uikit.emoji.adapter.EmojiListAdapter
import com.core.uikit.emoji.adapter.OnEmojiItemClickListener
import com.core.uikit.emoji.bean.EmojiCustom
import refreshui.LogProvider
import java.util.ArrayList

class UiKitEmojiLayout : RelativeLayout {
    private val TAG: String = UiKitEmojiLayout::class.java.simpleName
    /**
     * The first access inflates uikit_emoji_list into this layout, and that first access happens
     * inside init.
     */
    private val binding by lazy { EmojiPanelBinding.bind(RelativeLayout.inflate(context, R.layout.uikit_emoji_list, this)) }
    private var adapter: EmojiListAdapter? = null
    /**
     * Created only for NORMAL and LATELY panels. For GIF panels it stays null, so setList then
     * only changes the title's visibility.
     */
    private var list:ArrayList<EmojiCustom>? = null
    private var popupView: UiKitEmojiPopupView? = null
    private var manager:EmojiGridLayoutManager?=null
    private var gifAdapter:GifAdapter? = null
    /**
     * GifAdapter stores this same object as its list, and the touch callbacks index into it, so
     * setGifList refills it rather than replacing it.
     */
    private var gifList = ArrayList<String>()
    /**
     * The last adapter position seen by onItemMove. It starts at -1 so that the first move onto a
     * real cell counts as a change.
     */
    private var mLastPosition = -1
    /**
     * integer is passed to the long-press handler, where the value 1 turns off the GIF preview
     * popup.
     */
    constructor(context: Context, emojiType: EmojiType, listener: UiKitEmojiNormalView.EmojiClickListener?, integer: Int? = null) : super(context){
        init(emojiType,listener,integer)
    }

    /**
     * Used when inflated from XML: builds a NORMAL panel with no click listener.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        init(EmojiType.NORMAL,null,null)
    }

    private fun init(
        emojiType: EmojiType,
        listener: UiKitEmojiNormalView.EmojiClickListener?,
        integer: Int? = null,
    ){
        // NORMAL and LATELY build the same grid and differ only in the title string.
        when(emojiType){
            EmojiType.NORMAL, EmojiType.LATELY->{
                list = ArrayList()
                binding?.title?.visibility = View.VISIBLE
                if (emojiType == EmojiType.LATELY){
                    binding?.title?.text = context.resources.getString(R.string.recent_emoji)
                }else{
                    binding?.title?.text = context.resources.getString(R.string.all_emoji)
                }
                adapter = EmojiListAdapter(context, list!!, listener)
                // Seven columns, and the grid's own scrolling is switched off through the manager.
                manager = EmojiGridLayoutManager(context,7)
                manager?.setScrollEnabled(false)

                binding?.recyclerView?.apply {
                    setAdapter(this@UiKitEmojiLayout.adapter)
                }
                binding?.recyclerView?.setLayoutManager(manager)
            }
            EmojiType.GIF->{
                binding?.title?.visibility = View.GONE

                gifAdapter = GifAdapter(context,gifList,listener)
                binding?.recyclerView?.apply {
                    setAdapter(gifAdapter)
                }
                // Four columns. The manager is kept in a field because showPopup passes it to the
                // popup.
                manager = EmojiGridLayoutManager(context,4)
                binding?.recyclerView?.apply {
                setLayoutManager(manager)
                addOnItemTouchListener(object : OnEmojiItemClickListener(this) {
                    override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                        // A null holder falls back to 0, and a holder without a current position
                        // gives -1, which the position >= 0 check below drops.
                        val position = vh?.adapterPosition ?: 0
                        LogProvider.getLogger().i(TAG, "recyclerView onItemClick position = $position")
                        if (listener != null) {
                            if (gifList.size > 0 && position >= 0) {
                                listener.clickEmojiGif(gifList[position]);
                            }
                        }
                    }

                    override fun onItemLongClick(vh: RecyclerView.ViewHolder?) {
                        // No preview popup when integer is 1
                        if (integer != null && integer == 1) {
                            return
                        }
                        val position = vh?.adapterPosition ?: 0
                        LogProvider.getLogger().i(TAG, "recyclerView onLongClick position = $position")
                        // Rejects -1 and any position past the end of a list that setGifList has
                        // shrunk.
                        if (position !in gifList.indices) {
                            return
                        }
                        val anchor = Rect()
                        // Global coordinates are used because the popup is placed relative to
                        // rootView, not this grid.
                        vh?.itemView?.getGlobalVisibleRect(anchor);
                        showPopup(anchor, gifList[position])
                    }

                        override fun onItemMove(vh: RecyclerView.ViewHolder?) {
                            val position = vh?.adapterPosition ?: 0
                            LogProvider.getLogger().i(TAG, "recyclerView onMove position = $position")
                            // The popup is rebuilt only when the finger enters a different cell
                            // while a popup is already showing. A drag that did not start with a
                            // long press therefore shows nothing.
                            if (position != mLastPosition) {
                                mLastPosition = position
                                if (popupView != null && popupView!!.isShowing() && position in gifList.indices) {
                                    val anchor = Rect()
                                    vh?.itemView?.getGlobalVisibleRect(anchor);
                                    showPopup(anchor, gifList[position])
                                }
                            }
                        }
                    })
                }

            }
        }
    }

    /**
     * Dismisses and discards any current popup before creating a new one, so at most one preview
     * exists. The new popup is centred horizontally on the anchor and placed at its top edge.
     */
    private fun showPopup(anchor: Rect, url: String) {
        if (popupView != null) {
            if (popupView != null) {
                popupView!!.dismiss()
            }
            popupView = null
        }

        popupView = UiKitEmojiPopupView(context)
        popupView!!.setRecycleManager(manager);
        popupView?.setEmojiUrl(url)
        popupView?.showAtLocation(rootView, anchor.centerX(), anchor.top);
        // Asks the recycler's parents not to intercept touches, so the following drag events keep
        // reaching the item touch listener instead of an enclosing scroller.
        binding?.recyclerView?.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Copies the URLs into gifList instead of keeping the caller's list, because GifAdapter reads
     * gifList directly. On non-GIF panels gifAdapter is null and only the copy happens.
     */
    fun setGifList(list: ArrayList<String>){
        gifList.clear()
        gifList.addAll(list)
        if (gifAdapter != null){
            gifAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Wraps each key in an EmojiCustom with only emoji_key set, then notifies the adapter. An
     * empty list hides the title. For example, an empty recent list leaves the LATELY panel with
     * no heading.
     */
    fun setList(list:ArrayList<String>){
        this.list?.clear()
        list.forEach {
            val custom = EmojiCustom()
            custom.emoji_key = it
            this.list?.add(custom)
        }
        adapter?.notifyDataSetChanged()
        if (list.isEmpty()){
            binding?.title?.visibility = View.GONE
        }else{
            binding?.title?.visibility = View.VISIBLE
        }
    }
    enum class EmojiType{
        GIF, NORMAL, LATELY
    }

    /**
     * Binds each URL to an image cell, loading the bitmap through ImageLoader.customLoad2.
     */
    class GifAdapter(var context: Context?,var list:ArrayList<String>,var listener:UiKitEmojiNormalView.EmojiClickListener?) : RecyclerView.Adapter<GifAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: EmojiItemGifBinding):RecyclerView.ViewHolder(binding.root){

        }
        private fun setBindingImage(binding: EmojiItemGifBinding,bitmap: Bitmap?) {
            binding.gifImage.setImageBitmap(bitmap)
        }
        override fun onBindViewHolder(holder: GifAdapter.ViewHolder, position: Int) {
            val binding = holder.binding
            val url = this.list[position]
            // The tag records which URL this holder currently shows. The callback sets the bitmap
            // only if the tag still matches, so a result that arrives after the holder was rebound
            // to another URL is ignored.
            binding.gifImage.tag = url
            // Clears the old bitmap so a recycled cell does not show the previous GIF while
            // loading.
            binding.gifImage.setImageBitmap(null)
            ImageLoader.customLoad2(context,url){
                bitmap ->
                if (binding.gifImage.tag == url) {
                    setBindingImage(binding,bitmap)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifAdapter.ViewHolder {
            val binding = EmojiItemGifBinding.inflate(LayoutInflater.from(parent.context))
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }
}
