/*
 * Serves a fixed fragment list as pager pages.
 */
package app.member3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(
    var fragments: ArrayList<Fragment>,
    fm: FragmentManager,
) : FragmentPagerAdapter(
    fm
) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        // An out-of-range index falls back to the first fragment.
        return fragments.getOrNull(i) ?: fragments[0]
    }
}
