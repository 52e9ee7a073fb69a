package ui.pager

import android.view.View
import android.view.ViewGroup
import e3.a_2

class ViewPagerAdapter(var views: ArrayList<View>) : a_2() {
    override fun b(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun e(): Int {
        return views.size
    }

    override fun j(container: ViewGroup, position: Int): Any {
        // Each page is the views entry itself, so k matches a page to its object by equality.
        val view: View = views[position]
        container.addView(view)
        return view
    }

    override fun k(arg0: View, arg1: Any): Boolean {
        return arg0 == arg1
    }

}
