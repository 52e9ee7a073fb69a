/*
 * Wraps a nullable list of banner entries; each entry carries display, jump and category strings,
 * and checkRecharge classifies an entry by its category.
 */
package com.core.common.bean.commom

import base.BaseBean

/**
 * 运营位充值数据
 */
data class OperationPositionBean(
    val banner_list: List<OperationBean>? = null,
) : BaseBean() {

    data class OperationBean(
        val banner_id: Int = 0,
        val custom_game_id: Int? = null,
        val banner_name: String? = null,
        val preview_url: String? = null,
        val jump_url: String? = null,
        val jump_type: String? = null,
        val half_or_full: String? = null,
        val category: String? = null,
        val preview_category: String? = null,
        val preview_h5: String? = null
    ) : BaseBean(){
        /**
         * Returns true only for category "pay" or "pay_activity"; a null or any other category,
         * such as "game", gives false.
         */
        fun checkRecharge(): Boolean {
            return category == "pay"
                    || category == "pay_activity"
        }
    }

}
