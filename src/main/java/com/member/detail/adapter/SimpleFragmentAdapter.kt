/*
 * Backs a ViewPager whose pages each inflate a preview layout and load one Picture path into its
 * image view, passing a default drawable to the image loader. A page click reports the path, the
 * page position and the image view's current pixel size to the optional callback. Each page's
 * object is its root view, so destroyItem removes that view and isViewFromObject compares by
 * identity.
 */
package com.member.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.imageload.ImageLoader
import com.core.common.bean.member.Picture
import com.core.common.listeners.NoDoubleClickListener
import com.member.R
import logging.Logger2

class SimpleFragmentAdapter(
    private val pictures: List<Picture>?,
    private val callback: ((String?, Int, Int, Int) -> Unit)?
) : PagerAdapter() {
    companion object {
        val TAG: String = SimpleFragmentAdapter::class.java.simpleName
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView(`object` as View)
        Logger2.d(TAG, "destroyItem :: position = $position")
    }

    override fun getCount(): Int {
        // A null list gives an empty pager.
        return pictures?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View =
            LayoutInflater.from(container.context).inflate(R.layout.member_picture_image_preview, container, false)
        val imageView: ImageView = view.findViewById<View>(R.id.preview_image) as ImageView
        //图片关联业务bean
        pictures?.get(position)?.let { media ->
            ImageLoader.loadImage(
                imageView,
                media.path,
                R.drawable.common_live_default_avatar_v2
            )
            imageView.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Width and height are read when the click happens, after layout, so they are
                    // the measured size; with a null callback nothing happens.
                    callback?.invoke(media.path, position, imageView.width, imageView.height)
                }
            })
        }
        // The page is added at index 0; the pager positions pages itself.
        container.addView(view, 0)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
