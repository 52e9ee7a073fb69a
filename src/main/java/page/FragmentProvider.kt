package page

import androidx.fragment.app.Fragment

/**
 * Gives a page's Fragment together with its comefrom source identifier.
 */
interface FragmentProvider {
    /**
     * 来源标识
     */
    fun getComefrom(): Int

    /**
     * 对应的 Fragment 对象
     *
     * @return 对应的 Fragment
     */
    fun getFragment(): Fragment
}
