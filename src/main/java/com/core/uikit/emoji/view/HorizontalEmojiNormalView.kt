/*
 * A pager of emoji pages built from EmojiData.emojis. The emoji list is split into pages of rows *
 * 7 cells, each shown by a NORMAL HorizontalEmojiLayout. A row of marks in markLayout, one per
 * page, shows which page is current. The current mark is 7 dp with one drawable, and the others
 * are 5 dp with another. oldPosition carries the previous page between onPageSelected calls so
 * that its mark can be shrunk back.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.views.MarkPagerBinding
import app.util2.dpToPx
import com.core.uikit.R
import emoji.data.EmojiData
import ui.pager.ViewPagerAdapter

class HorizontalEmojiNormalView : RelativeLayout {

    /**
     * Receives taps from the page grids; this view only hands it on to each page.
     */
    interface EmojiClickListener {
        fun onEmojiSelected(key: String)
        fun clickEmojiGif(url: String)
        fun onDelete()
    }

    private var list: ArrayList<View>? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    private val binding by lazy {
        MarkPagerBinding.bind(inflate(context, R.layout.uikit_emoji_view_horizontal, this))
    }
    /**
     * This is the page whose mark is enlarged. It starts at 0 to match the first mark enlarged in
     * initEmojiDatas.
     */
    private var oldPosition = 0

    constructor(context: Context, listener: EmojiClickListener?) : super(context) {
        init(listener, 4)
    }


    constructor(context: Context, listener: EmojiClickListener?, rows: Int) : super(context) {
        init(listener, rows)
    }

    /**
     * Inflation from XML gets 4 rows and a null listener.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(null, 4)
    }

    private fun init(listener: EmojiClickListener?, rows: Int) {
        // Pages and marks must exist before the listener below looks up markLayout children by
        // page index.
        initEmojiDatas(rows, listener)
        binding.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Enlarges the new page's mark and then shrinks the old one.
            override fun onPageSelected(position: Int) {
                setBottomMarkParams(
                    binding.markLayout.getChildAt(position)
                        .findViewById<View>(R.id.text_mark) as TextView, 7f,
                    R.drawable.uikit_emoji_shape_photo_mark3
                )
                setBottomMarkParams(
                    binding.markLayout.getChildAt(oldPosition)
                        .findViewById<View>(R.id.text_mark) as TextView, 5f,
                    R.drawable.uikit_emoji_shape_photo_mark4
                )
                oldPosition = position
            }

        })
    }


    private fun initEmojiDatas(rows: Int, listener: EmojiClickListener?) {
        // One cell per page is left for an empty string, so rows = 4 gives 28 cells and 27 emojis
        // per page.
        val maxCount: Int = rows * 7 - 1
        list = ArrayList()
        val emojis = EmojiData.emojis
        // Ceiling division: 60 emojis with maxCount 27 give 2 pages, plus 1 for the remainder of
        // 6, making 3. An empty list gives 0 pages.
        var pageCount = emojis.size / maxCount
        val modValue = emojis.size % maxCount
        if (modValue != 0) {
            pageCount += 1
        }
        val datas: MutableList<ArrayList<String>> = ArrayList()
        // Old marks are cleared so the mark count always equals pageCount.
        binding.markLayout.removeAllViews()
        for (i in 0 until pageCount) {
            datas.add(ArrayList())
            val view: View = View.inflate(context, R.layout.uikit_item_photo_mark, null)
            setBottomMarkParams(
                view
                    .findViewById<View>(R.id.text_mark)
                    as TextView, 5f,
                R.drawable.uikit_emoji_shape_photo_mark4
            )
            if (i == 0) {
                setBottomMarkParams(
                    view
                        .findViewById<View>(R.id.text_mark)
                        as TextView, 7f,
                    R.drawable.uikit_emoji_shape_photo_mark3
                )
            }
            binding.markLayout.addView(view)
        }
        // Trace with 60 emojis and maxCount 27: i 0..26 fill page 0. At i 27, page 0 gets "" as
        // its 28th cell, the emoji starts page 1 and index becomes 2. At i 54, the same thing
        // happens for page 1.
        var index = 1
        for (i in emojis.indices) {
            if (i < maxCount * index) {
                datas[index - 1].add(emojis[i])
            } else {
                if (i == maxCount * index) {
                    datas[index - 1].add("")
                }
                datas[index].add(emojis[i])
                index += 1
            }
            // At the last emoji, the final page is padded with "" up to maxCount + 1 cells. For
            // example, 6 emojis get 22 blanks.
            if (i == emojis.size - 1) {
                val len: Int = maxCount + 1 - datas[datas.size - 1].size
                for (j in 0 until len) {
                    datas[datas.size - 1].add("")
                }
            }
        }
        for (i in 0 until pageCount) {
            // Each page gets its own grid layout, fed with that page's padded list.
            val pageView = HorizontalEmojiLayout(context, HorizontalEmojiLayout.EmojiType.NORMAL, listener)
            pageView.setList(datas[i])
            list?.add(pageView)
        }
        pagerAdapter = list?.let { ViewPagerAdapter(it) }
        binding.pager?.adapter = pagerAdapter
    }


    /**
     * The density argument is a dp size, passed through dpToPx for both width and height, so the
     * mark stays square.
     */
    private fun setBottomMarkParams(view: TextView, density: Float, backgroundID: Int) {
        view.setBackgroundResource(backgroundID)
        val layoutParams = view.layoutParams
        layoutParams.height = density.dpToPx()
        layoutParams.width = density.dpToPx()
        view.layoutParams = layoutParams
    }


}
