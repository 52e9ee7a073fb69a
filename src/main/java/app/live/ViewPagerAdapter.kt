/*
 * Shows a fixed list of ready-made views as ViewPager pages: each page adds the view at its
 * position and returns that view as its key, so isViewFromObject compares the page with its view
 * and destroyItem removes it.
 */
package app.live

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Viewpager适配器
 */
class ViewPagerAdapter(internal var views: ArrayList<View>) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

}
