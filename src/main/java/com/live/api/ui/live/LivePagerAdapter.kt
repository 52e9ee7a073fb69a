/*
 * Pages over a fixed list of prebuilt views, using each View itself as the page key.
 */
package com.live.api.ui.live

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 直播房间 ViewPager 适配器
 */
class LivePagerAdapter(private var list: ArrayList<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Identity comparison works because instantiateItem returns the view it adds.
        return view == o
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        // The view is only detached here, so it can be added again later.
        container.removeView(o as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = list[position]
        container.addView(view)
        return view
    }
}
