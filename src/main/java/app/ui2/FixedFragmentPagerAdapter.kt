/*
 * Pages a fixed SparseArray of fragments with the default FragmentPagerAdapter behavior. Positions
 * are read as SparseArray keys, so the keys must run from 0 to size minus 1.
 */
package app.ui2

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class FixedFragmentPagerAdapter(fragmentManager: FragmentManager, val fragments: SparseArray<Fragment>) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return fragments.size()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
