/*
 * Immutable VIP payment configuration covering coin counts, banner images, a give-up Info and
 * keyed maps; every field is nullable and defaults to null.
 */
package com.core.common.bean.member

import base.BaseBean

data class PayVipConfigBean(
    val present_coins_count: Int? = null,
    val mine_page_banner_image: String? = null,
    val mine_page_half_banner_image: String? = null,
    val product_list_banner_images: List<Info>? = null,
    val give_up_info: Info? = null,
    val reward_coin: Map<String, Int>? = null,
    val video_list_nations: Map<String, String>? = null
) : BaseBean()
