/*
 * Serves a fixed fragment list to a pager, resuming only the current page.
 */
package app.member

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class MemberFragmentAdapter(private var fragments: ArrayList<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size
    /**
     * An out-of-range position returns the first fragment; with an empty list, fragments[0] throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragments.getOrNull(position) ?: fragments[0]
}
