/*
 * Serves the follow-list pages from a SparseArray keyed by position, and only the page on screen
 * is resumed.
 */
package adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The pages of the follow lists, by position. */
class FollowListPagerAdapter(fm: FragmentManager, private val pages: SparseArray<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = pages.size()
    /**
     * This is a lookup by key, not by index, so the keys must run from 0 to size - 1 to match
     * getCount.
     */
    override fun getItem(position: Int): Fragment = pages.get(position)
}
