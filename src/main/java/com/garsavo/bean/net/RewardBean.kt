/*
 * Data holder for a reward reply: con_id and three integer counts, all defaulting to zero.
 */
package com.garsavo.bean.net

import base.BaseBean

data class RewardBean(
    val con_id:String? = null,
    val award_coins:Int = 0,
    val have_call_award:Int = 0,
    val private_call_coins:Int = 0,
):BaseBean(){

}
