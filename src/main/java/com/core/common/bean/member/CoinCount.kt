package com.core.common.bean.member

import base.BaseBean

/**
 * 金币
 */

data class CoinCount(
    val coin: Long? = 0,                 //金币
    var private_call_exp_card: String? = null,//1-私聊VIP卡数量(次)
    var private_call_1v1_card: String? = null,//1-私聊加锁卡数量(次)
    var random_match_card: String? = null,//1-脉冲邀请卡数量(张)
    var virtual_video_card: String? = null,//1-虚拟视频卡数量(次)
    var intimacy_free_count: String? = null//情侣铭牌可免费续亲密度次数
) : BaseBean()
