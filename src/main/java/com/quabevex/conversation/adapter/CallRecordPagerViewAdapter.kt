/*
 * Supplies a fixed list of fragments to a view pager, and with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page is resumed.
 */
package com.quabevex.conversation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CallRecordPagerViewAdapter(var fragments: ArrayList<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Out-of-range positions fall back to the first fragment, and an empty list makes this
        // throw.
        return fragments.getOrNull(position) ?: fragments[0]
    }

    override fun getCount() = fragments.size

}
