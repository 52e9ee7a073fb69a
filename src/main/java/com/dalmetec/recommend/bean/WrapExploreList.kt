/*
 * Wraps the list of explore items under member_list, which may be null.
 */
package com.dalmetec.recommend.bean

import base.BaseBean

data class WrapExploreList(
    val member_list: List<ExploreItemBean>? = null,

    ) : BaseBean() {

}
