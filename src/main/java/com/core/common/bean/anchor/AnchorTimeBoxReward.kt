/*
 * Bean holding a nullable reward image string and an optional next AnchorTimeBox.
 */
package com.core.common.bean.anchor

import base.BaseBean

data class AnchorTimeBoxReward(
    var reward_img: String? = null, //奖励图片
    var next_reward: AnchorTimeBox? = null, //下一档时长奖励
) : BaseBean()
