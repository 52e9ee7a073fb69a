/*
 * Pages a fixed SparseArray of fragments, with the page count equal to the array size. Passing 1
 * selects FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
 * is resumed.
 */
package app.ui2

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Same as FixedFragmentPagerAdapter except for the 1 passed to FragmentPagerAdapter.
 */
internal class BehaviorFragmentPagerAdapter(fragmentManager: FragmentManager, val fragments: SparseArray<Fragment>) :
    FragmentPagerAdapter(
        fragmentManager,
        1
    ) {

    override fun getCount(): Int {
        return fragments.size()
    }

    /**
     * Position is used as a SparseArray key, so keys must run from 0 to size minus 1.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
