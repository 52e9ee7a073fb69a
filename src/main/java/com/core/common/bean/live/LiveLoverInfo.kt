/*
 * Bean with nullable, null-defaulted fields for header text, a call duration and a nested gift
 * grouping.
 */
package com.core.common.bean.live

import com.core.common.bean.gift.Gift

import java.util.ArrayList

import base.BaseBean

data class LiveLoverInfo(
    val head_content: String? = null,
    val call_duration: Int? = null,
    val gifts: Gifts?=null
):BaseBean(){
    /**
     * Groups two optional Gift lists, first_step and second_step, and either one may be null.
     */
    data class Gifts(
        val first_step: ArrayList<Gift>?=null,
        val second_step: ArrayList<Gift>?=null
    ):BaseBean()
}
