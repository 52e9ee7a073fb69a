/*
 * Shows a list of tags one at a time in a ViewFlipper that switches on a timer and reports taps on
 * the tag being shown. setTags stores the list and refreshTags rebuilds one styled TextView child
 * per tag. startAnim posts a runnable that calls showNext and reposts itself every animInterval
 * milliseconds while isStartAnim is true; stopAnim, or detaching from the window, clears the flag
 * and removes the pending post. The click handler turns the flipper's displayedChild back into an
 * index into tagList, so the children must stay in the same order as the list.
 */
package com.core.uikit.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.core.uikit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.LinkedList

class BannerTextView : RelativeLayout {

    /**
     * Created once in initView, which both constructors call, so it is set before any public
     * method runs.
     */
    private var mViewFlipper: ViewFlipper? = null

    /**
     * Blocks a second start, and the runnable checks it on every tick, so clearing it ends the
     * loop.
     */
    private var isStartAnim = false

    /**
     * Holds the list passed to setTags; the click handler indexes it by the flipper's displayed
     * child.
     */
    private var tagList: List<TagItem> = LinkedList()


    private var mOnItemClickListener: OnItemClickListener? = null


    /**
     * Milliseconds before the first switch and between later switches; each repost reads it, so
     * setInterval takes effect from the next post without a restart.
     */
    private var animInterval = 2500L

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        mViewFlipper = ViewFlipper(context)
        mViewFlipper?.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Padding is in raw pixels, not dp.
        mViewFlipper?.setPadding(0, 10, 0, 10)
        addView(mViewFlipper)
        // Default transitions; callers can replace them through setInAndOutAnim.
        setInAndOutAnim(R.anim.uikit_banner_bottom_in, R.anim.uikit_banner_top_out)


        // displayedChild can index tagList because refreshTags adds one child per tag in list
        // order; with no tags it is 0 and no tag is reported. The click is tracked even when no
        // listener is set.
        mViewFlipper?.setOnClickListener(View.OnClickListener { view ->
            val position = mViewFlipper?.displayedChild
            if (position != null && position < tagList.size) {
                //点击事件
                if (mOnItemClickListener != null) {
                    mOnItemClickListener?.onItemClick(tagList[position], position)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
    }

    /**
     * Both arguments are animation resource ids; they apply to every later showNext.
     */
    fun setInAndOutAnim(inAnim: Int, outAnim: Int) {
        mViewFlipper?.setInAnimation(context, inAnim)
        mViewFlipper?.setOutAnimation(context, outAnim)
    }

    /**
     * Any TagItem field left null keeps the TextView default, except textSize, which falls back to
     * 15f (TextView.setTextSize(float) reads it as sp); the padding is in raw pixels.
     */
    private fun setTextViewStyle(textView: TextView, tagItem: TagItem) {
        textView.setPadding(20, 8, 20, 8)
        textView.setSingleLine(true)
        textView.setEllipsize(TextUtils.TruncateAt.END)
        val textSize = tagItem.textSize ?: 15f
        textView.setTextSize(textSize)



        if (tagItem.backgroundRes != null) {
            textView.setBackgroundResource(tagItem.backgroundRes!!)
        }
        if (tagItem.textColor != null) {
            textView.setTextColor(tagItem.textColor!!)
        }
        if (tagItem.drawableRes != null) {
            val drawable = context.resources.getDrawable(tagItem.drawableRes!!)
            //（这一步必须要做,否则不会显示.)
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
            // The drawable goes on the left of the text, sized by the bounds set just above.
            textView.setCompoundDrawables(drawable, null, null, null)
        }

        textView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        textView.setText(tagItem.text)
    }

    /**
     * The loop does not restart on reattach, so startAnim must be called again after the view
     * returns to a window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }

    /*********** 动画部分  *******************************/
    private var animRunnable = object : Runnable {
        // showNext wraps from the last child back to the first, and the tick reposts only while
        // the flag is set. For example, with 3 tags and 2500 ms, the children show as 0, 1, 2, 0
        // at 0, 2.5, 5 and 7.5 s.
        override fun run() {
            if (isStartAnim) {
                mViewFlipper?.showNext()
                postDelayed(this, animInterval)
            }
        }
    }

    /**
     * The first switch comes one full interval after the call, not at once.
     */
    fun startAnim() {
        //如果是正在执行动画，则返回
        if (isStartAnim) {
            return
        }
        isStartAnim = true
        postDelayed(animRunnable, animInterval)
    }

    /**
     * The pending post is removed, so a later startAnim runs one loop only.
     */
    fun stopAnim() {
        isStartAnim = false
        removeCallbacks(animRunnable)
    }

    /*********** 对外提供方法  *******************************/
    fun setTags(list: List<TagItem>) {
        // The list is kept as given, so later changes to it show only after refreshTags.
        tagList = list
        refreshTags()
    }

    /**
     * Removes every child and adds a new TextView per tag; an empty list leaves the flipper with
     * no children.
     */
    fun refreshTags() {
        mViewFlipper?.removeAllViews()
        var i = 0
        val count = tagList.size
        while (i < count) {
            val tagItem = tagList[i]
            val tv = TextView(context)
            setTextViewStyle(tv, tagItem)
            // Adding at index i keeps child order equal to list order, and the click mapping
            // relies on that.
            mViewFlipper?.addView(tv, i)
            i++
        }
    }

    /**
     * The value is stored as given, with no range check.
     */
    fun setInterval(interval: Long) {
        this.animInterval = interval
    }

    /**
     * Passing null clears the listener, though taps are still tracked.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }

    /*********** 对外提供设置监听  *******************************/
    interface OnItemClickListener {
        /**
         * position is the tag's index in the list passed to setTags.
         */
        fun onItemClick(tag: BannerTextView.TagItem, position: Int)
    }

    /*********** 设置标签的信息，包含文本，字体大小，背景图片资源id,drawable的资源id  *******************************/
    class TagItem {
        /**
         * TextView shows a null text as empty.
         */
        var text: String? = null
        var textSize: Float? = null
        /**
         * A drawable resource id, drawn to the left of the text.
         */
        var drawableRes: Int? = null
        var backgroundRes: Int? = null
        /**
         * A color int, not a resource id, since it goes straight to setTextColor.
         */
        var textColor: Int? = null
    }
}
