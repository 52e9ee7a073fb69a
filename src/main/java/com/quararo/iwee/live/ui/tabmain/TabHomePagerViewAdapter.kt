/*
 * Pages a fixed fragment list for a FragmentPagerAdapter.
 */
package com.quararo.iwee.live.ui.tabmain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabHomePagerViewAdapter(
    var fragments: ArrayList<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        // Out-of-range positions fall back to the first fragment; an empty list makes this throw.
        return  fragments.getOrNull(position) ?: fragments[0]
    }

    override fun getCount(): Int {
        return    fragments.size

    }

}
