/*
 * Mutable, all-nullable holder of a CountryBean list, one extra CountryBean and an integer.
 */
package com.core.common.bean.login

import base.BaseBean

class CountryListBean : BaseBean() {
    var list: ArrayList<CountryBean>? = null
    var hit_target: CountryBean? = null
    var code: Int? = null
}
