/*
 * Data bean of message extension values, all defaulting to null or 0, where coin_status holds a
 * raw Int code.
 */
package com.garsavo.msg.bean

import base.BaseBean

data class Additional(
    val text: String? = null,
    val icon_type: Int = 0,

    /*
     0-默认
     1-成功
     2-失败
     3-失效
     4-退币
     */
    val coin_status: Int = 0,

    val risk_check_type: Int = 0
) : BaseBean() {
    /**
     * Each status number matches one coin_status code.
     */
    enum class CoinStatus(val status: Int) {
        COIN_DEFAULT(0),
        COIN_SUCCESS(1),
        COIN_FAIL(2),
        COIN_OVERDUE(3),
        COIN_STRIPPED(4);
    }
}
