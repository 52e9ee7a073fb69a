/*
 * Orders CountryBean values by sort_key using compareValues, which places null keys before
 * non-null ones.
 */
package country

import com.core.common.bean.login.CountryBean

class CountryComparator : Comparator<CountryBean> {

    override fun compare(o1: CountryBean, o2: CountryBean): Int {
        return compareValues(o1.sort_key, o2.sort_key)
    }
}
